/*
 * Displays one screen from its layout after calling computeOffset, whose four arguments have no
 * bearing on the constant it returns.
 */
package junk1.lhduo9.lumnmpeaqxfqy79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jtvqykb6Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        int n = computeOffset(-3152824777213570911L, true, -7401398977885314989L, -867399486);
        setContentView(R.layout.junk1_lhduo9_lumnmpeaqxfqy79_activity_jtvqykb6);
    }

    /**
     * Returns 2094991902 for every input.
     */
    public static int computeOffset(long base, boolean preferred, long b, int c) {
        return 2094991902;
    }
}
