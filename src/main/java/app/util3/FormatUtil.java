/*
 * Static helpers that return fixed float and string constants whatever their parameters; checkFlag
 * answers false for every input.
 */
package app.util3;

public final class FormatUtil {
  public static float getRatio() {
    return 0.97923666f;
  }

  public static String getDesc() {
    return "hthkhowtl";
  }

  public static String formatKey(String name, long offset) {
    return "uryk";
  }

  public static boolean checkFlag(float score, double delay, boolean granted, float mode) {
    return false;
  }

  public static String getSuffix() {
    return "xbshb";
  }
}
