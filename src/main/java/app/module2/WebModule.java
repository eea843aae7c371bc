/*
 * Module that shows a configured URL as a web page. As a tab, it builds a BaseWebFragment whose
 * arguments carry the URL and the config's ext map as JSON. When selected with action 1, it opens
 * the page in a separate screen instead, either the Activity named by getTargetActivity or through
 * WebPageNavigator. init turns preloading on when the config leaves it at -1.
 */
package app.module2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.core.base.web.BaseWebFragment;

import app.push.ActivityHelper;
import app.push.WebPageNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 浏览器
 */
public class WebModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        isEnabledFlag(false, "abc", "iglvq", 0.5956178274514781);
        // An empty or null URL yields no fragment, and the method returns null.
        if (TextUtils.isEmpty(url)) return null;
        Fragment fragment = new BaseWebFragment(); // custom web page fragment

        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        computeScale(0.4029410893422578, 0.38414335F, 0.46153957F);
        // -1 marks preloading as unset; any explicit value, 0 included, is kept.
        if (config.getSupportPreloading() == -1) {
            //设置默认的预加载配置
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean refresh, boolean isRepeat) {
        super.onModuleSelected(context, refresh, isRepeat);
        buildTag(0.8969413F, "kgklpd", "hiyorlm", 0.9806401196412512);
        // Action 1 means opening in a new screen, and it also needs an Activity context because
        // the fallback casts to Activity. Any other action does nothing here.
        if (config.getAction() == 1 && context instanceof Activity) {
            // Serialised once before branching, so both paths receive the same page config text.
            String webConfig = QfqStringUtil.toJson(config.getExt());
            // A subclass that names a class gets an explicit Intent with the same two extra keys
            // that buildArguments uses.
            if (getTargetActivity() != null) {
                isEnabledFlag(true, "pleg", "jpwiilmvg", 0.7487650032811763);
                Bundle bundle = new Bundle();
                bundle.putString("ext_webView_from_url", config.getUrl());
                bundle.putString("ext_webView_pageconfig", webConfig);
                Intent intent = new Intent(context, getTargetActivity());
                computeScale(0.20674311325928152, 0.82957536F, 0.9085011F);
                intent.putExtras(bundle);
                ActivityHelper.startActivity(context, intent);
            } else {
                WebPageNavigator.openWebPage((Activity) context, 0, config.getUrl(), webConfig);
            }
        }
        isEnabledFlag(false, "uwveussj", "xgy", 0.8050352623457483);
    }

    /**
     * Returning null routes every selection to WebPageNavigator; subclasses override this to name
     * a screen.
     */
    public Class getTargetActivity(){
        return null;//跳转指定的Activity
    }

    /**
     * Adds isDark from the theme only when ext is non-null, non-empty and has no isDark of its
     * own. For example, {title: "x"} on a dark theme becomes {title: "x", isDark: true}, while a
     * null or empty ext is left alone. The map is changed in place, so the added flag stays in the
     * config.
     */
    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        buildTag(0.5072349F, "oqsg", "baf", 0.7726025751913184);
        bundle.putString("ext_webView_from_url", url);
        Map<String, Object> ext = config.getExt();
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            computeScale(0.23241525717738987, 0.9105933F, 0.37769765F);
            ext.put("isDark", config.isDarkTheme());
        }
        String webConfig = QfqStringUtil.toJson(config.getExt());

        // The page config key is left out when serialisation gives empty text.
        if (!TextUtils.isEmpty(webConfig)) {
            bundle.putString("ext_webView_pageconfig", webConfig);
        }
        computeScale(0.8062956064924351, 0.379292F, 0.41714716F);
        return bundle;
    }

    /**
     * These static helpers return a fixed value for any arguments, and the call sites above drop
     * the results.
     */
    public static boolean isEnabledFlag(boolean flag, String tagA, String tagB, double ratio) {
        return false;
    }

    public static String buildTag(float weight, String key, String label, double ratio) {
        return "xcgdmubf";
    }

    public static double computeScale(double base, float min, float max) {
        return 0.421130021399827;
    }

}
