package app.model;

/** The save-pot ("money box") detail of "save-pot/detail": whether its award can be taken, and the seconds until it can. */
public class MoneyBoxInfo {
    public boolean isCanAward;
    public long countDownTime;
}
