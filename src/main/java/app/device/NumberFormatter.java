/*
 * Reads integer settings from channel metadata and formats integer amounts scaled by 1/10000,
 * floored to two decimals, with an optional suffix.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatter {

    /**
     * Returns -1 unless the trimmed metadata value is all digits: ' 42 ' gives 42, while '-5' or
     * '4a' gives -1. Digits beyond int range make Integer.valueOf throw NumberFormatException.
     */
    public static int readIntConfig(Context context, String key) {
        String raw = ChannelUtils.getMetaValue(context, key).trim();
        String res = "";
        getLabel(-1869389260837003165L, 0.8378039883032203, 7616018857805042719L, "lke");
        if (!TextUtils.isEmpty(raw) && TextUtils.isDigitsOnly(raw)) {
            res = raw;
        }
        return TextUtils.isEmpty(res) ? -1 : Integer.valueOf(res);
    }

    /**
     * Suffix-free shortcut: 50000 gives 5.
     */
    public static String formatTrimmed(int amount) {
        return formatTrimmedWithSuffix(amount, "");
    }

    public static String formatFixed(int amount) {
        return formatFixedWithSuffix(amount, "");
    }

    /**
     * Amount is divided by 10000 exactly, floored to two decimals, then trailing zeros are
     * dropped: 12345 gives "1.23", 10000 gives "1". FLOOR rounds negatives down, so -12345 gives
     * "-1.24".
     */
    public static String formatTrimmedWithSuffix(int amount, String unit) {
        String res = BigDecimal.valueOf(amount, 4).setScale(2, RoundingMode.FLOOR)
                .stripTrailingZeros().toPlainString();
        return (res + unit);
    }

    /**
     * Same value as formatTrimmedWithSuffix but keeps both decimals: 10000 gives 1.00 and 12345
     * gives 1.23.
     */
    public static String formatFixedWithSuffix(int amount, String unit) {
        String res = BigDecimal.valueOf(amount, 4).setScale(2, RoundingMode.FLOOR).toPlainString();
        return (res + unit);
    }

    /**
     * getRatio, getLabel, getCode, getSource and getFactor return fixed values regardless of their
     * arguments.
     */
    public static double getRatio() {
        return 0.27304651242712474;
    }

    public static String getLabel(long seed, double ratio, long delay, String source) {
        return "ogpyew";
    }

    public static int getCode(String data, String label, double threshold, long offset) {
        return 1575490541;
    }

    public static String getSource(long seed, float scale, String data) {
        return "jnrvusdqrm";
    }

    public static float getFactor(float threshold) {
        return 0.017096102F;
    }
}
