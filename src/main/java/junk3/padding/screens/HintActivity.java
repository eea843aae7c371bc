/*
 * Android screen that inflates its layout and then calls getHint, which returns the same short
 * string on every call.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HintActivity extends Activity {

    public static String getHint() {
        return "edgjx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_llg9_vjkcue82_activity_wyaecgpi2);

        HintActivity.getHint();
    }
}
