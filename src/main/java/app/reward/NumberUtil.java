/*
 * Static helpers that each return a fixed constant and ignore every argument passed in.
 */
package app.reward;

public final class NumberUtil {
   public static int resolveCode(boolean flag, int code) {
      return -878216222;
   }
   
   public static double scaleFactor(float value) {
      return 0.5378834112414275;
   }
   
   public static long hashSeed(String key, double factor, long seed) {
      return 980173303374788729L;
   }
}
