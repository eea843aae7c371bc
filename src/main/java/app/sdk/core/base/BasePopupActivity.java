package app.sdk.core.base;

import android.os.Bundle;
import android.view.WindowManager;

import plib.core.common.ui.base_abstract.BaseActivity;

/**
 * Base of the pop-up screens: onInit runs once the layout is set, isFullScreen hides the status
 * bar, and a non-zero getAnimStyle is the window's animation.
 */
public abstract class BasePopupActivity extends BaseActivity {

    public abstract boolean isFullScreen();

    public abstract void onInit(Bundle savedInstanceState);

    public abstract int getAnimStyle();

    @Override
    public void initData(Bundle savedInstanceState) {
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (getAnimStyle() != 0) {
            getWindow().setWindowAnimations(getAnimStyle());
        }
        onInit(savedInstanceState);
    }
}
