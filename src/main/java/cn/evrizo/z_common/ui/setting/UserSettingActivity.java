/*
 * Hosts the user settings screen: it uses activity_user_setting, wires the toolbar back action
 * when data initialises, and turns off the base class padding through shouldApplyPadding.
 */
package cn.evrizo.z_common.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.evrizo.z_common.base_abstract.BaseActivity;

import vch.qfq.z_common.R;

public class UserSettingActivity extends BaseActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupToolbarBack();
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

}
