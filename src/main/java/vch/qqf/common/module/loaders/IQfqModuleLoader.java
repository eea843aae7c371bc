package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * Each library part registers its module classes by the names the navigation config uses.
 */
public interface IQfqModuleLoader {

    void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap);

    /** The part is looked up by class name, so a part left out of the build registers nothing. */
    default void register(Map<String, Class<? extends IQfqModule>> moduleMap, String name, String className) {
        try {
            moduleMap.put(name, Class.forName(className).asSubclass(IQfqModule.class));
        } catch (ClassNotFoundException ignored) {
        }
    }
}
