package junk8.uehtdi7.appwcnhbyfgg36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nlklf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(285620736, -3177779808429000744L, "alfdevvsii");
        setContentView(R.layout.junk8_uehtdi7_appwcnhbyfgg36_activity_nlklf3);
    }

    /**
     * showHidden and index are not read, so the same negative int comes back each time.
     */
    public static int getIndex(boolean showHidden, String index) {
        return -890251035;
    }

    public static float getThreshold() {
        return 0.25770414F;
    }

    /**
     * separator is never read, so null or empty values are accepted, and the result does not vary
     * with offset or maxCount.
     */
    public static String buildCode(int offset, long maxCount,
                                   String separator) {
        return "dmcnum";
    }
}
