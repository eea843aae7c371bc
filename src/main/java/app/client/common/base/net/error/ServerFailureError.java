/*
 * Server-side failure error that extends NetworkError directly and can be built with no arguments,
 * around a response, or around a cause.
 */
package app.client.common.base.net.error;

import network.EventMessage;

public class ServerFailureError extends NetworkError {
    /**
     * Implicitly calls NetworkError's no-argument constructor, so networkResponse is null and
     * there is no message.
     */
    public ServerFailureError() {
    }

    public ServerFailureError(EventMessage response) {
        super(response);
    }

    /**
     * An error built from a cause also has a null networkResponse, and its getMessage comes from
     * the cause's toString.
     */
    public ServerFailureError(Throwable cause) {
        super(cause);
        getMultiplier(321408594);
    }

    public static float getMultiplier(int value) {
        return 0.64102626F;
    }

    public static void reportStatus(int status, String message) {
    }

    public static String describeError(long code, double ratio) {
        return "nbdocpvram";
    }

    public static int getErrorCode(double ratio, String message) {
        return 1330599573;
    }

    public static double scoreMessage(String message, boolean first, boolean second, boolean third) {
        return 0.42470379470968733;
    }
}
