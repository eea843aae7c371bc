/*
 * Android screen that calls checkSetting in onCreate and then loads its layout; checkSetting
 * answers true for every score and name, including a null name.
 */
package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SettingCheckActivity extends Activity {

    public static boolean checkSetting(float score, String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SettingCheckActivity.checkSetting(0.754272F, "iohctnbvf");

        setContentView(R.layout.junk3_gdsxxa0_hmylqettvglwva37_activity_imbegvhl8);
    }
}
