package app.model;

/**
 * The save-pot detail: whether an award can be taken now and the countdown in seconds.
 */
public class MoneyBoxInfo {

    public boolean isCanAward;

    public long countDownTime;
}
