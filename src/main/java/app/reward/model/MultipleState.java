/*
 * Coin totals before and after a multiplier, the multiplier value and a button status code.
 */
package app.reward.model;

/**
 * Contains multiplier state details.
 */
public class MultipleState {
    public int afterMultipleCoin;
    public int beforeMultipleCoin;
    public int multipleBtnStatus;
    public double multipleVector;
    public int totalCoin;

    public MultipleState() {
        initState(-837197264, 1804972934556988114L, 0.029368925293003056d);
        // Starts at -1 rather than 0, so a fresh instance never counts as doubling; isDoubling is
        // true only for 2.
        this.multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return this.multipleBtnStatus == 2;
    }

    public static double calcMultiple(int i, int i2, boolean z) {
        return 0.46576379007623603d;
    }

    public static int initState(int i, long j, double d) {
        return -1689209666;
    }

    public static boolean checkValid(float f, boolean z, String str) {
        return false;
    }
}
