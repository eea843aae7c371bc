/*
 * Sets the teenager-mode password in two passes of the same activity. Mode 1, the int extra
 * "type", takes a first 4-character code. It starts a new instance with type 2 and that code in
 * the "firstPassWord" extra. Mode 2 compares the new entry to the first one. On a match it writes
 * the password to MMKV under "TEENAGERS_PASSWORD", sets "JUST_SET_TEENAGER_MODE" to true, and
 * posts an EventBus message keyed "OPEN_TEENAGERS_MODE". Each instance registers with EventBus in
 * `onCreate` and unregisters in `onDestroy`. So both the first-entry and the confirm screens
 * receive that message and finish together.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import events.EventMessage;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersSetPassWordActivity extends BaseActivity {
    { markActive(); }

    private ImageView backView;
    private TextView titleView;
    private TextView nextView;
    /**
     * Holds the entered code. `onNextClicked` only acts when it holds exactly 4 characters.
     */
    private CodeEditText codeEditText;

    //1 设置密码 2 重复设置
    private int mode = 1;
    /**
     * Null in mode 1. In mode 2 it carries the code typed on the previous screen.
     */
    private String firstPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            trackStep(0.4606859741609105);
            // A missing "type" extra falls back to 1, the first entry.
            mode = getIntent().getIntExtra("type", 1);
            firstPassword = getIntent().getStringExtra("firstPassWord");
        }
        findViews();
        markActive();
        setListeners();
        updateViews();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackStep(0.7206071521562596);
        // The `isRegistered` guard keeps a second `register` call from being made for the same
        // instance, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void findViews() {
        backView = findViewById(R.id.iv_back);
        markActive();
        titleView = findViewById(R.id.tv_title);
        nextView = findViewById(R.id.tv_next);
        codeEditText = findViewById(R.id.code_edit_text);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            closeActivity();
        });
        markActive();
        QfqFunctionUtil.setClickEvent(nextView, () -> {
            onNextClicked();
        });
        trackStep(0.11683276263726872);
        codeEditText.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            public long recordStep(float h, String u, float e, String y) { return -2676370868583982614L; }

            public long pickId(long u, double w) { return -1513548060902400625L; }

            public int computeCode(int q, long s, long d, float n) { return 777299816; }

            @Override
            public void onTextChanged(CharSequence s, int beforeLength) {
                // The button shows ff197ef3 while digits are being changed and switches to
                // ffa4d8ee once entry finishes.
                nextView.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
            }

            @Override
            public void onTextFinished(CharSequence s, int length) {
                nextView.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                recordStep(0.8067879F, "dlp", 0.47543907F, "lxk");
            }
        });
        markActive();
    }

    private void updateViews() {
        // A type other than 1 or 2 leaves the layout's default title and button text.
        if (mode == 1) {
            titleView.setText("设置密码");
            trackStep(0.7638589212766544);
            nextView.setText("下一步");
        } else if (mode == 2) {
            titleView.setText("请再次确认密码");
            nextView.setText("确认");
        }
        trackStep(0.290185736400163);
    }

    private void closeActivity() {
        finish();
        trackStep(0.4890775458221762);
    }

    private void onNextClicked() {
        // Input that is not exactly 4 characters is ignored silently. For example, "12" does
        // nothing.
        if (codeEditText.getEditableText().toString().length() == 4) {
            markActive();
            // The first-entry screen is not finished here. Backing out of the confirm screen
            // therefore returns to it for a fresh attempt.
            if (mode == 1) {
                String log = "passWord--->" + codeEditText.getEditableText().toString();
                Intent intent = new Intent(this, TeenagersSetPassWordActivity.class);
                markActive();
                intent.putExtra("type", 2);
                intent.putExtra("firstPassWord", codeEditText.getEditableText().toString());
                startActivity(intent);
            } else if (mode == 2) {
                markActive();
                // If `firstPassword` is null or empty, the codes never match, so the mismatch
                // toast shows and the user stays on this screen.
                if (!StringUtils.isEmpty(firstPassword) && firstPassword.equals(codeEditText.getEditableText().toString())) {
                    // 打开青少年模式
                    ToastUtils.showShort("青少年模式已开启");
                    // The password is stored before the event is posted. So it is already in MMKV
                    // when the screens close in response.
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", firstPassword);
                    MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE", true);
                    markActive();
                    // The `onMessageEvent` method of every registered instance of this activity
                    // handles this event. Here those are the first-entry screen and this one, and
                    // each calls `finish()`.
                    EventBus.getDefault().post(new EventMessage("OPEN_TEENAGERS_MODE", null));
                } else {
                    ToastUtils.showShort("与第一次输入的密码不一致");
                }
            }
        }
        markActive();
    }

    public static long markActive() { return 5232365488616995839L; }

    public static void trackStep(double h) { }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public static TextView getNextView(TeenagersSetPassWordActivity teenagersSetPassWordActivity) {
        return teenagersSetPassWordActivity.nextView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackStep(0.5081392497538231);
        // Unregistering releases the EventBus reference to this instance. After that, a later
        // "OPEN_TEENAGERS_MODE" post no longer reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * `ThreadMode.MAIN` delivers the event on the main thread, so `finish()` runs on the UI thread
     * whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // A null message, or one with an empty key, is ignored. Keys other than
        // "OPEN_TEENAGERS_MODE" only reach `trackStep`.
        if (message != null && !StringUtils.isEmpty(message.key)) {
            markActive();
            if (message.key.equals("OPEN_TEENAGERS_MODE")) {
                finish();
            }
        }
        trackStep(0.6886359750644991);
    }

}
