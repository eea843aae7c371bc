/*
 * Lets a host report a result message and code, and expose its Activity or Fragment.
 */
package ads.callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ActivityHost {
  void notifyResult(String msg, int code);

  Activity getActivity2();

  Fragment getFragment();
}
