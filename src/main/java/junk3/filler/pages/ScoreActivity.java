/*
 * Android screen that calls computeScore during onCreate, then sets its content view; computeScore
 * returns a fixed value between zero and one, whatever the arguments.
 */
package junk3.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {

    public static double computeScore(float power, float ratio, long id, float weight) {
        return 0.9668991811563025;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScoreActivity.computeScore(0.8204543F, 0.4104938F, -1422666303587311048L, 0.42054725F);

        setContentView(R.layout.junk3_gdsxxa0_hmylqettvglwva37_activity_imkmvq5);
    }
}
