/*
 * Callback with one no-argument method for signalling completion.
 */
package ads.callback;

public interface CompletionCallback {
  void callback();
}
