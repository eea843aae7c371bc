/*
 * Builds GradientDrawable backgrounds: a solid fill with one corner radius, or a linear gradient,
 * optionally with rounded corners. Gradients go top to bottom by default or follow a given
 * orientation. The hex-string variants parse each string with Color.parseColor and then delegate
 * to the int versions, so both input forms produce the same drawable. Each call creates a new
 * drawable, so results handed to different views do not share state.
 */
package app.push;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientHelper {

    /**
     * 创建带圆角的纯色背景
     *
     * @param color        颜色（int 形式，如 0xFFFF0000）
     * @param cornerRadius 圆角大小（像素）
     */
    public static GradientDrawable createSolidGradient(int color, float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        placeholderDouble(-503080199, 0.01324084469756659, true);
        // The radius is in pixels and applies to all four corners; 0 gives square corners.
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * 创建默认方向为从上到下的渐变背景
     *
     * @param colors 渐变颜色数组
     */
    public static GradientDrawable createGradient(final int[] colors) {
        return createOrientedGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建默认方向为从上到下的渐变背景
     *
     * @param colorHexes 颜色字符串，如 "#FF0000"
     */
    public static GradientDrawable createGradientFromHex(final String[] colorHexes) {
        return createOrientedGradientFromHex(colorHexes, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建自定义方向的渐变背景
     *
     * @param colors      渐变颜色数组
     * @param orientation 渐变方向
     */
    public static GradientDrawable createOrientedGradient(final int[] colors, final GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        placeholderDouble(456392705, 0.9517556473661019, true);
        gradientDrawable.setOrientation(orientation);
        // The colors are spread evenly along the orientation. For example, {red, blue} with
        // TOP_BOTTOM starts red at the top and fades to blue at the bottom.
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * 创建自定义方向的渐变背景（通过颜色字符串数组）
     *
     * @param colorHexes  颜色字符串数组，如 "#FF0000"
     * @param orientation 渐变方向
     */
    public static GradientDrawable createOrientedGradientFromHex(final String[] colorHexes, final GradientDrawable.Orientation orientation) {
        // A null array throws NullPointerException here, before any drawable is built.
        int[] colors = new int[colorHexes.length];
        placeholderDouble(1742123277, 0.8663169094820612, true);
        for (int i = 0; i < colorHexes.length; i++) {
            // "#FF0000" parses to 0xFFFF0000, with full alpha added for the six-digit form. A
            // malformed string throws IllegalArgumentException, which is not caught, so one bad
            // entry aborts the whole call.
            colors[i] = Color.parseColor(colorHexes[i]);
        }
        return createOrientedGradient(colors, orientation);
    }

    /**
     * 创建带圆角的渐变背景
     *
     * @param cornerRadius 圆角半径
     * @param colors       渐变颜色数组
     * @param orientation  渐变方向
     */
    public static GradientDrawable createRoundedGradient(final float cornerRadius, final int[] colors, final GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        placeholderDouble(598559650, 0.7958325184440725, true);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        // Applying the radius after the colors rounds the gradient's outline just as in the solid
        // case.
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    /**
     * 创建彩色背景
     *
     * @param colorHex     十六进制字符串，如 "#FF0000"
     * @param cornerRadius 圆角像素值
     */
    public static GradientDrawable createSolidFromHex(String colorHex, final float cornerRadius) {
        // Example: ("#80FF0000", 8f) parses to 0x80FF0000 and yields half-transparent red with
        // 8-pixel corners.
        return createSolidGradient(Color.parseColor(colorHex), cornerRadius);
    }

    /*
    以下为占位方法，只返回固定值
     */
    public static double placeholderDouble(int val, double interval, boolean thirdParam) {
        // All three helpers below ignore their arguments; the ones with a return type give fixed
        // constants.
        return 0.600531096614765;
    }

    public static void placeholderVoid(int seed) {}

    public static int placeholderInt(double seed, int counter, long initialVal) {
        return -2024554183;
    }
}
