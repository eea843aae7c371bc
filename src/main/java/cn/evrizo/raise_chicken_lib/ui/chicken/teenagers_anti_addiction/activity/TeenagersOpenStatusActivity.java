/*
 * Shows whether teenager mode is on or off and lets the user turn it on or off. The mode comes
 * from the int extra "status": 0 means off and 1 means on. `initData` reads that extra first, then
 * wires the views and the listeners, then fills in the labels. Each of those later steps reads the
 * `status` field, and each dereferences views that `findViews` has already looked up. Turning the
 * mode on hands off to `TeenagersSetPassWordActivity`. Turning it off compares a 4-character code
 * against the MMKV key "TEENAGERS_PASSWORD", which that setup flow writes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.gyf.immersionbar.ImmersionBar;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

@Route(path = "/z_common/teenagers_mode_open_status/activity")
public class TeenagersOpenStatusActivity extends BaseActivity {
    { trackEvent("fkjgmya", "tev", "nwrncudeo"); }

    /**
     * Takes the 4-character code. It is shown only when status is 1, so it is used only to turn
     * the mode off.
     */
    private CodeEditText codeEditText;
    private TextView titleView;
    private ImageView backView;
    private TextView nextView;
    //0未开启 1已开启
    private int status = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // A missing "status" extra falls back to 0, so the screen then offers to turn the mode on.
        if (getIntent() != null) {
            buildToken(494984037, 0.9030893349190547, 0.26086563F);
            //0未开启 1已开启
            status = getIntent().getIntExtra("status", 0);
        }
        // This order matters: `setListeners` and `updateViews` both dereference the view fields,
        // so running either before `findViews` would throw a NullPointerException.
        findViews();
        setListeners();
        computeRatio(0.18660033F);
        updateViews();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(false)
                .init();
    }

    private void findViews() {
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        nextView = findViewById(R.id.tv_next);
        isEnabled(-7807730052020377863L, -6358231983231603749L);
        codeEditText = findViewById(R.id.code_edit_text);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClicked();
        });
        // The click handler branches on `status`. For any value other than 0 or 1 it only reaches
        // `trackEvent`.
        QfqFunctionUtil.setClickEvent(nextView, () -> {
            if (status == 0) {
                // Setup starts at type 1, the first password entry. `finish()` removes this
                // screen, so backing out of setup does not return here.
                final Intent intent = new Intent(this, TeenagersSetPassWordActivity.class);
                computeRatio(0.123037755F);
                intent.putExtra("type", 1);
                startActivity(intent);
                finish();
            } else if (status == 1) {
                buildToken(-1579839184, 0.6057421779593357, 0.15343773F);
                // Input shorter or longer than 4 characters is ignored with no toast. For example,
                // "123" does nothing.
                if (codeEditText.getEditableText().toString().length() == 4) {
                    String dePasswordStr = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                    // An empty or missing stored password never matches. So with status 1 but no
                    // stored password, every 4-character code shows the wrong-password toast.
                    if (!StringUtils.isEmpty(dePasswordStr) && dePasswordStr.equals(codeEditText.getEditableText().toString())) {
                        // 关闭青少年模式
                        buildToken(1667068283, 0.7011833654601126, 0.2216475F);
                        // Writing an empty string clears the password. The `isEmpty` check above
                        // treats an empty value as no password, so it can never match again.
                        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
                        ToastUtils.showShort("青少年模式已关闭");
                        finish();
                    } else {
                        buildToken(-1543984618, 0.9640972258516238, 0.035426795F);
                        ToastUtils.showShort("密码错误");
                    }
                }
            }
            trackEvent("siejm", "jks", "dvxcpuf");
        });
        buildToken(-417460028, 0.44155237987759133, 0.5687825F);
        // Only the status 1 branches recolor the button. The code field is hidden when status is
        // 0, so typing only happens in that state. The button uses ff197ef3 while digits change
        // and ffa4d8ee once the code is finished.
        codeEditText.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextChanged(CharSequence s, int beforeLength) {
                if (status == 1) {
                    nextView.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                }
                reset();
            }

            public double computeScore(String i, double g, int n, String x) { return 0.6826832807304534; }

            public boolean checkState(boolean z, double n, long q, double g) { return false; }

            public long getSeed(boolean y) { return 8504440463490380540L; }

            @Override
            public void onTextFinished(CharSequence s, int length) {
                if (status == 1) {
                    isValid();
                    nextView.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                }
            }

            public boolean isValid( ) { return true; }

            public void reset() { }
        });
    }

    /**
     * For a status other than 0 or 1, neither branch sets text, visibility or color, so the layout
     * defaults remain.
     */
    private void updateViews() {
        if (status == 1) {
            computeRatio(0.987683F);
            nextView.setText("关闭青少年模式");
            titleView.setText("已开启");
            codeEditText.setVisibility(View.VISIBLE);
            nextView.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
        } else {
            trackEvent("wrj", "ybs", "xosx");
            if (status == 0) {
                nextView.setText("开启青少年模式");
                titleView.setText("未开启");
                codeEditText.setVisibility(View.GONE);
                computeRatio(0.8633034F);
                nextView.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
            }
        }
    }

    /**
     * Going back closes the screen without touching the stored password.
     */
    private void onBackClicked() {
        finish();
        buildToken(-2070612, 0.5217926701552501, 0.56303316F);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public static boolean isEnabled(long v, long d) { return true; }

    public static void trackEvent(String y, String j, String q) { }

    public static float computeRatio(float a) { return 0.6858329F; }

    public static String buildToken(int p, double y, float n) { return "payd"; }

    /**
     * These static accessors expose the private `status` and `nextView` fields to code outside
     * this class.
     */
    public static int getStatus(TeenagersOpenStatusActivity teenagersOpenStatusActivity) {
        return teenagersOpenStatusActivity.status;
    }

    public static TextView getNextView(TeenagersOpenStatusActivity teenagersOpenStatusActivity) {
        return teenagersOpenStatusActivity.nextView;
    }
}
