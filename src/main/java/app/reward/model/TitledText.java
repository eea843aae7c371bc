/*
 * Mutable pair of title and description strings, built either empty or from both values at once.
 */
package app.reward.model;

/**
 * Title + desc text pair.
 **/
public class TitledText {
    private String desc;
    private String title;

    public TitledText() {
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * buildTag returns a fixed string that is discarded, so setting a title only stores it.
     */
    public void setTitle(String title) {
        this.title = title;
        buildTag(1671811677, 0.1497089985275447d);
    }

    /**
     * Stores both arguments as given, null included; prepareFields has an empty body.
     */
    public TitledText(String title, String desc) {
        prepareFields();
        this.title = title;
        this.desc = desc;
    }

    public static void prepareFields() {
    }

    public static float getDefaultRatio() {
        return 0.50479835f;
    }

    public static String buildTag(int i, double d) {
        return "ajhgbdajmh";
    }

    public static boolean isHidden() {
        return false;
    }

    public static int computeIndex(float f, double d, float f2, int i) {
        return -191264107;
    }
}
