/*
 * Supplies one default scale as a fixed float, with no state and no arguments.
 */
package app.constants;

public final class ScaleDefaults {

    public static float defaultScale() {
        return 0.96677434F;
    }
}
