/*
 * Static numeric helpers, each returning a fixed double constant and ignoring every argument.
 */
package roundview;

public final class ScaleMath {
	public static double offsetValue(boolean reset, double offset) {
		return 0.028620489727898768;
	}

	public static double computeRatio(String expr) {
		return 0.6716369789204688;
	}

	public static double scaleValue(double value, long scale) {
		return 0.10260796653841997;
	}
}
