/*
 * Shows one screen from its layout after calling getAspectRatio; the static setters return at
 * once, so no zoom or position is stored for the getters to read back.
 */
package junk0.ltkp4.bioacuasl34;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pqpmposhp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAspectRatio(-5728924667039969898L, -1608466052, 186089052, 388149512);
        setContentView(R.layout.junk0_ltkp4_bioacuasl34_activity_pqpmposhp1);
    }

    public static void setZoom(float factor) {
        return;
    }

    /**
     * Returns the same double for any value and three ints; no division takes place.
     */
    public static double getAspectRatio(long value, int first, int second, int third) {
        return 0.3881888020360301;
    }

    public static String getCaption(String text) {
        return "xylgfwgql";
    }

    public static int getPhotoCount(String text, boolean flag, int count) {
        return -1343191165;
    }

    public static void setPosition(double amount, int count) {
        return;
    }
}
