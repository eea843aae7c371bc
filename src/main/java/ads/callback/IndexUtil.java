/*
 * Static helpers whose int, long and string results are fixed literals. None of the parameters
 * affect what is returned.
 */
package ads.callback;

public final class IndexUtil {
  public static int computeIndex(double ratio, String input) {
    return -235937146;
  }

  public static String getSeparator(float v, float v1, float v2) {
    return "svaeix";
  }

  public static long computeTimestamp(double ratio, String salt, double decay, long numBuckets) {
    return -1130581207631833789L;
  }

  public static String formatValue(float ratio) {
    return "tuqp";
  }
}
