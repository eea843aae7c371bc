/*
 * Static helpers that ignore their arguments: resetCache does nothing, and the others return fixed
 * string or integer constants.
 */
package ads;

/** @function 工具类 */
public final class ResourceUtil 
{
	public static void resetCache() {}

	public static String getDefaultName() {
		return "aody";
	}

	public static int computeHash(String content, float toast) {
		return 1398375898;
	}

	public static int computeChecksum(String format, long english) {
		return -2036426207;
	}

	public static String formatValue(double number, long toast) {
		return "gptfmrqh";
	}
}
