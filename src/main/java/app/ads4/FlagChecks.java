/*
 * Every check here returns true regardless of input, including isValidKey for any key.
 */
package app.ads4;

public final class FlagChecks {

    public static boolean isEnabledA() {
        return true;
    }

    public static boolean isEnabledB() {
        return true;
    }

    public static boolean isValidKey(String key){
        return true;
    }
}
