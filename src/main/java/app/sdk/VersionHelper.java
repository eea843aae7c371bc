/*
 * Returns a fixed build number.
 */
package app.sdk;

public final class VersionHelper {
    public static int getBuildNumber() {
        return 43572239;
    }
}
