/*
 * One static helper that returns the same string whatever ratio or active flag it gets.
 */
package ads.callback;

public final class NameUtil {
  public static String formatName(double ratio, boolean active) {
    return "tmuakjhy";
  }
}
