/*
 * The single static record method has an empty body, so calling it has no effect.
 */
package ads.callback;

public final class RecordUtil {
  public static void record(float rate, String elapsed) {
  }
}
