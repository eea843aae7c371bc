/*
 * Builds the settings screen. It shows the app's version name, shows the launcher icon when a
 * mipmap by that name is found, makes the back icon finish the activity, and registers this
 * activity as the checkbox's listener. The trackEvent calls between these steps have empty bodies
 * and change nothing.
 */
package app.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.module.browser.activity.OrientationLockActivity;

import java.util.Locale;

import app.core.base.R;

import ads.AdUtils;

import app.push.ResourceHelper;
import app.push.AppInfoHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationLockActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdUtils.openDownloadAd(this, false, "#00000000", true);

        setContentView(R.layout.activity_qfq_settings);
        trackEvent(0.4753979075850825, "olqnmwja", -1187898671930507985L);

        TextView tvVersion = findViewById(R.id.tv_version);
        // The version name is prefixed with "v", so a version name of 1.2.0 is shown as v1.2.0.
        tvVersion.setText(String.format(Locale.getDefault(), "v%s", AppInfoHelper.getVersionName(this)));

        // Looks up the icon by resource name at run time instead of by a compiled id.
        int logoResId = ResourceHelper.getMipmapId(this, "ic_launcher");

        trackEvent(0.36402348767963744, "xgq", -6157459840786849961L);

        // 0 means the launcher icon was not found
        if (logoResId != 0) {
            ImageView ivLogo = findViewById(R.id.iv_logo);
            ivLogo.setImageResource(logoResId);
        }
        trackEvent(0.3029281040023053, "spqo", 3394444390952168959L);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);

        CheckBox checkBox = findViewById(R.id.cb_switch);
        // Check changes go to onCheckedChanged below, which has an empty body, so toggling only
        // changes the checkbox's own state.
        checkBox.setOnCheckedChangeListener(this);

        getDefaultId(0.91350555f);
    }

    public static void trackEvent(double factor, String tag, long version) {
    }

    public static long getDefaultId(float factor) {
        return 7225373923631568844L;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
