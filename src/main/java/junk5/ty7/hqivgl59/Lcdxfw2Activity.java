/*
 * onCreate calls computeWeight and ignores the result before setting the layout. applyOffset has
 * an empty body, so calling it has no effect.
 */
package junk5.ty7.hqivgl59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lcdxfw2Activity extends Activity {


    public static void applyOffset(float offset, long base, double factor) {

    }

    /**
     * Returns one fixed double because start, count and end are never read.
     */
    public static double computeWeight(long start, int count, long end) {
        return 0.37404844295937656;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-685932593392847458L, 579232736, 9200399439284597235L);
        setContentView(R.layout.junk5_ty7_hqivgl59_activity_lcdxfw2);
    }

}
