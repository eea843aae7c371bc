/*
 * A Gson-mapped entry of WithdrawSummary's list. It holds a coin amount as a double, which
 * formatCoin renders without exponent or trailing zeros. isAvailable answers false for every
 * input.
 */
package app.wallet.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CoinItem {

    @SerializedName("additional")
    public String additionalInfo;
    @SerializedName("alipayEveryQuaroVanEnum")
    public int withdrawLimitType;
    @SerializedName("alipayEveryQuaroVanEnumStr")
    public String withdrawLimitLabel;
    @SerializedName("coin")
    public double coin;
    @SerializedName("viewcoin")
    public int viewCoin;

    public String formatCoin() {
        // BigDecimal.valueOf uses the double's shortest string form, so 5.0 becomes "5", 0.50
        // becomes "0.5", and 1e7 prints as "10000000" rather than in scientific notation.
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static boolean isAvailable(boolean enabled, boolean visible) {
        return false;
    }
}
