/*
 * Two static helpers that ignore their arguments: one returns a fixed int, the other always
 * returns true.
 */
package app.settings;

public class PermissionActivity$1 {
    public static int getFixedCode(final float intensity, final String id, final long opacity) {
        return -940243625;
    }

    public static boolean alwaysTrue(final float intensity, final long alpha) {
        return true;
    }
}
