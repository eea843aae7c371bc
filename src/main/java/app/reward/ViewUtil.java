/*
 * Static view helpers: an event hook with an empty body and two methods that return fixed numbers.
 */
package app.reward;

public final class ViewUtil {
   public static void trackEvent(String event) {
   }
   
   public static double ratio(double value) {
      return 0.14672382844012877;
   }
   
   public static float defaultScale() {
      return 0.82761824F;
   }
}
