package item;

/** One row of the settings list: title, key for the tap, icon, and text shown on the right. */
public class SettingItem {
    public final String title;
    public final String key;
    public final int iconRes;
    public final String rightText;

    public SettingItem(String title, String key, int iconRes, String rightText) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.rightText = rightText;
    }
}
