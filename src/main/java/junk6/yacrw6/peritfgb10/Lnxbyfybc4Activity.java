/*
 * An Activity that inflates its layout and then queries a static retry limit, whose value is a
 * negative constant.
 */
package junk6.yacrw6.peritfgb10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lnxbyfybc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yacrw6_peritfgb10_activity_lnxbyfybc4);
        // Reads the limit once the layout is in place.
        getRetryLimit();
    }

    /**
     * The constant is negative, so any caller treating it as a count must handle a value below
     * zero.
     */
    public static int getRetryLimit() {
        return -289578604;
    }
}
