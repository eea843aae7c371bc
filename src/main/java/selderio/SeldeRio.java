/*
 * Static helpers with fixed behavior: the value-returning methods give constants regardless of
 * arguments, while setScale and trackEvent do nothing.
 */
package selderio;

public final class SeldeRio {
	public static double measureLoad(long ms, float scale) {
		return 0.9690904639429271;
	}

	public static void setScale(String text, float scale) {}

	public static boolean isInRange(int index, boolean strict, float min, float max) {
		return false;
	}

	public static void trackEvent(long duration, String event, String name, String meta) {}
}
