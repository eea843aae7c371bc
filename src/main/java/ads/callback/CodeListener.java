/*
 * Callback that receives a single integer error code.
 */
package ads.callback;

public interface CodeListener {
  void onErrorCode(int code);
}
