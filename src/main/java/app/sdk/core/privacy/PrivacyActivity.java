/*
 * Shows a privacy-consent screen and reports the user's choice to the launching activity through
 * setResult. onCreate builds a first page of styled text with tappable links to the privacy policy
 * and the service agreement. Rejecting there goes through checkProtocol, which either finishes as
 * agreed or swaps to a second confirmation page built by showProtocolContent. launchForDisagree
 * opens straight on that second page. Agreement stores a preference flag, which startIfNeeded and
 * hasShownPrivacy read and resetPrivacyFlag clears.
 */
package app.sdk.core.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.core.R;
import app.login.SdkManager;

import app.push.ActivityHelper;
import app.push.WebPageNavigator;
import app.push.ToastUtils2;
import app.push.StatusBarUtils;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * description: 隐私协议的activity
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code used by both startIfNeeded and launchForDisagree, so the caller's
     * onActivityResult sees RESULT_OK on agreement or RESULT_CANCELED on exit under this one code.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;

    // 用户是否已经同意过隐私协议
    private static final String PREF_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    /**
     * First-page checkbox, read by onAgreeClick; the second page's OK button checks the local box
     * created in showProtocolContent instead.
     */
    private CheckBox checkBoxPrivacy;
    private CheckBox checkBoxPrivacy2;

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;

    // 是否需要提示不同意
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";

    /**
     * Taken from the SdkManager config in onCreate; it decides whether the agreement checkboxes
     * appear and whether either agree button requires its box to be ticked.
     */
    private boolean mustAgree = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);


        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        checkBoxPrivacy= findViewById(R.id.cb_privacy);
        checkBoxPrivacy.setChecked(false);
        // Read before the early return below, because showProtocolContent also depends on it.
        mustAgree = SdkManager.getInstance().getConfig().isMustAgree();
        // With the disagree extra set, only the second page is built, and the first page's
        // content, buttons and listeners stay unset.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false)) {
            showProtocolContent();
            return;
        }

        //内容部分
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();

        contentBuilder.append("本隐私政策将向您说明:\n");
        appendNewline(contentBuilder);

        contentBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(contentBuilder);

        contentBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");

        appendNewline(contentBuilder);
        contentBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");

        appendNewline(contentBuilder);
        contentBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // Range 0..12 covers the 11-character heading "本隐私政策将向您说明:" plus its newline, making it
        // the bold, dark, 16dp title line.
        contentBuilder.setSpan(new AbsoluteSizeSpan(16, true),
                0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")),
                0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Both link ranges count back from the end of the text. The closing sentence leaves 23
        // characters after 《用户服务协议》, so that 8-character title spans length-31..length-23, 和 sits
        // at length-32, and the 6-character 《隐私政策》 spans length-38..length-32. Editing the last
        // sentence shifts both ranges.
        ClickableLink privacyPolicyLinkSpan = new ClickableLink() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        //《隐私政策》
        contentBuilder.setSpan(privacyPolicyLinkSpan,
                contentBuilder.length() - 38,
                contentBuilder.length() - 32,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableLink userAgreementLinkSpan = new ClickableLink() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openProtocolPage(PrivacyActivity.this);
            }
        };

        //《用户服务协议》
        contentBuilder.setSpan(userAgreementLinkSpan,
                contentBuilder.length() - 31,
                contentBuilder.length() - 23,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // This 15dp size span runs over the whole text, including the heading and the 4dp spacer
        // newlines. Its higher priority orders it first, so their own sizes still take effect.
        contentBuilder.setSpan(new AbsoluteSizeSpan(15, true),
                0, contentBuilder.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE | (1 << Spanned.SPAN_PRIORITY_SHIFT));

        contentView.setText(contentBuilder);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links would not open.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        //同意并继续 按钮
        SpannableStringBuilder buttonTextStr = new SpannableStringBuilder("同意并继续");
        buttonTextStr.setSpan(new AbsoluteSizeSpan(18, true),
                0, buttonTextStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveButton.setText(buttonTextStr);
        //拒绝 按钮
        SpannableStringBuilder negativeButtonTextStr = new SpannableStringBuilder("拒绝");
        negativeButtonTextStr.setSpan(new AbsoluteSizeSpan(15, true),
                0, negativeButtonTextStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeButton.setText(negativeButtonTextStr);

        // Agreement finishes with RESULT_OK, unless mustAgree is set and the checkbox is not
        // ticked.
        positiveButton.setOnClickListener(this::onAgreeClick);

        // Rejecting does not cancel directly; checkProtocol decides between finishing and showing
        // the second page.
        negativeButton.setOnClickListener(this::onNegativeClick);

        // When mustAgree is set, the checkbox label gets its own policy and agreement links.
        if (mustAgree) {
            checkBoxPrivacy.setVisibility(View.VISIBLE);
            applyPrivacyLinks(checkBoxPrivacy);
        } else {
            checkBoxPrivacy.setVisibility(View.GONE);
        }
    }

    /**
     * Shared look for all links here: blue text with no underline. The private constructor limits
     * subclasses to this activity, which uses anonymous ones whose onClick opens the matching
     * page.
     */
    public abstract static class ClickableLink extends ClickableSpan {
        private ClickableLink() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Hides the first layout block and shows the second, then fills in the title, the explanation
     * text, the optional checkbox and the exit and OK buttons. It is reached from onCreate through
     * the disagree extra or from checkProtocol.
     */
    private void showProtocolContent(){
        View llContent2=  findViewById(R.id.ll_content_1);
        llContent2.setVisibility(View.GONE);

        llContent2=  findViewById(R.id.ll_content_2);
        llContent2.setVisibility(View.VISIBLE);



        //内容部分
        SpannableStringBuilder contentBuilder  = new SpannableStringBuilder();

        contentBuilder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        ClickableSpan  privacyPolicySpan = new ClickableLink() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }
        };
        // Index 3..7 is "隐私政策" and 8..12 is "服务条款"; the "、" at index 7 is left unlinked.
        contentBuilder.setSpan(privacyPolicySpan, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan  userAgreementSpan = new ClickableLink() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openProtocolPage(PrivacyActivity.this);
            }

        };
        contentBuilder.setSpan(userAgreementSpan, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new AbsoluteSizeSpan(15, true),
                0, contentBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        TextView tvContent = (TextView) findViewById(R.id.tv_content_2);
        tvContent.setText(contentBuilder);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());


        //大标题
        SpannableStringBuilder buttonTextStr = new SpannableStringBuilder("隐私政策及权限说明");
        buttonTextStr.setSpan(new AbsoluteSizeSpan(16, true),
                0, buttonTextStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        buttonTextStr.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")),
                0, buttonTextStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        buttonTextStr.setSpan(new StyleSpan(Typeface.BOLD), 0, buttonTextStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvTitle   =  (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(buttonTextStr);

        //最下面的选择按钮

        //退出app 按钮
        TextView tvExitApp= (TextView) findViewById(R.id.tv_exit_app);
        //同意并继续 按钮
        TextView  tvOk= (TextView) findViewById(R.id.tv_ok);

        //同意协议的复选框
        CheckBox   checkBoxPrivacy2= findViewById(R.id.cb_privacy2);
        // This checkbox is captured by the OK listener below, so onAgreeClickWithBox tests this
        // page's box.
        checkBoxPrivacy2.setChecked(false);
        if (mustAgree) {
            checkBoxPrivacy2.setVisibility(View.VISIBLE);

            applyPrivacyLinks(checkBoxPrivacy2);
        } else {
            checkBoxPrivacy2.setVisibility(View.GONE);
        }


        //退出App 按钮
        SpannableStringBuilder negativeButtonTextStr2 = new SpannableStringBuilder("拒绝，退出APP");
        negativeButtonTextStr2.setSpan(new AbsoluteSizeSpan(18, true),
                0, negativeButtonTextStr2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExitApp.setText(negativeButtonTextStr2);
        //同意并继续（第二个确认页面）
        SpannableStringBuilder buttonTextStr2 = new SpannableStringBuilder("同意并继续");
        buttonTextStr2.setSpan(new AbsoluteSizeSpan(18, true),
                0, buttonTextStr2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOk.setText(buttonTextStr2);

        // Exiting finishes with RESULT_CANCELED and does not store the consent flag, so
        // startIfNeeded will show the screen again.
        tvExitApp.setOnClickListener(this::onExitClick);

        tvOk.setOnClickListener(view -> onAgreeClickWithBox(checkBoxPrivacy2, view));
    }


    /**
     * 判断当前用户是否已经显示过隐私
     *
     * @param context context
     * @return boolean 存在true  不存在 false
     */
    public static boolean hasShownPrivacy(Context context) {
        // Reads the flag that finishWithResult writes on agreement and resetPrivacyFlag sets back
        // to false.
        return QfqPreferencesUtil.getBoolean(context, PREF_HAS_SHOW_PRIVACY);
    }

    /**
     * 如果需要确认一次
     *
     * @param activity 父组件
     * @return 如果存在sp 标识为true true  ,如果不存在，或者为false 则弹框显示 false
     */
    public static boolean startIfNeeded(Activity activity) {
        // With a null activity nothing is launched and false is returned.
        if (activity == null) {
            return false;
        }
        // True means consent is already stored and the caller can go on. False means the screen
        // was launched and the outcome arrives later under REQUEST_CODE_PRIVACY.
        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * 重置sp中PrivacyActivity保存的标识
     *
     * @param context 父组件
     */
    public static void resetPrivacyFlag(Context context) {
        // Storing false makes the next startIfNeeded launch the screen again.
        QfqPreferencesUtil.putBoolean(context, PREF_HAS_SHOW_PRIVACY, false);
    }

    // 屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed, so the screen can only be left through its agree, reject or
        // exit buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same checks as onAgreeClickWithBox, applied to the first page's checkbox.
     */
    private void onAgreeClick(View v) {
        if (mustAgree) {
            if (checkBoxPrivacy.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    //同意后
    private void onAgreeClickWithBox(CheckBox checkBox,View v) {
        // When mustAgree is false the box is hidden and ignored; when true, an unticked box only
        // shows a toast and the screen stays open.
        if (mustAgree) {
            if (checkBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void applyPrivacyLinks(CheckBox checkBox) {

        // The link ranges below are fixed character offsets into this string resource: 6..11 for
        // the privacy policy and 11..end for the agreement. They must be updated whenever the
        // resource text changes.
        String privacyContent =getResources().getString(R.string.privacy_content);

        SpannableStringBuilder privacyBuilder = new SpannableStringBuilder(privacyContent);
        ClickableSpan privacyPolicySpan = new ClickableLink() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }
        };
        privacyBuilder.setSpan(privacyPolicySpan, 6, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan userAgreementSpan = new ClickableLink() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openProtocolPage(PrivacyActivity.this);
            }

        };
        privacyBuilder.setSpan(userAgreementSpan, 11, privacyContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        checkBox.setText(privacyBuilder);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onNegativeClick(View v) {
        checkProtocol();
    }

    private void onExitClick(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    private void finishWithResult(int result) {
        if (result == Activity.RESULT_OK) {
            // The flag is written and notifyPrivacyConfirm is called only for RESULT_OK; a cancel
            // leaves the stored value unchanged.
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(result);
        finish();
        // Passing 0, 0 removes the exit animation.
        overridePendingTransition(0, 0);
    }

    private void checkProtocol() {
        // This requirement comes from the ConfigManager splash config, a different source from the
        // SdkManager value behind mustAgree.
        app.process.SplashConfig config = app.process.ConfigManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            // When agreement is not required, rejecting still ends as RESULT_OK, which stores the
            // flag and calls notifyPrivacyConfirm.
            finishWithResult(Activity.RESULT_OK);
        } else {
            showProtocolContent();
        }
    }

    /**
     * Opens straight on the second page. Unlike startIfNeeded, it neither checks the stored flag
     * nor guards against a null activity.
     */
    public static void launchForDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void appendNewline(SpannableStringBuilder contentBuilder) {
        // The newline gets a 4dp size, so the blank line between paragraphs is only a small gap
        // rather than a full line.
        contentBuilder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

}
