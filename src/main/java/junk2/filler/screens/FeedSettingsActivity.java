/*
 * An activity that, on creation, calls a static method whose body is empty and then sets its
 * content view to one fixed layout resource.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FeedSettingsActivity extends Activity {

    public static void applySetting(boolean active, String name, float value, int flags) {}

    /**
     * Returns one fixed string for any arguments.
     */
    public static String buildCode(long first, long second, String server, boolean enabled) {
        return "tbka";
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        applySetting(true,"efaorbvmqe",0.048915446F,-1477758354);

        setContentView(R.layout.junk2_ugbg0_sjobywlpqjf92_activity_kfmvqkcj8);
    }
}
