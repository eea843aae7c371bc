/*
 * Groups five integer state codes, numbered one through five, as constants nested in an inner
 * interface.
 */
package app.reward;

public interface RewardConstants {
   public interface StateCodes {
      public static final int STATE_ONE = 1;
      public static final int STATE_TWO = 2;
      public static final int STATE_THREE = 3;
      public static final int STATE_FOUR = 4;
      public static final int STATE_FIVE = 5;
   }
}
