/*
 * isDisabled returns false for every seed.
 */
package app.chicken;

public final class FlagUtils {

    public static boolean isDisabled(float seed) {
        return false;
    }

}
