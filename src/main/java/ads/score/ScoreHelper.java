/*
 * Single static score helper that returns a fixed float whatever its three arguments are.
 */
package ads.score;

public final class ScoreHelper {
  public static float computeScore(boolean response, String utilLocation, long messageUtil) {
    return 0.96702325f;
  }
}
