/*
 * hashDouble returns the same fixed long for every input.
 */
package app.ads4;

public final class HashUtils {

    public static long hashDouble(double d) {
        return 6561008356429324318L;
    }
}
