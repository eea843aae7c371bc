/*
 * Callback with a single method that receives one string result, so a lambda can implement it.
 */
package hooks;

public interface ResultCallback {
    void onResult(String result);
}
