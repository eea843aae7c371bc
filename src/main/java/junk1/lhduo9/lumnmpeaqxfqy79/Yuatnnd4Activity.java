/*
 * Displays one screen from its layout. onCreate first calls formatCode, which returns the same
 * literal whatever timeout and base it is given.
 */
package junk1.lhduo9.lumnmpeaqxfqy79;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yuatnnd4Activity extends Activity
{
    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        String x = formatCode(2829840844092984968l, "bmlss");
        setContentView(R.layout.junk1_lhduo9_lumnmpeaqxfqy79_activity_yuatnnd4);
    }

    public static String formatCode(long timeout, String base){
        return "slbqo";
    }
}
