package junk8.tse6.lsrcksqxqpyj102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jdbeyte5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage("kjkndfvorm", 0.6893284090616572, "npm", 1006634196);
        setContentView(R.layout.junk8_tse6_lsrcksqxqpyj102_activity_jdbeyte5);
    }

    public static void sendMessage(String stringValue, double value, String section, int localPort) {
        
    }

    /**
     * Always yields one fixed long, so repeated calls compare equal and never reflect the current
     * clock.
     */
    public static long getTimestamp() {
        return 5590295053831754413L;
    }

    public static void saveEntry(String s, double fixedValue) {
        
    }
}
