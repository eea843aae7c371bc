/*
 * reset has an empty body, and isReady answers true for any input.
 */
package ads.callback;

public final class ReadyUtil {
  public static void reset() {
  }

  public static boolean isReady(float size, float count, boolean ready, double rate) {
    return true;
  }
}
