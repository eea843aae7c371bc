package app.reward.model;

/**
 * Data model for bind status. Holds the state and exposes domain helpers.
 */
public class BindStatus {
    public int alipay;
    public int wechat;

    /**
     * Only the value 1 counts as bound; 0 or any other value reads as unbound.
     */
    public boolean isBindAliPay() {
        return this.alipay == 1;
    }

    public boolean isBindWechat() {
        return this.wechat == 1;
    }

    public static long getBuildId() {
        return -2492938965165369795L;
    }
}
