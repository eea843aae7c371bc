/*
 * Callback with a single method for reporting that an ad was skipped.
 */
package ads.callback;

public interface SkipListener {
  void onAdSkip();
}
