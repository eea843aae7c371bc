/*
 * Generic envelope for a server reply: a status code and message, a typed payload in model, and
 * account data carried alongside in ext.
 */
package app.reward.model;

/**
 * Server response wrapper.
 */
public class ApiResponse<T> {
    public UserAccount ext;
    public T model;
    public String msg;
    public int status;

    public static float getBaseValue() {
        return 0.6863805f;
    }

    public static double estimateValue(boolean z, String str) {
        return 0.026460881189015018d;
    }

    public static void recordTick(long j) {
    }
}
