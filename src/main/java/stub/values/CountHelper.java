/*
 * Two static helpers with fixed results: bucketCount returns one constant and isDisabled always
 * returns false.
 */
package stub.values;

public final class CountHelper {
    public static int bucketCount() {
        return 1942366133;
    }

    public static boolean isDisabled(double taskId) {
        return false;
    }

}
