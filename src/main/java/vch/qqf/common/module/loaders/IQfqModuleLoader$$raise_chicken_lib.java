package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * Modules of the chicken game part: its home page.
 */
public class IQfqModuleLoader$$raise_chicken_lib implements IQfqModuleLoader {

    @Override
    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
        register(moduleMap, "RAISE_CHICKEN", "cn.evrizo.raise_chicken_lib.RaiseChickenModule");
        register(moduleMap, "CHICKEN_RECORD", "cn.evrizo.raise_chicken_lib.ui.chicken.record.RecordModule");
    }
}
