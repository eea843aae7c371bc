/*
 * Stand-in for the system-tools module's memory-scan screen: an empty screen, so AppHelper's
 * startScanRamActivity has a target.
 */
package qlib.core.system.boost.activity;

import android.app.Activity;

public class QfqScanRamActivity extends Activity {
}
