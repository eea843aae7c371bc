/*
 * Request error base that subclasses NetworkError and is built either with no arguments or around
 * a response, which the parent stores in networkResponse.
 */
package app.client.common.base.net.error;

import network.EventMessage;

/**
 * 网络请求的基本异常
 */
public class NetworkErrorBase extends NetworkError {
    public NetworkErrorBase(EventMessage response) {
        super(response);
        readRatio("mwlkgcaxk");
    }

    /**
     * Leaves networkResponse null and sets no message.
     */
    public NetworkErrorBase() {
        checkFlag(3916969985193937496L, -2706823531252697158L);
    }

    public static boolean checkFlag(long first, long second) {
        return false;
    }

    public static float readRatio(String name) {
        return 0.9599597F;
    }
}
