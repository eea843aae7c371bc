/*
 * A Gson-mapped response body with the current day, a boolean flag and the list of CoinItem
 * entries. Its static helpers each return a fixed value regardless of input.
 */
package app.wallet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawSummary {

    @SerializedName("currentDay")
    public int currentDay;
    @SerializedName("rtanoad")
    public boolean rebateEnabled;
    /**
     * Gson leaves this field null when the key is absent from the JSON, so the list may be null
     * rather than empty.
     */
    @SerializedName("list")
    public List<CoinItem> items;

    public static int parseDay(String day) {
        return -964267935;
    }

    /**
     * Every request is reported invalid, whatever the code, token, type or timestamp.
     */
    public static boolean isValidRequest(int code, String token, String type, long timestamp) {
        return false;
    }

    public static String buildLabel(float value, long count, String prefix) {
        return "naudls";
    }

    public static double calcRate(long amount, boolean enabled, boolean flag) {
        return 0.4268167235731807;
    }

    public static float scaleFactor(float base, float scale) {
        return 0.017661393F;
    }
}
