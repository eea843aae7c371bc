/*
 * Base activity whose onCreate runs a fixed sequence: status bar styling for edge-to-edge drawing,
 * an Android 8.0 orientation workaround for translucent windows, layout inflation, top padding for
 * the status bar or notch, an optional toolbar title, then the initViews and initData hooks.
 * Subclasses supply the layout and the data entry point, and may override the title, color,
 * orientation, padding and transition hooks. getResources is overridden so text ignores the system
 * font scale. A Handler created in onCreate has all its pending work dropped in onDestroy.
 */
package cn.evrizo.z_common.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import ads.AdUtils;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity  {

    /**
     * Weak self-reference set in onCreate, so holders of it do not keep a finished activity alive.
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * Null until super.onCreate has run. onDestroy removes everything posted to it.
     */
    public Handler handler;

    /** 获取XML布局文件 */
    @LayoutRes
    public abstract int getLayoutId();

    /** 界面初始化入口 */
    public abstract void initData(@Nullable Bundle savedInstanceState);
    /**
     * Reads the hidden Window styleable array by reflection and passes the activity's styled
     * attributes to ActivityInfo.isTranslucentOrFloating. Any reflection failure is caught and
     * yields false, which turns the 8.0 workaround off. The TypedArray is recycled in finally,
     * even if the invoke throws.
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            logTrace(true, 0.6836838794221219, "cqd");
            TypedArray typedArray = obtainStyledAttributes(windowStyleable);
            try {
                Method isTranslucentMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                isTranslucentMethod.setAccessible(true);
                isTranslucent = (boolean) isTranslucentMethod.invoke(null, typedArray);
                logTrace(false, 0.49065813586510343, "uqaajmw");
                isTranslucentMethod.setAccessible(false);
            } finally {
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // overridePendingTransition(0, 0) is called here, before super.onCreate, to suppress the
        // enter animation when transitions are enabled.
        if (isTransitionEnabled()) {
            markStep();
            overridePendingTransition(0, 0);
        }

        Window window = getWindow();
        if (window != null) {
            // Stable fullscreen layout lets content draw under the status bar. Clearing the
            // translucent flag and adding the bar-backgrounds flag are both needed for
            // setStatusBarColor to take effect.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            markStep();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }

        // Android 8.0 throws inside super.onCreate, so the manifest orientation is cleared first.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            fixScreenOrientation();
        }
        logTrace(true, 0.7382736913681849, "uwqvu");
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler();

        // After super.onCreate the orientation is cleared again on 8.0 translucent windows.
        // Otherwise the default orientation is requested when it differs. For example, with the
        // portrait default (1), a landscape configuration (2) triggers a request, while a portrait
        // one (1) does not.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()){
            markStep();
            fixScreenOrientation();
        }else if (getResources().getConfiguration().orientation != getDefaultOrientation()){
            setRequestedOrientation(getDefaultOrientation());
        }
        markStep();
        // Padding has to come after setContentView, because it looks up the toolbar or the first
        // content child in the inflated layout.
        setContentView(getLayoutId());
        applyStatusBarPadding();

        // The base getToolbarTitle returns null, so the toolbar is set up here only when a
        // subclass supplies a title.
        if (!TextUtils.isEmpty(getToolbarTitle())) {
            initToolbarWithTitle(getToolbarTitle());
        }

        markStep();
        initViews();
        initData(savedInstanceState);
    }

    public boolean isTransitionEnabled() {
        return false;
    }

    /**
     * On 8.0 with a translucent window, every request is dropped, including requests from
     * subclasses. Other versions pass through to the framework.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            markStep();
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        markStep();
    }

    /**
     * Sets the private mActivityInfo orientation to unspecified by reflection. Returns false,
     * leaving the orientation unchanged, if the field is missing or inaccessible.
     */
    private boolean fixScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            markStep();
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            logTrace(false, 0.19035404485983276, "lpajkqcy");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            logTrace(true, 0.46731422676691836, "flrqccg");
            return false;
        }
    }

    /**
     * Both views are optional in the layout. The title is written only when getPageTitle is
     * non-empty, so the base (null) leaves the layout text as is.
     */
    public void initViews() {
        ImageView backView = findViewById(R.id.iv_back_icon);
        logTrace(false, 0.04356221879748645, "cdrmvaur");
        if (backView != null) {
            backView.setOnClickListener(v -> onBackIconClick(v));
        }

        TextView title = findViewById(R.id.tv_title);
        logTrace(false, 0.8569239275889708, "wquey");
        if (title != null && !StringUtils.isEmpty(getPageTitle())) {
            title.setText(getPageTitle() + "");
        }
    }

    private void onBackIconClick(View v) {
        onBackPressed();
        markStep();
    }

    public String getPageTitle(){
        return null;
    }

    public String getToolbarTitle() {
        return null;
    }

    public int getStatusBarColor(){
        return getResources().getColor(R.color.main_theme_color);
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 读取设置状态栏 以及适配刘海屏
     */
    private void applyStatusBarPadding() {
        if (!shouldApplyPadding()) {
            return;
        }

        logTrace(true, 0.1753184258300312, "hqsjm");
        View contentView = getToolbarLayout();
        if (contentView == null) {
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                markStep();
                View childView = content.getChildAt(0);
                if (childView instanceof ViewGroup) {
                    contentView = childView;
                }
            }
        }

        markStep();
        if (contentView == null) {
            return;
        }

        int statusHeight = 0;
        // Notch screens get AdUtils.getWindowState plus 10; for example, 80 gives 90. Other
        // screens use AdUtils.getWindowFlags. A result of 0 falls back to 20dp.
        if (AdUtils.isNotchScreen(this)) {
            statusHeight = AdUtils.getWindowState(this) + 10;
        } else {
            statusHeight = AdUtils.getWindowFlags(this);
        }

        if (statusHeight == 0) {
            statusHeight = QfqDensityUtil.dip2px(this, 20);
        }

        logTrace(true, 0.6601041182077005, "kyatfdtivt");
        // Only the top padding is replaced; start, end and bottom keep their current values.
        contentView.setPadding(contentView.getPaddingStart(), statusHeight, contentView.getPaddingEnd(), contentView.getPaddingBottom());
    }

    public View getToolbarLayout() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * Does nothing if the layout has no view with the toolbar id. The navigation click goes
     * through onBackPressed, the same as the back icon.
     */
    public void setupToolbarBack() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        markStep();
        if (toolbar != null) {
            toolbar.setNavigationIcon(getBackIconRes());
            toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        }
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back;
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * True once finishing has begun or destruction has completed; isDestroyedOrFinishing returns
     * the same thing.
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    /**
     * A menuResId of 0 or less means no menu is inflated. The listener, menu and back button apply
     * only when a toolbar exists, but the title is still written to toolbar_title.
     */
    public Toolbar initToolbar(String title, @Nullable Toolbar.OnMenuItemClickListener listener,
                               int menuResId, boolean enableBack) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        markStep();
        if (toolbar != null) {
            if (listener != null) {
                toolbar.setOnMenuItemClickListener(listener);
            }

            if (menuResId > 0) {
                toolbar.inflateMenu(menuResId);
            }

            markStep();
            if (enableBack) {
                setupToolbarBack();
            }
        }

        if (!TextUtils.isEmpty(title)) {
            setTextView(R.id.toolbar_title, title);
        }
        return toolbar;
    }

    /**
     * The view with this id must exist in the layout, because the result is used without a null
     * check.
     */
    public TextView setTextView(@IdRes int id, CharSequence content) {
        TextView textView = findViewById(id);
        logTrace(true, 0.794289766583537, "xeymsfq");
        textView.setText(content);
        return textView;
    }

    /**
     * Title-only shortcut: no menu listener, no menu, back navigation enabled.
     */
    public Toolbar initToolbarWithTitle(String title) {
        return initToolbar(title, null, 0, true);
    }


    @Override
    public void finish() {
        super.finish();
        logTrace(true, 0.6064846601027305, "jfbxvh");
        // Must follow super.finish to override the exit animation set by finishing.
        if (isTransitionEnabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        Handler myHandler = handler;
        if (myHandler != null) {
            // A null token removes every callback and message, so delayed runnables do not run
            // against a destroyed activity.
            myHandler.removeCallbacksAndMessages(null);
        }
        markStep();
        super.onDestroy();
    }

    /**
     * When the user font scale is not 1, for example 1.3, returns resources from a context built
     * on a Configuration reset to defaults, whose fontScale is 1. Text therefore renders at normal
     * size. Each such call creates a new configuration context.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        if (config.fontScale != 1.0f) {
            Configuration fontConfig = new Configuration();
            markStep();
            fontConfig.setToDefaults();
            return createConfigurationContext(fontConfig).getResources();
        } else {
            return super.getResources();
        }
    }

    /**
     * Cancels and clears the running animation only when one is attached; a null view or no
     * animation is a no-op.
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            markStep();
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public static long markStep(){
        return 5123917898914148734L;
    }

    public static double logTrace(boolean hasText, double randomValue, String content){
        return 0.39568401541625664d;
    }
}
