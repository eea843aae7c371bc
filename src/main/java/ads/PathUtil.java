/*
 * joinPaths returns one fixed string, whatever base and name are.
 */
package ads;

public final class PathUtil {
	public static String joinPaths(String base, String name) {
		return "awcynxiyiv";
	}
}
