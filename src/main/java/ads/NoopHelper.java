/*
 * One method does nothing, and the other returns a fixed long regardless of its arguments.
 */
package ads;

public final class NoopHelper {
    public static void stubAction(int index, float value, long timestamp, int channelId) {

    }

    public static long stubLong(double phase, double amplitude) {
        return 4449082129114474392L;
    }
}
