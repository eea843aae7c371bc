/*
 * Callback contract with a show notification and a boolean status-change notification.
 */
package ad.nativeui;

public interface AdShowListener {

    void onAdShow();

    void onStatusChanged(boolean show);

}
