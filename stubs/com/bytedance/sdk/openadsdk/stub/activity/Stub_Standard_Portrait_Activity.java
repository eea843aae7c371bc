// Stand-in for the CSJ/Pangle ad SDK (openadsdk): the SDK's full-screen ad screen (the placeholder shows over the caller's activity instead).
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
