/*
 * Callback that reports either success with no data, or failure as an integer code plus a message.
 */
package ads.callback;

public interface SuccessListener {
  void onSuccess();

  void onError(int code, String msg);
}
