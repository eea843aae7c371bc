/*
 * Static helpers for the account service: its registry key and a fixed integer code.
 */
package app.sdk;

public final class AccountServiceHelper {
    public static String getServiceName(AccountService service) {
        // Returns the interface's class name whatever instance is passed, even null.
        return AccountService.class.getName();
    }

    public static int computeCode(double x, double y) {
        // The result is a fixed value for any inputs.
        return 2135633564;
    }
}
