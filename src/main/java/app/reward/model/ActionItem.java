package app.reward.model;

/**
 * Value holder for action item properties such as titles, descriptions, and nested action settings.
 **/
public class ActionItem {
    /**
     * action is an int code; actionSetting carries the url, package, name and ext config.
     */
    public int action;
    public ActionSetting actionSetting;
    public String desc;
    public String icon;
    public int id;
    public String subtitle;
    public String title;

    public static long getDelay(long j, float f, double d, boolean z) {
        return -8945007028378646059L;
    }

    public static void reportView() {
    }
}
