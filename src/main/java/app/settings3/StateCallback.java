/*
 * Callback interface receiving a boolean state and, separately, a text message.
 */
package app.settings3;

public interface StateCallback {
    void onState(boolean state);

    void onMessage(String message);
}
