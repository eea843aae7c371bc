/*
 * An Activity that passes fixed sizes, some negative, to updateLayout before setting its content
 * view. updateLayout has an empty body, so the layout comes only from the resource.
 */
package junk1.wwerpk5.eaklpvdcvqwx103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rbnmwnut4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLayout(-861311425, 1622078915, 0.5567198f, -107632702);
        setContentView(R.layout.junk1_wwerpk5_eaklpvdcvqwx103_activity_rbnmwnut4);
    }

    public static void updateLayout(int width, int height, float ratio, int padding) {

    }
}
