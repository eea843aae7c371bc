/*
 * Tab badge settings that ModuleManager saves to preferences as JSON and reads back, looked up by
 * key or else altKey; describe returns a fixed string for any input.
 */
package app.module2;

public class TabConfig {
    public String key;
    public String label;
    public String altKey;
    public boolean enabled = true;
    public int count = 0;
    public boolean visible = true;

    public TabConfig() {
    }

    public TabConfig(String moduleKey, String altKey, String label) {
        this.key = moduleKey;
        this.altKey = altKey;
        this.label = label;
    }


    public static String describe(float id, double degree, boolean busy) {
        return "clsp";
    }
}
