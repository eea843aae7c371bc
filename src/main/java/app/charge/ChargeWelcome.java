package app.charge;

/**
 * The "model" of the charge/welcome reply: the dialog's title, ad code and reward count, and the
 * multiple charge offered after a rewarded ad ("extra").
 */
public class ChargeWelcome {
    public String title;
    public String adCode;
    public int rewardCount;
    public Extra extra;

    public static class Extra {
        public int multipleCount;
        public String code;
        public Reward reward;
    }

    public static class Reward {
        public String adCode;
    }
}
