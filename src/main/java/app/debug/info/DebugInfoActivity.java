/*
 * Debug screen listing app and SDK identifiers and three JSON-backed sections, where tapping
 * copies values to the clipboard. onCreate fills the top text block at once, loads the popup and
 * cached ad sections directly and fills the function section from a loader callback. Each text
 * view or list is bound to a copy handler that shows a toast. A hidden button counts rapid taps
 * and, on the seventh, clears the stored login data and sets a preference flag.
 */
package app.debug.info;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.core.base.debug.widget.model.InfoItem;
import app.core.base.debug.widget.InfoListView;
import app.core.base.R;
import app.login.SdkManager;

import app.ads.AdSdkManager;

import ads.AdUtils;
import ads.PopWindowLocator;

import feature.FunctionInfoLoader;

import app.push.ToastUtils2;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class DebugInfoActivity extends AppCompatActivity {

    /**
     * A null context does nothing; the new-task flag lets a context that isn't an activity start
     * this screen.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);

        TextView appInfo = findViewById(R.id.tv_app_info);
        appInfo.setText("应用信息:" + "\n" +
                "appId: " + AdUtils.getAppId() + "\n" +
                "packageName: " + getPackageName() + "\n" +
                "channelId: " + SdkManager.getInstance().getConfig().resolveVersion() + "\n" +
                "memberId: " + AdUtils.getMemberId() + "\n" +
                "token: " + AdUtils.getToken() + "\n" +
                "sdkVersion: " + AdUtils.getSdkVersion() + "\n" +
                "componentVersion: " + "mnsm6.taqjqqxfw3.vtqwxfwgtt6" + "-" + "5.2.9" + "\n" +
                "ExAdVersion: " + readEvValue() + "\n" +
                "hasDaemon: " + hasDaemon() + "\n" +
                "oaid: " + AdSdkManager.getInstance().getOaid() + "\n" +
                "_gmMediationAdSdk: " + GMMediationAdSdk.getSdkVersion()
        );
        // Tapping copies the whole block, labels included.
        bindCopyClick(appInfo);

        // 弹窗信息
        InfoListView templateInfo = findViewById(R.id.rv_template_info);
        templateInfo.setTextSize(16);
        // An empty JSON string leaves the section as the layout set it.
        String json = QfqStringUtil.toJson(PopWindowLocator.getPopWindow().getHelper());
        if (!TextUtils.isEmpty(json)) {
            templateInfo.setJson(json);
        }
        bindClickHandler(templateInfo);

        // 广告信息
        InfoListView adInfo = findViewById(R.id.rv_ad_info);
        adInfo.setTextSize(16);
        String jsonFromMaid = AdUtils.getCachedAdInfo();
        if (!TextUtils.isEmpty(jsonFromMaid)) {
            adInfo.setJson(jsonFromMaid);
        }
        bindClickHandler(adInfo);

        // 功能信息
        InfoListView functionInfo = findViewById(R.id.rv_function_info);
        functionInfo.setTextSize(16);
        // The section is filled whenever the loader hands back its result, not during onCreate
        // itself.
        FunctionInfoLoader.load(info -> {
            String functionInfoJson = QfqStringUtil.toJson(info);
            if (!TextUtils.isEmpty(functionInfoJson)) {
                functionInfo.setJson(functionInfoJson);
            }
        });
        bindClickHandler(functionInfo);

        // 微信登陆切换，多击触发
        bindWechatButton();
    }

    private String readEvValue() {
        MMKV kv = MMKV.defaultMMKV();
        // Reads the string under the key "ev" from the default MMKV store.
        return kv.decodeString("ev");
    }

    private void bindWechatButton() {
        View tv = findViewById(R.id.toogle_wechat_tv);
        tv.setOnClickListener(v -> {
            onHiddenTap(v);
        });
    }

    private void bindCopyClick(TextView tv) {
        tv.setOnClickListener(v -> {
            onTextClick(tv, v);
        });
    }

    private boolean hasDaemon() {
        try {
            // Reports true only if this class can be loaded at runtime; any lookup failure gives
            // false.
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void bindClickHandler(InfoListView infoListView) {
        infoListView.setOnValueClickListener(item -> {
            copyItemText(item);
        });
    }

    private void onTextClick(TextView tv, View v) {
        copyToClipboard(tv.getText());
    }

    private void copyItemText(InfoItem item) {
        // Copies only the item's right-hand value, not its label.
        copyToClipboard(item.getRightText());
    }

    private void copyToClipboard(CharSequence text2Copy) {
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service, nothing is copied and no toast appears.
        if (myClipboard != null) {
            ClipData myClip = ClipData.newPlainText(null, text2Copy);
            myClipboard.setPrimaryClip(myClip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    private long lastClickTime;
    private int clickCount;
    /**
     * Taps less than 800 ms apart extend a streak, and a longer gap restarts the count at 1.
     * Example: seven taps 500 ms apart fire on the seventh, but a 900 ms pause after the fourth
     * tap means six more are needed.
     */
    private void onHiddenTap(View view) {
        long currTime = System.currentTimeMillis();
        if (currTime - lastClickTime > 800) {
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                // Resets so another seven quick taps are needed to fire again.
                clickCount = 0;
                SdkManager.getInstance().clearWechatInfo(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtils2.showShortToast(getApplicationContext(), "请重新打开APP");
            }
        }
        // Updated on every tap, so the 800 ms window is measured from the previous tap, not from
        // the first tap in the streak.
        lastClickTime = System.currentTimeMillis();
    }
}
