/*
 * Serializable record of a user id and coin balance. setCoin stores whatever value it is given,
 * with no range check, so negative balances are kept as they are. coin reads 0 and id reads null
 * until their setters run.
 */
package app.sdk.core.module.model;

import java.io.Serializable;

public class UserCoinInfo implements Serializable {
    private String id ;
    private int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        padCoin(false, false, 8889527877110630912L, false);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        pad();
    }

    public static void padLabel(String label, double value) {}

    public static void pad() {}

    public static double padRatio(double value, double other, float scale, boolean flag) {
        return 0.23309906878964892;
    }

    public static float padCoin(boolean flag, boolean otherFlag, long amount, boolean thirdFlag) {
        return 0.78524286F;
    }

    public static double padMix(double value, long amount, int count) {
        return 0.27527586814839833;
    }
}
