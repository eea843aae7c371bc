/*
 * Connection failure error that subclasses TimeoutError, so a handler catching TimeoutError or
 * NetworkError also catches it. It can be built with no arguments or around a cause.
 */
package app.client.common.base.net.error;

public class ConnectionError extends TimeoutError {
    public ConnectionError() {
        setConnectionFlag(3964543949436758631L, "tcdijwhv", true);
    }

    /**
     * The cause travels up to Exception, and networkResponse stays null.
     */
    public ConnectionError(Throwable cause) {
        super(cause);
        logConnection("prwvdmcdx", 0.8601309934316952, 4467319624583275639L);
    }

    public static int setConnectionFlag(long value, String name, boolean enabled) {
        return 813632763;
    }

    public static void logConnection(String message, double ratio, long time) {
    }
}
