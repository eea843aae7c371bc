/*
 * A horizontal bar of module tabs. setData builds one cached TabViewHolder per IQfqModule and adds
 * its view. bindTabView styles each tab from its module's config and whether that module is
 * showing. A click or setCurPosition goes through selectTab, which notifies the old and new
 * modules, rebinds both tabs, moves curPage and clears the new tab's dot and tip. Dots and delayed
 * tips come from the ModuleManager TabConfig for each tab. They start on the first window focus,
 * while tipViews is still null.
 */
package ad.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.base.R;

import ads.PopWindowLocator;

import tip.TabTip;

import app.push.DisplayUtils;

import app.module2.ModuleManager;
import app.module2.TabConfig;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabLayout extends LinearLayout {
    /**
     * Index into modules of the tab shown as selected. Action-1 modules never become curPage.
     */
    private int curPage;
    /**
     * Pixel height forced in onMeasure, recomputed by updateTabHeight from tallTabs.
     */
    private int tabHeight;
    private List<IQfqModule> modules;
    /**
     * Holders keyed by module position, so get(i) and position i refer to the same tab.
     */
    private final SparseArray<TabViewHolder> tabViews;
    /**
     * Starts true. Once setData sees a module with clipChildren false, it stays false for the life
     * of this view. It then selects the no-clip tab layout and the size changes in bindTabView.
     */
    private boolean bottomTabs;
    private boolean tallTabs;
    private OnTabSelectedListener tabSelectedListener;

    /**
     * Stays null until the first updateTip call, and onWindowFocusChanged uses that null to start
     * tips only once.
     */
    private SparseArray<TabTip> tipViews;

    public ModuleTabLayout(Context context) {
        this(context, null);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public ModuleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        curPage = 0;
        modules = new ArrayList<>();
        tabViews = new SparseArray<>();

        bottomTabs = true;

        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);

        updateTabHeight();
    }

    private void onIconClick(int iconPos, View view) {
        selectTabAndNotify(iconPos);
    }

    /**
     * Returns the cached holder for iconPos, or inflates one. The layout choice is ordered:
     * protruding config first, then the bottom-tab layout, otherwise the no-clip layout.
     * Out-of-range positions return null, and addTab skips them.
     */
    private TabViewHolder createTabView(int iconPos) {

        if (iconPos < 0 || iconPos >= modules.size()) {
            return null;
        }
        QfqModuleConfig config = modules.get(iconPos).getConfig();
        TabViewHolder tabViewHolder = tabViews.get(iconPos);

        if (null == tabViewHolder) {
            View rootView;

            if (config.isProtruding()) {
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else if(bottomTabs){
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
            }else{

                rootView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
            tabViewHolder = new TabViewHolder(rootView);
            tabViews.append(iconPos, tabViewHolder);
        }
        return tabViewHolder;
    }

    /**
     * Uses 72dp for protruding tab sets and 49dp otherwise, converted by DisplayUtils.dp2px.
     * Called from the constructor and again after setData reads tallTabs.
     */
    private void updateTabHeight() {
        if (tallTabs) {
            tabHeight = DisplayUtils.dp2px(getContext(), 72f);
        } else {
            tabHeight = DisplayUtils.dp2px(getContext(), 49f);
        }
    }

    /**
     * Runs when a tab becomes current, for a visible TabConfig. It hides the dot and sets count to
     * -1 on that TabConfig object, so a later startTabTip given the same object does not show the
     * dot again. It removes the tip when there is a label. It then saves the config as JSON under
     * a prefixed key, taken from key or, when that is empty, altKey.
     */
    private void updateTabDot(int modulePos, QfqModuleConfig config) {
        TabConfig tabConfig = ModuleManager.getInstance().getTabConfig(config.getUrl(), config.getName());

        if (tabConfig != null && tabConfig.visible) {
            if (tabConfig.count >= 0) {
                setDotState(modulePos, View.GONE);
                tabConfig.count = -1;
            }
            if (!TextUtils.isEmpty(tabConfig.label)) {
                updateTip(modulePos, tabConfig, false);
            }

            final String key;
            if (TextUtils.isEmpty(tabConfig.key)) {
                key = tabConfig.altKey;
            } else {
                key = tabConfig.key;
            }
            QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tabConfig));
        }
    }

    /**
     * Restyles one tab from module.isShowing(). Selected tabs prefer selectedImg and fall back to
     * normalImg. They are tinted with selectedColor only when tint is enabled and selectedImg is
     * empty. Unselected tabs use normalImg and are tinted with normalColor when tint is enabled.
     * Click listeners are reassigned on every bind and replace earlier ones.
     */
    private void bindTabView(ModuleTabLayout.TabViewHolder tabViewHolder, int modulePos) {
        if (modulePos < 0 || modulePos >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(modulePos);
        QfqModuleConfig config = module.getConfig();

        String iconUrl;
        boolean useIconTint = config.isUseIconTint();
        if (module.isShowing()) {
            iconUrl = config.getSelectedImg();

            if (useIconTint && TextUtils.isEmpty(iconUrl)) {
                int color = parseColor(config.getSelectedColor());

                tabViewHolder.iconView.setImageTintList(ColorStateList.valueOf(color));
            } else {
                tabViewHolder.iconView.setImageTintList(null);
            }
            if (TextUtils.isEmpty(iconUrl)) {
                iconUrl = config.getNormalImg();
            }
            tabViewHolder.titleView.setTextColor(parseColor(config.getSelectedColor()));
        } else {
            iconUrl = config.getNormalImg();
            tabViewHolder.iconView.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            tabViewHolder.titleView.setTextColor(parseColor(config.getNormalColor()));
        }
        // Only the no-clip layout changes size. The showing tab grows to a 66dp root, 16sp text
        // and a 48x44dp icon, and other tabs return to wrap height, 12sp text and a 32dp square
        // icon.
        if (!bottomTabs) {
            ViewGroup.LayoutParams rootViewLayoutParams = tabViewHolder.rootView.getLayoutParams();
            ViewGroup.LayoutParams iconViewLayoutParams = tabViewHolder.iconView.getLayoutParams();

            if (module.isShowing()) {
                rootViewLayoutParams.height = DisplayUtils.dp2px(getContext(), 66f);
                tabViewHolder.titleView.setTextSize(16);
                iconViewLayoutParams.width = DisplayUtils.dp2px(getContext(), 48f);
                iconViewLayoutParams.height = DisplayUtils.dp2px(getContext(), 44f);
            } else {
                rootViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabViewHolder.titleView.setTextSize(12);
                iconViewLayoutParams.height = iconViewLayoutParams.width = DisplayUtils.dp2px(getContext(), 32f);
            }
            tabViewHolder.rootView.setLayoutParams(rootViewLayoutParams);
            tabViewHolder.iconView.setLayoutParams(iconViewLayoutParams);
        }

        QfqImageUtil.load(tabViewHolder.iconView, iconUrl, 0, 0,
                0, R.drawable.icon_default_tab);

        // Protruding tabs have a transparent root and take clicks on the icon and the title
        // separately. Other tabs take clicks on contentView.
        if (config.isProtruding()) {
            tabViewHolder.rootView.setBackgroundColor(Color.TRANSPARENT);
            tabViewHolder.iconView.setOnClickListener(v -> onIconClick(modulePos, v));
            tabViewHolder.titleView.setOnClickListener(v -> onTitleClicked(modulePos, v));
        } else {
            if (bottomTabs) {
                tabViewHolder.rootView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }

            tabViewHolder.contentView.setOnClickListener(v -> onTabClicked(modulePos, v));
        }

        tabViewHolder.titleView.setText(config.getTitle());
    }

    /**
     * Null, empty or unparsable strings give 0, a fully transparent colour, instead of throwing.
     * For example, "#FF0000" gives 0xFFFF0000.
     */
    private int parseColor(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            return 0;
        }
        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    private void onTabClicked(int modulePos, View v) {
        selectTabAndNotify(modulePos);
    }

    private void onTitleClicked(int modulePos, View v) {
        selectTabAndNotify(modulePos);
    }

    /**
     * @param force true for a user-initiated selection; statistics are reported only then
     */
    private void selectTab(int modulePos, boolean force) {
        // modules.get throws IndexOutOfBoundsException for a position outside the list. No bounds
        // check is made here.
        IQfqModule selectedModule = modules.get(modulePos);

        QfqModuleConfig config = selectedModule.getConfig();
        // Statistics are reported below only when this init() result is true and the selection is
        // forced.
        boolean agreed = PopWindowLocator.getPopWindow().init();
        if (1 == config.getAction()) {
            // a module with action 1 is notified but does not become the current page
            selectedModule.onModuleSelected(getContext(), false, force);
            if (force && agreed) {
                selectedModule.statistics(true);
            }
        } else {
            // Reselecting the current tab does nothing: no callbacks, no listener and no
            // statistics.
            if (curPage == modulePos) {
                return;
            }
            // The old module is told first and its tab rebound while curPage still points at it.
            // Only then is the new module selected and rebound, so both tabs show the new state.
            modules.get(curPage).onModuleSelected(getContext(), false, false);

            refreshTab(curPage);
            selectedModule.onModuleSelected(getContext(), true, force);

            if (tabSelectedListener != null) {
                tabSelectedListener.onTabSelected(modulePos);
            }
            if (force && agreed) {
                selectedModule.statistics(true);
            }
            refreshTab(modulePos);
            curPage = modulePos;
            // Passes the new module's config so its dot and tip are cleared now that it is
            // current.
            updateTabDot(curPage, config);
        }
    }

    private void showTip(int modulePos, TabConfig tabConfig) {
        updateTip(modulePos, tabConfig, true);

    }

    /**
     * Positions with no holder yet are ignored.
     */
    private void refreshTab(int modulePos) {
        ModuleTabLayout.TabViewHolder tabViewHolder = tabViews.get(modulePos);

        if (tabViewHolder == null) {
            return;
        }

        bindTabView(tabViewHolder, modulePos);
    }

    /**
     * Shows the dot when count is 0 or more. It schedules the text tip 500 ms later, posted on the
     * dot view, when the TabConfig has a label.
     */
    private void startTabTip(int modulePos, ModuleTabLayout.TabViewHolder tabViewHolder) {
        QfqModuleConfig config = modules.get(modulePos).getConfig();
        TabConfig tabConfig = ModuleManager.getInstance().getTabConfig(config.getUrl(), config.getName());

        if (tabConfig == null) {
            return;
        }
        if (tabConfig.count >= 0) {
            tabViewHolder.dotView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(tabConfig.label)) {
            tabViewHolder.dotView.postDelayed(() -> showTip(modulePos, tabConfig), 500L);
        }

    }

    private void selectTabAndNotify(int modulePos) {
        selectTab(modulePos, true);
    }

    public int getCurPageIndex() {
        return curPage;
    }


    public OnTabSelectedListener getOnTabSelectedListener() {

        return tabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the height is always exactly tabHeight
        int heightSpec = tabHeight | MeasureSpec.EXACTLY;
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Tips start on a focus gain only while tipViews is null. The first updateTip creates
        // tipViews, so later focus changes skip this loop.
        if (hasWindowFocus) {
            if (tipViews == null) {
                for (int i = 0; i < tabViews.size(); ++i) {
                    startTabTip(i, tabViews.get(i));
                }
            }
        }
    }

    /**
     * Passes force as false, so the module is notified without user intent and no statistics are
     * sent.
     */
    public void setCurPosition(int modulePos) {
        selectTab(modulePos, false);
    }

    /**
     * A null or empty list is ignored and the current tabs stay. Otherwise all views and holders
     * are dropped and rebuilt in list order, with curPage taken from ModuleManager's selected
     * index.
     */
    public void setData(List<IQfqModule> modules) {
        if (modules == null || modules.isEmpty()) {
            return;
        }
        tallTabs = ModuleManager.getInstance().isProtruding();
        curPage = ModuleManager.getInstance().getSelectedIndex();

        updateTabHeight();

        this.modules = modules;

        // tabViews is cleared, so every position builds a fresh holder for the new list.
        removeAllViews();
        tabViews.clear();

        int i = 0;
        while (i < modules.size()) {
            // The first module whose ext sets clipChildren to false switches off bottom tabs for
            // good. Tabs added before it keep the bottom layout. The parent must be a ViewGroup,
            // and a backgroundColor, when given, must be a string Color.parseColor accepts, or it throws.
            if (bottomTabs) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clp = (Boolean) ext.get("clipChildren");
                    if (clp != null && !clp) {
                        bottomTabs = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        Object bg = ext.get("backgroundColor");
                        if (bg != null) {
                            setBackgroundColor(Color.parseColor((String.valueOf(bg))));
                        }
                    }
                }
            }
            // The preselected module is notified without a listener callback. Its statistics are
            // sent with false, and only when init() returns true.
            if (curPage == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                boolean agreed = PopWindowLocator.getPopWindow().init();
                if (agreed) {
                    module.statistics(false);
                }
            }
            // Records each module's index in its config before its tab view is created and added.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);

            ++i;
        }
    }

    public void setDotState(int modulePos, int dotState) {
        ModuleTabLayout.TabViewHolder tabViewHolder = tabViews.get(modulePos);

        if (null != tabViewHolder) {
            tabViewHolder.dotView.setVisibility(dotState);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    /**
     * Returns the first module whose config name matches. Modules with a null config are skipped,
     * and an empty or null name returns null.
     */
    public IQfqModule getModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig moduleConfig = module.getConfig();
            if (moduleConfig == null) {
                continue;
            }
            if (moduleName.equals(moduleConfig.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing for negative or too-large positions.
     */
    public IQfqModule getModule(int position) {

        if (modules != null && modules.size() > 0 && position < modules.size() && position > -1) {
            return modules.get(position);
        }
        return null;
    }

    /**
     * The animated flag is passed on as force, so true also reports statistics.
     */
    public void setCurPositionAnimated(int modulePos, boolean animated) {
        selectTab(modulePos, animated);
    }

    /**
     * Creates or reuses the holder, binds it, then appends its root view at the end of this
     * layout.
     */
    public void addTab(int modulePos) {
        ModuleTabLayout.TabViewHolder tabViewHolder = createTabView(modulePos);
        if (tabViewHolder != null) {
            bindTabView(tabViewHolder, modulePos);

            addView(tabViewHolder.rootView);
        }
    }

    /**
     * @param onOrOff   true启用 false 关闭
     */
    public void updateTip(int modulePos, TabConfig tabConfig, boolean onOrOff) {

        ModuleTabLayout.TabViewHolder tabViewHolder = tabViews.get(modulePos);
        if (tabViewHolder == null) {
            return;
        }
        if (null == tipViews) {
            tipViews = new SparseArray<>();
        }
        TabTip tabTip = tipViews.get(modulePos);

        if (null == tabTip) {
            tabTip = new TabTip(getContext(), tabConfig.enabled).setText(tabConfig.label);
            tipViews.put(modulePos, tabTip);

        }
        if (onOrOff) {
            tabTip.attachTo(tabViewHolder.rootView);
        } else {
            tabTip.remove();
            tipViews.remove(modulePos);
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(int modulePos);
    }

    public static class TabViewHolder {
        public View rootView;
        public ImageView iconView;
        public TextView titleView;
        public View dotView;
        public View contentView;

        /**
         * The views are found by id in the inflated tab layout. A layout without one of these ids
         * leaves that field null.
         */
        public TabViewHolder(View root) {
            rootView = root;
            iconView = root.findViewById(R.id.iv_icon);
            titleView = root.findViewById(R.id.tv_name);
            contentView = root.findViewById(R.id.content);
            dotView = root.findViewById(R.id.view_dot);
        }
    }
}
