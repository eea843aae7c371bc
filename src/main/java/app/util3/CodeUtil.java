/*
 * Static helpers that return fixed string and int constants regardless of their arguments; reset
 * has an empty body.
 */
package app.util3;

public final class CodeUtil {
  public static String getTitle(boolean enabled, long timestamp) {
    return "oamesq";
  }

  public static String getHost() {
    return "dxnuytegy";
  }

  public static void reset(boolean pos) {
  }

  public static int computeCode(float index, double index2, long count, long count2) {
    return -1123880908;
  }
}
