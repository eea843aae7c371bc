/*
 * Inflates the pager layout and delegates page position, listeners and module lookup to the
 * ModuleTabLayout inside it. loadModules fills the tabs from the ModuleManager singleton, and the
 * lookups return -1 when nothing matches.
 */
package ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.core.base.R;

import app.module2.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePagerView extends RelativeLayout {
    private final ModuleTabLayout tabView;
    private final ModuleManager moduleManager;

    public ModulePagerView(Context context) {
        this(context, null);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        moduleManager = ModuleManager.getInstance();

        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.qfq_pager, this);

        // Every method here dereferences this view, so the layout must contain bottom_tab_view.
        tabView = findViewById(R.id.bottom_tab_view);
    }

    // 获得当前页的下标
    public int getCurPageIndex() {
        return tabView.getCurPageIndex();
    }

    public ModuleTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return tabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return tabView.getTabSize();
    }

    public void setCurPage(int position) {
        tabView.setCurPosition(position);
    }

    public void setOnTabSelectedListener(ModuleTabLayout.OnTabSelectedListener listener) {
        tabView.setOnTabSelectedListener(listener);
    }

    public IQfqModule getModuleByName(String moduleName) {
        return tabView.getModuleByName(moduleName);
    }

    /**
     * Matches by suffix and returns the first tab in order whose URL ends with the argument, so
     * "home" matches ".../index/home". Empty input returns -1 without scanning.
     */
    public int findPositionByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            // Scans the tabs in index order, 0 up to getPageSize.
            QfqModuleConfig moduleConfig = getPageModule(i).getConfig(); 
            if (!TextUtils.isEmpty(moduleConfig.getUrl())) {
                if (moduleConfig.getUrl().endsWith(url)) {
                    return i;
                }
            }
        }

        return -1;
    }

    // 获得模块的位置
    public int getModulePosition(String name) {
        // Gives the config's stored tmpPos, not a search over tab indexes; returns -1 when the
        // module or its config is missing.
        IQfqModule module = tabView.getModuleByName(name);
        if (module != null && module.getConfig() != null) {
            QfqModuleConfig config = module.getConfig();
            return config.getTmpPos();
        }

        return -1;
    }

    public void loadModules(Context context) {
        // Initialization has to come before getModules so the list reflects this context.
        moduleManager.init(context);

        List<IQfqModule> moduleList = moduleManager.getModules();

        // With zero or one module the tab bar is hidden and the container loses its padding.
        if (moduleList == null || moduleList.size() <= 1) {
            tabView.setVisibility(View.GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        // Runs even when the bar is hidden, and fetches the list again instead of reusing
        // moduleList.
        tabView.setData(moduleManager.getModules());
    }

    public IQfqModule getPageModule(int index) {
        return tabView.getModule(index);
    }
}
