/*
 * Callback contract for receiving an activity result, given as an integer code plus an Intent.
 */
package app.ad.activity;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int i, Intent intent);
}
