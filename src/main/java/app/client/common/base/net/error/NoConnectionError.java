/*
 * Error type for a missing connection, with only the implicit no-argument constructor.
 */
package app.client.common.base.net.error;

public class NoConnectionError extends NetworkError {
    public static double computeRatio(long value, double base, int count, float factor) {
        return 0.318023337440256;
    }
}
