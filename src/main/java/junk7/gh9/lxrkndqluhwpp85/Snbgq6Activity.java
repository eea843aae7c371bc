/*
 * Displays one screen from its layout after calling accepts, which is true for any arguments;
 * defaultCode, defaultId and codeFor each return a fixed value and share no state.
 */
package junk7.gh9.lxrkndqluhwpp85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Snbgq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accepts(
                -1503131058,
                "kms",
                0.14664543f,
                0.76890737f);
        setContentView(R.layout.junk7_gh9_lxrkndqluhwpp85_activity_snbgq6);
    }

    public static boolean accepts(int result, String port, float first, float second) {
        return true;
    }

    public static int defaultCode() {
        return -622209357;
    }

    public static long defaultId() {
        return -1137653686556349227l;
    }

    /**
     * Any message and weight give the same code, distinct from the one defaultCode returns.
     */
    public static int codeFor(long message, double weight) {
        return -1612385812;
    }
}
