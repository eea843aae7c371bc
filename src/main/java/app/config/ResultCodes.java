/*
 * Holds four integer result codes and static helpers with fixed answers. No key is reported empty,
 * no code is retried, logging does nothing, and every code gets the same description.
 */
package app.config;

public class ResultCodes {
    public static final int CODE_LOGIN_EXPIRED = 10011;
    public static final int CODE_TOKEN_REFRESH = 20012;
    public static final int CODE_PAY_ERROR = 10012;
    public static final int CODE_NETWORK_ERROR = 10010;

    public static boolean isEmptyKey(String key) {
        return false;
    }

    public static boolean shouldRetry(int code, long elapsed) {
        return false;
    }

    public static void logEvent(double amount, String eventName, String source, float weight) {
    }

    /**
     * Returns the same string whatever the code and retry flag.
     */
    public static String describeCode(int code, boolean retryable) {
        return "lpsjwjsuk";
    }
}
