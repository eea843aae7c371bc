package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A page of the home screen's bottom navigation, made from one QfqModuleConfig.
 */
public interface IQfqModule {
    /** Module classes by the name a config gives, filled by the module loaders. */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();
    /** Class names of activities over which no splash is started. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    /** Adds the module's fragment to the home screen's container, hidden when hide is true. */
    void attachFragment(Context context, boolean hide);

    boolean isShowing();

    void onModuleSelected(Context context, boolean selected, boolean isRepeat);

    void statistics(boolean click);
}
