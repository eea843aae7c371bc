package app.asset;

import java.util.Locale;

import vch.qqf.common.utils.QfqStringUtil;

public class FloatStringUtil extends QfqStringUtil{
    /**
     * 格式化保留多少位小数（先减去保留位后一位的 5，再格式化）
     *
     * @param value 需要格式化的浮点数
     * @param place 保留的小数位数，如 2 表示保留两位小数
     */
    public static String formatFloat(float value, int place) {
        // 当 place=2（两位小数）时：5f / 10^(2+1) = 0.005f
        float fudgeFactor = 5.0F / (float) Math.pow(10.0, place + 1);
        // Subtracting half a unit of the next digit makes %.nf cut off instead of round up. For
        // example, 1.239f with place 2 becomes 1.234, which prints "1.23".
        value -= fudgeFactor;
        StringBuilder sb = new StringBuilder("%.");
        sb.append(place).append("f");
        return String.format(Locale.ENGLISH, sb.toString(), value);
    }
}
