/*
 * Returns one fixed string and ignores all four of its arguments.
 */
package app.chicken.db;

public class ChickenDatabaseHelper$1 {

    public static String constantString(boolean flag, long firstValue, long secondValue, int intValue) {
        return "cbaukgrd";
    }
}
