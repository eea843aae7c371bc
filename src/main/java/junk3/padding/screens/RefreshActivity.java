/*
 * An activity that calls refreshView, which has an empty body, then sets a fixed layout as its
 * content view.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RefreshActivity extends Activity {

    public static void refreshView() {}

    /**
     * Returns one constant float for any input and output.
     */
    public static float gainFor(int input, int output) {
        return 0.9919058F;
    }

    public static void setLevel(float level) {}

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        
        refreshView();

        setContentView(R.layout.junk3_egudm7_ibjmoxnll55_activity_yvesyxvmq1);
    }
}
