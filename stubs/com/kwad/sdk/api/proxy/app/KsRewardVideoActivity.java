// Stand-in for the Kuaishou ad SDK (KsAdSDK): the SDK's reward-video screen (the placeholder shows over the caller's activity instead).
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class KsRewardVideoActivity extends Activity {
}
