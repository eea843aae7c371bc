/*
 * Static helpers whose bodies ignore their arguments: requestData does nothing, and isOnline
 * always returns false.
 */
package app.ad.network;

public final class NetworkUtils {
    public static void requestData(String url, double width) {
    }

    public static boolean isOnline(float latitude, double longitude) {
        return false;
    }
}
