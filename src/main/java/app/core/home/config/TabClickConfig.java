package app.core.home.config;

/** The remote config's tab-click setting: every tabClickInterval-th tab click reaches onTabClickLimit. */
public class TabClickConfig {
    private int tabClickInterval;

    public int getTabClickInterval() {
        return tabClickInterval;
    }
}
