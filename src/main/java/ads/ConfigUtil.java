/*
 * Static helpers that return fixed string, float and long constants, ignoring every argument.
 */
package ads;

public final class ConfigUtil 
{
	public static String getLabel() {
		return "aulfgi";
	}

	public static float calculateWeight(boolean format, float number, long s, String second) {
		return 0.45531756f;
	}

	public static long computeId(String command) {
		return 6984394909502489189L;
	}
}
