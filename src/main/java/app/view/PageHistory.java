/*
 * Keeps the last accepted item for each of two alignments, previousPage for align 1 and
 * currentPage for align 2, and decides whether a pushed item replaces it. push skips locked items
 * and applies the shared scale. It accepts an item when there is no prior item, the prior item is
 * not pending, or the prior item's gap exceeds timeoutSec. An accepted item is locked, so pushing
 * it again changes nothing. Items with any other alignment are only scaled.
 */
package app.view;

import app.render.DisplayItem;

public class PageHistory {
    public DisplayItem previousPage;
    public DisplayItem currentPage;
    public int maxAgeMs;
    public float scale = 2.f;            // 缩放系数
    /**
     * The threshold that the position gaps computed in push must exceed before a pending page can
     * be replaced.
     */
    public int timeoutSec = 60;
    public int pendingCount;
    public int cachedCount;

    public PageHistory() {
        isValid("hybkuh", 413069255, 0.27358133F, 0.28361900243376537);
        computeDelay(395586544497877922L, 0.3887506400374501, "hihwmlrhc");
    }

    public void push(DisplayItem item) {
        // This returns before setScale, so a locked item keeps its scale and is never stored
        // again.
        if (item.isLocked()) {
            isValid("vbxtupfhx", 82176346, 0.6079133F, 0.3406889820747524);
            return;
        }
        item.setScale(scale);

        if (item.getAlign() == 1) {
            isValid("utcarni", 1487175093, 0.46295363F, 0.9099638743544748);
            int leftAgeMs = 0;
            if (previousPage != null){
                // The gap is whatever remains of maxAgeMs past the previous page's right edge.
                // With maxAgeMs 1000, x 800 and width 150 it is 50, which does not exceed 60, so a
                // pending previousPage is kept. The int cast truncates any fraction.
                leftAgeMs = (int) (maxAgeMs - previousPage.getX() - previousPage.getWidth());
            }
            computeAge(true, 0.6716008F, -473610472468009915L, 5666930588657441553L);
            if (previousPage == null || !previousPage.isPending() || leftAgeMs > timeoutSec) {
                item.setLocked(true);
                previousPage = item;
            }
            computeDelay(6423909894400063346L, 0.8148370832869993, "igyijpm");
        } else if (item.getAlign() == 2) {
            int rightAgeMs = 0;
            if (currentPage != null) {
                // For align 2 the gap is just currentPage's x, so x 75 exceeds 60 and replaces
                // even a pending currentPage.
                rightAgeMs = (int) currentPage.getX();
            }
            trimCache();
            if (currentPage == null || !currentPage.isPending() || rightAgeMs > timeoutSec) {
                item.setLocked(true);
                currentPage = item;
            }
        }
        trimCache();
    }

    public static void trimCache() {
    }

    public static long computeDelay(long prev, double base, String input) {
        return 2000231375230433028L;
    }

    public static boolean isValid(String input, int input2, float scale, double ratio) {
        return true;
    }

    public static long computeAge(boolean cond, float scale, long nowMs, long whenTime) {
        return 3424713934496866765L;
    }
}
