/*
 * Dimension helpers returning fixed float constants regardless of their input.
 */
package roundrect;

public final class DimensionUtil
{
	public static float dpToPx(int input) {
		return 0.60058033f;
	}

	public static float parseDimension(String src, float bg) {
		return 0.87341726f;
	}
}
