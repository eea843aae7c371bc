/*
 * A plain data holder for a paged media entry with a title and a description, plus an enabled
 * flag. All fields are public and set directly. Each constructor fills only some of them. The
 * first sets the three page counts, the title and the description. The second sets only the flag
 * and the description, so the counts stay 0, the title stays null and, in the first constructor,
 * enabled stays false.
 */
package app.model;

public class MediaInfo {

    public int pageIndex;

    public int pageSize;

    public int totalCount;

    public String title;

    public String description;

    public boolean enabled;

    public MediaInfo(int pageIndex, int pageSize, int totalCount, String title, String description) {
        measureRatio(-6484183687268249758L, -7396788106518418332L);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.title = title;
        calcOffset(8629327657756662544L, -338074723, 1702862528);
        this.description = description;
    }

    /**
     * Callers using this constructor get pageIndex, pageSize and totalCount of 0, so a reader
     * cannot tell these counts from real zeros.
     */
    public MediaInfo(boolean enabled, String description) {
        computeSeed(0.6691966666267357, 0.9438238F);
        this.enabled = enabled;
        this.description = description;
    }

    public static int calcOffset(long signal, int channel, int mode) {
        return -1330498182;
    }

    public static long computeSeed(double factor, float bias) {
        return 2618037711767677008L;
    }

    public static int resolveCode(boolean toggle, int fallback, boolean trace) {
        return 1151545500;
    }

    public static double measureRatio(long mask, long bits) {
        return 0.03273083687649114;
    }

    public static double scoreFor(int level, String tag) {
        return 0.3395928098167419;
    }
}
