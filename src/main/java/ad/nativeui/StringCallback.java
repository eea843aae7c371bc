/*
 * Single-method callback that hands one String result back to its caller.
 */
package ad.nativeui;

public interface StringCallback {
    void onResult(String str);
}
