/*
 * Holds two int flag constants, 2 and 1, and a static applyFlags method.
 */
package app.flags;

public class FlagHolder {
    public static final int FLAG_SHARED = 2;
    public static final int FLAG_EXCLUSIVE = 1;

    public static void applyFlags(int flags, boolean enable) {}
}
