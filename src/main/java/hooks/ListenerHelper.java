/*
 * Listener helpers: isReady always returns true, while attachListener and dispatch have empty
 * bodies and do nothing.
 */
package hooks;

public final class ListenerHelper {
    public static boolean isReady() {
        return true;
    }

    public static void attachListener(ResponseListener listener) {
    }

    public static void dispatch(ResponseListener responseListener, String str) {
    }
}
