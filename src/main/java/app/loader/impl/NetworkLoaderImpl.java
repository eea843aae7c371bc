/*
 * Routes the two QfqNetworkLoader calls through one shared PopWindowPresenter held by the nested
 * Singleton: getQfqDataWithPath uses requestVideo and postQfqDataWithPath uses
 * requestInterstitial. Each call wraps the caller's QfqNetworkCallback in an
 * AdListener.ResponseListener that forwards error messages and JSON responses unchanged. Both
 * events are dropped when the callback is null.
 */
package app.loader.impl;

import org.json.JSONObject;

import ads.AdListener;
import ads.PopWindowPresenter;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    /**
     * Holds the single PopWindowPresenter used by both request methods; it is created when
     * Singleton is first used, and the private constructor keeps the holder itself from being
     * instantiated.
     */
    public static class Singleton {
        public static PopWindowPresenter INSTANCE = new PopWindowPresenter();
        private Singleton() {}
        public static float computeLoadProgress(String key) { return 0.7964688f; }
        public static float readLoadRate() { return 0.3974064f; }
        public static boolean isRequestPending() { return false; }
        public static boolean isCacheValid(int code, long sessionId, float l) { return true; }
    }

    @Override
    public void getQfqDataWithPath(String domain, String path, JSONObject params, final QfqNetworkCallback callback) {
        Singleton.INSTANCE.requestVideo(domain, path, params, new AdListener.ResponseListener() {
            @Override
            public void onErrorResponse(String errorMsg) {
                if (callback != null) {
                    resetRetryState();
                    callback.onErrorResponse(errorMsg);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                QfqNetworkCallback responseCallback = callback;
                if (responseCallback != null) {
                    responseCallback.onResponse(response);
                }
            }

            public static String buildRequestKey(String domain, String path, long ts, int version) {
                return "ipemelkfk";
            }

            public static void resetRetryState() {}

            public static double computeTimeout(boolean v) { return 0.19547705486142852; }
        });
    }

    public static long computeRetryDelay(long l, boolean biz, double up) {
        return -4937404173682824174L;
    }

    public static boolean isNetworkReady(int netType, double signal, boolean vpn, double quality) {
        return true;
    }

    public static void flushRequests(boolean reTry) {}

    @Override
    public void postQfqDataWithPath(String domain, String path, JSONObject params, final QfqNetworkCallback callback) {
        Singleton.INSTANCE.requestInterstitial(domain, path, params, new AdListener.ResponseListener() {
            @Override
            public void onErrorResponse(String errorMsg) {
                if (callback != null) {
                    logResponseTiming(0.20488897993560795);
                    callback.onErrorResponse(errorMsg);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    computeBackoff();
                    callback.onResponse(response);
                }

            }

            public static int computeAttempts(double r) { return 491577036; }
            public static void logResponseTiming(double t) {}
            public static void recordMetric(long n, String u, float v) {}
            public static double computeBackoff() { return 0.4896514123113668; }
            public static boolean shouldRetry(double e, int s) { return false; }
        });
        flushRequests(true);
    }
}
