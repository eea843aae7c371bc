/*
 * Pgeeuakeo6Activity passes two string literals to readCode and then shows its layout. The static
 * methods read neither their arguments nor any field, so readCode returns the same int even when
 * given null strings.
 */
package junk7.qtfj3.jiesxakgkcvwvq21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pgeeuakeo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCode("ngm", "nwavvc");
        setContentView(R.layout.junk7_qtfj3_jiesxakgkcvwvq21_activity_pgeeuakeo6);
    }

    public static java.lang.String readTag( long pid,  java.lang.String tag,  double rotateDegree) {
        return "tyn";
    }

    public static int readCode( java.lang.String inId, java.lang.String filterIds) {
        return -782378856;
    }

    public static int readCount() {
        return -1375739754;
    }
}
