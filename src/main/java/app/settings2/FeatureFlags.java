/*
 * A mutable pair of booleans, with enabled starting as true and active as false. The setters
 * return this so calls can be chained, for example new
 * FeatureFlags().setActive(true).setEnabled(false). The trace calls return a fixed number and
 * change no state.
 */
package app.settings2;

public class FeatureFlags {

    //是否开启
    private boolean enabled;

    /**
     * Starts as false and changes only through setActive.
     */
    private boolean active;

    public FeatureFlags(){
        trace(4951729058472606886L);
        enabled=true;
        active = false;
    }

    public boolean getActive(){
        return active;
    }

    public FeatureFlags setActive(boolean active){
        this.active =active;
        trace(6385413717020240057L);
        return this;
    }

    public boolean getEnabled(){
        return enabled;
    }

    public FeatureFlags setEnabled(boolean enabled){
        this.enabled = enabled;
        trace(-6771783526314378939L);
        return this;
    }

    public static int trace(long seed){
        return 795889947;
    }

    public static void traceEvent(long code, boolean flag, long value) {
    }
}
