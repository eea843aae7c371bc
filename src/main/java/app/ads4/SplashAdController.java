/*
 * Shows a splash ad for a slot over an Activity, optionally with a mock flag.
 */
package app.ads4;

import android.app.Activity;

public interface SplashAdController {
    void showSplash(Activity activity, String slotId);
    void showSplashWithFlag(Activity activity, String slotId, boolean isMock);
}
