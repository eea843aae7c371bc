/*
 * Vgvrvdpgk7Activity calls isAllowed with two string literals and then sets its layout. The static
 * methods return fixed values, with isAllowed giving false for any tag, and doNothing has an empty
 * body.
 */
package junk7.qtfj3.jiesxakgkcvwvq21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vgvrvdpgk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("kedpblwi", "eoovvrwexh");
        setContentView(R.layout.junk7_qtfj3_jiesxakgkcvwvq21_activity_vgvrvdpgk7);
    }

    public static boolean isAllowed(java.lang.String tag,  java.lang.String bizStatus) {
        return false;
    }

    public static java.lang.String readLabel() {
        return "ihbf";
    }
    public static void doNothing() {}

    public static java.lang.String readTag(  long wait,  java.lang.String bizStatus) {
        return "txf";
    }
}
