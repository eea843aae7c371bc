/*
 * Stand-in for the system-tools module's junk-clean screen: an empty screen, so AppHelper's
 * startJunkActivity has a target.
 */
package qlib.core.system.junk.activity;

import android.app.Activity;

public class QfqJunkActivity extends Activity {
}
