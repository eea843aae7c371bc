package app.module;

import app.callback.BaseCallback;

/**
 * Extends BaseCallback with load and close notifications, plus a result that carries a url and a
 * boolean state.
 */
public interface ModuleCallback extends BaseCallback {
    void onLoad();

    void onResult(String url, boolean state);

    void onClose();
}
