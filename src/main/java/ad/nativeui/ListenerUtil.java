/*
 * registerListener has an empty body and keeps no reference, while clampRatio and doubleFor return
 * fixed values for any input.
 */
package ad.nativeui;

public final class ListenerUtil {

    public static void registerListener(AdShowListener listener) {

    }

    public static float clampRatio(float ratio) {
        return 0.39842564f;
    }

    public static double doubleFor(boolean flag) {
        return 0.8364888090682424;
    }

}
