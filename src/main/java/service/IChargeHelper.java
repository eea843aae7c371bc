package service;

import android.app.Activity;

import app.ads4.AdController;
import app.reward.model.UserAccount;

/**
 * The charge service ChargeHelper implements: login hand-off, coin result, the charge/home welcome
 * flow and the app-update check.
 */
public interface IChargeHelper {
    void handlePaymentResult(AdController.LoginCallback callback, String deviceId);

    void onCoinResult(UserAccount userAccount);

    void chargeHome(Activity activity, String flag);

    void checkUpdate(Activity activity, boolean manual);
}
