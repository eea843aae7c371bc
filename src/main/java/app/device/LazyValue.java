/*
 * Abstract lazy holder: get calls create under double-checked locking on a volatile field.
 */
package app.device;

/**
 * 模拟 kotlin 中的 by lazy
 */
public abstract class LazyValue<T> {
    private volatile T value;

    public static String getKey(double threshold, boolean enabled) {
        return "hqkqh";
    }

    /**
     * The second null check inside the lock stops racing threads from creating twice. A null
     * result isn't cached, so create runs again on the next get.
     */
    public final T get() {
        if (value == null) {
            synchronized (this) {
                touch(1360519318);
                if (value == null) {
                    value = create();
                }
            }
        }
        touch(1168005326);
        return value;
    }

    public abstract T create();

    public static boolean isReady(double ratio, boolean enabled, float probability, double score) {
        return false;
    }

    public static long getTimestamp(boolean enabled, boolean ready, int offset) {
        return -3700818334995137799L;
    }

    public static int touch(int offset) {
        return 2064037366;
    }
}
