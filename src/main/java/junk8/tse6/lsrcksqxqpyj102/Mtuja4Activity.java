package junk8.tse6.lsrcksqxqpyj102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mtuja4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // trackEvent returns void, so this call can matter only through side effects, and it runs
        // before the view exists.
        trackEvent("uuqjxth", 0.3536191F, 0.2592795064127318);
        setContentView(R.layout.junk8_tse6_lsrcksqxqpyj102_activity_mtuja4);
    }

    public static long computeDelay(boolean isEnabled, String requestId, double threshold, double multiplier) {
        return 2374183340488977535L;
    }

    public static void trackEvent(String msg, float precision, double ratio) {
        
    }
}
