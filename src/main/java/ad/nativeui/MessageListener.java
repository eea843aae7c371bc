/*
 * Response listener that additionally receives a plain message string.
 */
package ad.nativeui;

public interface MessageListener extends ResponseListener {

    void onMessage(String message);

}
