package app.module;

import app.web.WebCallback;

/**
 * Extends WebCallback with load and close notifications, plus a result that carries a url and a
 * boolean state.
 */
public interface ModuleCallback extends WebCallback {
    void onLoad();

    void onResult(String url, boolean state);

    void onClose();
}
