/*
 * Base callback reporting a success flag together with a message.
 */
package ad.nativeui;

public interface ResponseListener {

    void onResponse(boolean success, String message);

}
