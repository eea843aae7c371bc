package upgrade;

import android.app.Activity;

import app.charge.ChargeHelper;

/**
 * The app-update check ("appupdate"): ChargeHelper's checkUpdate, reached through one instance. A
 * manual check also tells the user when the app is already the latest.
 */
public class UpgradeManager {
    private static final UpgradeManager INSTANCE = new UpgradeManager();
    private final ChargeHelper chargeHelper = new ChargeHelper();

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    public void checkUpgrade(Activity activity, boolean manual) {
        chargeHelper.checkUpdate(activity, manual);
    }
}
