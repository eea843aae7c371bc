/*
 * Shows the user settings screen by inflating a layout with a FrameLayout container and adding a
 * UserSettingFragment into it under the tag "userSettingFragment"; toolbar navigation is set up
 * again on every start.
 */
package app.module.main.ui.setting;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.module.main.R;

import plib.core.common.ui.base_abstract.BaseActivity;

import vch.qqf.common.utils.QfqFragmentUtil;

public class UserSettingActivity2 extends BaseActivity {

    private FrameLayout container;

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViews must run first, because addFragment reads the container id and would hit a
        // NullPointerException on the unset field.
        initViews();
        addFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        initToolbarNavigation();
    }

    private void initViews() {
        container = (FrameLayout) findViewById(R.id.container);
    }

    private void addFragment() {
        QfqFragmentUtil.add(this, container.getId(), UserSettingFragment.newInstance(), "userSettingFragment");
    }
}
