/*
 * Shows one interstitial ad and closes itself once the ad ends. The interaction type, ad code,
 * action id and task id come from the launching Intent on a fresh start, or from the saved state
 * after recreation, and onSaveInstanceState writes them back under the same keys. loadAd passes
 * them to the ad SDK's factory. The activity finishes when no controller is returned, or when the
 * ad is clicked, dismissed or fails.
 */
package com.app.ads.core.browser.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import vch.qfq.raise_chickens.R;
import app.sdk.core.module.model.AdParams;

import app.ads4.AdSdk;
import app.ads4.InterstitialAdController;

public class AdInteractionActivity extends Activity {

    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applies the fade pair to this activity's entry transition before the base setup runs.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so values come from the Intent. A missing "type"
        // extra defaults to 1, and the string extras may be null.
        if (savedInstanceState == null) {
            trace(0.013173223f, -1394141716, -793983665);
            Intent intent = getIntent();
            interactionType = intent.getIntExtra("type", 1);
            adCode = intent.getStringExtra("code");
            checkpoint();
            actionId = intent.getStringExtra("actionId");
            taskId = intent.getStringExtra("taskId");
        } else {
            // This reads the keys written by onSaveInstanceState. getInt returns 0 if the key is
            // absent.
            interactionType = savedInstanceState.getInt("type");
            trace(0.17756724f, 1310954927, -525431060);
            adCode = savedInstanceState.getString("code");
            actionId = savedInstanceState.getString("actionId");
            taskId = savedInstanceState.getString("taskId");
        }
        checkpoint();
        // Runs on every creation, including recreation, so a recreated activity asks for a new ad.
        loadAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys must match the ones read in the restore branch of onCreate, or the values come back
        // as defaults.
        outState.putInt("type", interactionType);
        traceInt("yapycgausu", 0.033952151718395496d);
        outState.putString("code", adCode);
        outState.putString("actionId", actionId);
        outState.putString("taskId", taskId);
        super.onSaveInstanceState(outState);
        checkpoint();
    }

    private void loadAd() {
        AdParams adParams = new AdParams.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // With no controller there is nothing to show, so the activity finishes at once rather
        // than stay open empty.
        InterstitialAdController controller = AdSdk.getAdFactory().createInterstitialAd(adParams, this);
        if (controller == null) {
            trace(0.3001789f, 1911554279, -355829021);
            finish();
            return;
        }
        trace(0.23613507f, -467194982, -1589726788);
        // onAdShow does nothing, while a click, a dismiss or an error each finish the activity.
        // The screen therefore lasts only while the ad is up.
        controller.showInterstitial(null, new InterstitialAdController.InterstitialListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                finish();
            }
        });
        trace(0.35534024f, -1608132648, 1720377646);
    }

    public static int traceInt(String tag, double value) {
        return 809257199;
    }

    public static float checkpoint() {
        return 0.7583918F;
    }

    public static void trace(float value, int first, int second) {
    }
}
