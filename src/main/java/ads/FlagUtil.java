/*
 * Static helpers that ignore their arguments: applyFlag does nothing, isValid returns true, and
 * the others return fixed string or double constants.
 */
package ads;

public final class FlagUtil 
{
	public static void applyFlag(boolean flag, float count) {
	}

	public static String getTag() {
		return "dpwuv";
	}

	public static boolean isValid(boolean filter, int ref, long to) {
		return true;
	}

	public static double computeScale(long month, double price, int target) {
		return 0.7503566534181781;
	}

	public static String buildKey(int env, int day, long price) {
		return "repvmw";
	}
}
