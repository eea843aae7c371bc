package junk8.uehtdi7.appwcnhbyfgg36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ovidphxcx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(1646860874);
        setContentView(R.layout.junk8_uehtdi7_appwcnhbyfgg36_activity_ovidphxcx1);
    }

    public static float getZoom() {
        return 0.48239785F;
    }

    /**
     * Returns false for any index, including negative or very large values.
     */
    public static boolean isEnabled(int index) {
        return false;
    }
}
