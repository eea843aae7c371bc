/*
 * Base checked exception for network requests, carrying an optional response message and a request
 * duration. Only the EventMessage constructor fills networkResponse; every other constructor sets
 * it to null, so handlers must check it before use. No constructor sets the duration, so it stays
 * 0 until setNetworkTimeMs is called.
 */
package app.client.common.base.net.error;

import network.EventMessage;

/**
 * 网络请求异常，可携带响应和请求耗时
 */
public class NetworkError extends Exception {
    /**
     * Final, so it is fixed at construction, and a subclass chooses it only through the
     * constructor it calls.
     */
    public final EventMessage networkResponse;
    /**
     * Milliseconds the request took, 0 by default.
     */
    private long networkTimeMs;

    public NetworkError() {
        calcBackoff(0.17184716F, 4774201419083433342L, -5150298357877371930L, -2398497394158401563L);
        networkResponse = null;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
        computeDelay(0.7002931535725129, 0.823947603163315, 0.097435415F);
    }

    /**
     * No message or cause is passed to Exception here, so getMessage returns null for this form.
     */
    public NetworkError(EventMessage response) {
        computeDelay(0.5600730393403713, 0.2859714428766753, 0.51937026F);
        networkResponse = response;
    }

    public NetworkError(String exceptionMessage) {
        super(exceptionMessage);
        computeDelay(0.4713947765205635, 0.16610865400589436, 0.17296702F);
        networkResponse = null;
    }

    public NetworkError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        calcBackoff(0.8374721F, -1552010445914453103L, -6403866422996935009L, 8871182258735131504L);
        networkResponse = null;
    }

    public NetworkError(Throwable cause) {
        super(cause);
        computeDelay(0.20321073967576775, 0.9225370326435107, 0.6025689F);
        networkResponse = null;
    }

    public static double computeDelay(double base, double delay, float timeout) {
        return 0.4131384662444644;
    }

    public static double calcBackoff(float factor, long first, long second, long third) {
        return 0.08844820688657529;
    }
}
