/*
 * A subclass of the base splash activity whose only behavior of its own is calling
 * loadSplash(true) once privacy terms are accepted; the login and ready hooks are left empty.
 */
package app.process;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.NonNullAnnotation;

/**
 * 默认开屏页, 固定竖屏显示
 */
public class SplashActivity extends app.splash.SplashActivity {


    @Override
    public void onCreate(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onWxLoginChanged(boolean registered) {
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onSplashReady() {
    }

    @Override
    public void onPrivacyAccepted() {
        loadSplash(true);
    }
}
