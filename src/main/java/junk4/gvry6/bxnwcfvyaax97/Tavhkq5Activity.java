/*
 * Inflates a fixed layout after calling labelPlan and dropping its string result.
 */
package junk4.gvry6.bxnwcfvyaax97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tavhkq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelPlan(true, 475106914, 199850463, -6121381256859751260L);
        setContentView(R.layout.junk4_gvry6_bxnwcfvyaax97_activity_tavhkq5);
    }

    /**
     * Returns one fixed string without reading the flag, either count or the amount.
     */
    public static String labelPlan(boolean flag, int count, int otherCount, long amount) {
        return "jqaryje";
    }
}
