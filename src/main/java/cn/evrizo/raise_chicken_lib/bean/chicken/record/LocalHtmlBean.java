/*
 * Plain holder for one page entry: a title, content, a URL and an icon, given either as a URL or
 * as an in-memory Drawable. Setters store the value as given, without checks.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.graphics.drawable.Drawable;

public class LocalHtmlBean {

    private String title;
    private String content;
    private String url;
    private String iconUrl;
    /**
     * The Drawable is kept only in memory and is not part of toString.
     */
    private Drawable iconDrawable;

    public String getContent() {
        return content;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
        computeScore();
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        checkSource(-1490850714, "uefmapkuj", 0.22407448F, 0.08636963298609601);
    }

    public void setTitle(String title) {
        this.title = title;
        checkSource(516768478, "lyaa", 0.66175145F, 0.4412929495487057);
    }

    public void setUrl(String url) {
        this.url = url;
        computeScore();
    }

    @Override
    public String toString() {
        // iconDrawable is left out. Null fields print inside the quotes, for example title='null'.
        return "LocalHtmlBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    public static boolean checkSource(int intValue, String text, float floatValue, double doubleValue) {
        return true;
    }

    public static String encodeLabel(double value) {
        return "huswhcaytd";
    }

    public static float measureText(String text) {
        return 0.9618459F;
    }

    public static double computeScore() {
        return 0.13203602599112063;
    }

}
