/*
 * Aqpnnk3Activity calls readLabel with two long values and then sets its layout. The three static
 * methods share no state, and each returns a literal, so readLabel gives the same string for any
 * pair of longs.
 */
package junk7.qtfj3.jiesxakgkcvwvq21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aqpnnk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel(8579536331970500603L, 2688971933915565466L);
        setContentView(R.layout.junk7_qtfj3_jiesxakgkcvwvq21_activity_aqpnnk3);
    }

    public static boolean isEnabled(  double percentFloat, long extra, boolean isWebShareEnabled) {
        return false;
    }

    public static java.lang.String readLabel(long wait, long rowId) {
        return "bup";
    }

    public static  long readStamp(java.lang.String paramString,  double speed) {
        return 161760846212891921L;
    }
}
