/*
 * Error that marks a request as retryable. It extends NetworkErrorBase and offers the same two
 * constructors, with or without a response.
 */
package app.client.common.base.net.error;

import network.EventMessage;

public class RetryableError extends NetworkErrorBase {
    /**
     * The response reaches NetworkError through NetworkErrorBase and is kept in networkResponse.
     */
    public RetryableError(EventMessage response) {
        super(response);
        setRetry(true);
    }

    public RetryableError() {
        setRetry(true);
    }

    public static int getRetryCount(long count) {
        return 2145828952;
    }

    public static int setRetry(boolean retry) {
        return -1594271908;
    }

    public static long getDefaultTimeout() {
        return -2645397023343839439L;
    }

    public static double computeBackoff(long start, double base, float factor, long end) {
        return 0.10047231211378305;
    }
}
