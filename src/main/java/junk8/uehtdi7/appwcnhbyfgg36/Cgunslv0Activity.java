package junk8.uehtdi7.appwcnhbyfgg36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cgunslv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uehtdi7_appwcnhbyfgg36_activity_cgunslv0);
    }

    public static String getGreeting(boolean name, String balance, long predicate) {
        return "ywpapjsgs";
    }

    /**
     * A null or empty title is accepted, because the parameter is never read.
     */
    public static long getExpiry(String title) {
        return 2390078183808405162L;
    }
}
