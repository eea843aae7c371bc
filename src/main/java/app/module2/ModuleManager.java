/*
 * Builds the ordered list of bottom-navigation tab modules and keeps per-tab badge settings. init
 * registers module classes into the shared IQfqModule.moduleMap, picks a navigation list, and
 * turns each entry into a QfqModuleConfig. It then creates and initializes a module for each
 * config, keeps the valid ones and records which one starts selected. Tab settings arrive through
 * loadTabs, are merged with copies saved in preferences, and are read back by getTabConfig. A list
 * passed to setBottomNavigationList before init replaces the automatic selection.
 */
package app.module2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.sdk.core.module.model.AppConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.AdUtils;
import ads.PopWindowLocator;

import app.ads3.AppExecutors;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$raise_chicken_lib;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$red_packet_group_module;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {
    private static final String TAG = "\u1f27";
    /**
     * Optional lookup that createModule consults first; a class registered in moduleMap under the
     * same name replaces its result.
     */
    public interface ModuleFinder {
        IQfqModule findModule(String type);
    }
    private static final ModuleManager INSTANCE = new ModuleManager();
    /**
     * Fetched lazily from PopWindowLocator and cached; once it is non-null it is never fetched
     * again.
     */
    private AppConfig navConfig;
    private AppConfig.BottomNavigationList bottomNavList;
    private List<IQfqModule> modules = new ArrayList<>();
    private ModuleFinder moduleFinder;
    /**
     * Holds a position in modules, not in the raw navigation list, because skipped entries shift
     * later modules down.
     */
    private int selectedIndex = 0;
    private Method reflectMethod;
    /**
     * 是否存在突出显示的模块
     */
    private boolean protruding = false;

    private final String tabDotKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    /**
     * Keys are the prefix plus a tab key. The map is wrapped for synchronization because
     * restoreTabDots fills it on the executor while getTabConfig reads it from its caller.
     */
    private final Map<String, TabConfig> tabMap = Collections.synchronizedMap(new HashMap<String, TabConfig>());

    private ModuleManager() {
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for a null config, an empty name, or a name that no source resolves, and init
     * skips those entries. A class found in moduleMap is built with its no-argument constructor
     * and overrides the finder's module. If that construction throws, the exception is dropped and
     * the finder's module stays.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }
        String moduleName = config.getName();
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }
        IQfqModule module = null;
        if (moduleFinder != null) {
            module = moduleFinder.findModule(moduleName);
        }
        HashMap<String, Class<? extends IQfqModule>> moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
            Class<? extends IQfqModule> cls = moduleMap.get(moduleName);
            if (cls != null) {
                try {
                    Object obj = cls.newInstance();
                    module = (IQfqModule) obj;
                } catch (Exception e) {
                }
            }
        }

        if (module == null) {
            switch (moduleName) {
                case ("QFQ_MINE"):
                    module = new AdModule();
                    break;
                case ("QFQ_WEB"):
                    module = new WebModule();
                    break;
            }
        }
        return module;


    }

    /**
     * 处理默认的下标
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList navList) {
        List<Map<String, Object>> list = navList.getList();
        int resolvedDefaultIndex = 0;
        int defaultIndex = navList.getDefaultIndex();
        int defaultIndexV2 = navList.getDefaultIndexV2();
        // 如果defaultIndex > 0且defaultIndexV2 <= 0，则使用defaultIndex，否则使用defaultIndexV2
        if (defaultIndex > 0 && defaultIndexV2 <= 0) {
            defaultIndexV2 = defaultIndex;
        }
        resolvedDefaultIndex = defaultIndexV2;
        // Examples: defaultIndex 2 with defaultIndexV2 0 gives 2, which falls back to 0 if the
        // list has only two entries. defaultIndex 3 with defaultIndexV2 1 gives 1. Any negative
        // result becomes 0, and with a null list only the negative check applies.
        if (resolvedDefaultIndex < 0 || (list != null && resolvedDefaultIndex >= list.size())) {
            resolvedDefaultIndex = 0;
        }
        return resolvedDefaultIndex;
    }

    private void restoreTabDots(List<TabConfig> data, Context context) {
        if (data != null && !data.isEmpty()) {
            for (TabConfig config : data) {
                String dotKey = "";
                if (!TextUtils.isEmpty(config.key)) {
                    dotKey = tabDotKeyPrefix + config.key;
                } else if (!TextUtils.isEmpty(config.altKey)) {
                    dotKey = tabDotKeyPrefix + config.altKey;
                }
                String json = QfqPreferencesUtil.getString(context, dotKey, "");
                // A saved copy takes priority over the incoming config, so counts and flags
                // persisted earlier survive. Only a tab with nothing saved is stored and persisted
                // as given.
                if (TextUtils.isEmpty(json)) {
                    tabMap.put(dotKey, config);
                    QfqPreferencesUtil.putString(context, dotKey, QfqStringUtil.toJson(config));
                } else {

                    TabConfig config1 = QfqStringUtil.fromJson(json, TabConfig.class);
                    tabMap.put(dotKey, config1);
                }

            }
        }

    }

    /**
     * Returns the first channel list whose channel codes contain the current ad code. Otherwise
     * the pop-window init result chooses the normal list when true and the verify list when false.
     * A null config yields null, which makes init log an error and build no modules.
     */
    private AppConfig.BottomNavigationList selectBottomNavigation(AppConfig config) {
        if (config == null) {
            return null;
        }
        String jss = QfqStringUtil.toJson(config);
        String adCode = AdUtils.getAdCode();
        AppConfig.BottomNavigationList selected = null;
        List<AppConfig.BottomNavigationList> channelNavigationList = config.getChannelNavigationList();
        if (channelNavigationList != null) {
            for (AppConfig.BottomNavigationList nav : channelNavigationList) {
                List<String> codes = nav.getChannel();
                if (codes != null && codes.contains(adCode)) {
                    selected = nav;
                    break;
                }
            }
        }
        if (selected == null) {
            boolean r = PopWindowLocator.getPopWindow().init();
            if (r) {
                selected = config.getBottomNavigationList();
            } else {
                selected = config.getVerifyBottomNavigationList();
            }
        }
        return selected;

    }

    public boolean isProtruding() {
        return protruding;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public TabConfig getTabConfig(String channelId, String url) {
        if (tabMap.isEmpty()) {
            return null;
        }
        TabConfig config = null;
        if (!TextUtils.isEmpty(channelId)) {
            int loc = channelId.indexOf("/", 8);
            channelId = channelId.substring(loc + 1);
            config = tabMap.get(tabDotKeyPrefix + channelId);

        } else if (!TextUtils.isEmpty(url)) {
            config = tabMap.get(tabDotKeyPrefix + url);
        }
        return config;
    }

    public void setModuleFinder(ModuleFinder moduleFinder) {
        this.moduleFinder = moduleFinder;
    }

    /**
     * 初始化方法
     */
    public void init(Context context) {
        // Registration has to happen before createModule runs, because modules are looked up by
        // name in this shared map.
        new IQfqModuleLoader$$red_packet_group_module().loadInto(IQfqModule.moduleMap);
        new IQfqModuleLoader$$raise_chicken_lib().loadInto(IQfqModule.moduleMap);
        modules = new ArrayList<>();
        // Selection runs only when no list was set beforehand, and the chosen list is kept for
        // later init calls.
        if (bottomNavList == null) {
            bottomNavList = selectBottomNavigation(getNavConfig());
        }
        if (bottomNavList != null) {
            String logL = "当前使用的配置:" + QfqStringUtil.toJson(bottomNavList);
            List<Map<String, Object>> list = bottomNavList.getList();
            if (list != null && !list.isEmpty()) {
                int resolveDefaultIndex = resolveDefaultIndex(bottomNavList);
                int selectedIdentity = 0;
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> map = list.get(i);
                    String cfgJson = QfqStringUtil.toJson(map);
                    QfqModuleConfig config = QfqStringUtil.fromJson(cfgJson, QfqModuleConfig.class);
                    if (resolveDefaultIndex == i){
                        // The identity hash of the config at the default position marks the module
                        // to select. It matches later only if module.getConfig returns that same
                        // instance, and zero means nothing is marked.
                        selectedIdentity = System.identityHashCode(config);
                    }
                    if (config == null) {
                        continue;
                    }
                    IQfqModule module = createModule(config);
                    if (module == null) {
                        continue;
                    }
                    module.init(context, config);
                    // Entries with no config, no module, or a module that reports itself invalid
                    // after init are all dropped.
                    if (!module.isValid()) {
                        continue;
                    }
                    if (config.isProtruding()) {
                        protruding = true;
                    }
                    if (selectedIdentity != 0 && System.identityHashCode(module.getConfig()) == selectedIdentity) {
                        // Example: four entries with default index 2, where entry 1 yields no
                        // module, give modules for entries 0, 2 and 3, so selectedIndex becomes 1.
                        selectedIndex = modules.size();
                    }
                    modules.add(module);

                }

                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig config = module.getConfig();
                    int ownerId = System.identityHashCode(config);
                    if (selectedIdentity != 0){
                        if (ownerId == selectedIdentity){
                            selectedIndex = i;
                        }
                    }
                    // The second argument compares i with selectedIndex as resolved in the first
                    // loop.
                    if (config.isSupportPreloading()) {
                        // 对支持预加载的模块进行附加Fragment操作
                        module.attachFragment(context, selectedIndex != i);
                    }
                }

            }
        } else {
            Log.e(TAG, "无法匹配合适的模块");
        }
    }

    public AppConfig getNavConfig() {
        if (navConfig == null) {
            navConfig = PopWindowLocator.getPopWindow().getHelper();
        }
        return navConfig;
    }

    public void setBottomNavigationList(AppConfig.BottomNavigationList data) {
        this.bottomNavList = data;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * 提供自定义Tab
     */
    public void loadTabs(Context context, List<TabConfig> data) {
        // The work runs on AppExecutors, so getTabConfig can still return null right after this
        // call, until restoreTabDots has filled tabMap.
        AppExecutors.execute(() -> {
            restoreTabDots(data, context);
        });
    }
}
