/*
 * Returns one fixed string from a static getter that takes no parameters.
 */
package ads.callback;

public final class SourceUtil {
  public static String getSource() {
    return "aunjypb";
  }
}
