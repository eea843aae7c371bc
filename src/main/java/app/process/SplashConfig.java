/*
 * A plain settings holder for the splash flow, filled through setters or parsed from stored JSON
 * by ConfigManager.loadConfig. Defaults come from field initializers: caching, mandatory privacy
 * consent and relaunch after background are on, the background limit is 30000 ms, and the load
 * timeout is 0, which ConfigManager replaces with 15000 ms. Tip texts, the activity class and the
 * interceptor default to null.
 */
package app.process;

import android.app.Activity;

import splash.SplashInterceptor;

public class SplashConfig {
    /**
     * 开屏加载时显示的提示文字
     */
    private String loadSplashTips;

    /**
     * 开屏重新加载时显示的提示文字
     */
    private String reloadSplashTips;

    /**
     * 开屏加载失败时显示的提示文字
     */
    private String loadSplashErrorTips;

    /**
     * 开篇申请存储权限时显示的提示文字
     */
    private String storagePermissionTips;

    /**
     * 开篇申请电话权限时显示的提示文字
     */
    private String phonePermissionTips;

    /**
     * 是否缓存开屏
     */
    private boolean shouldCache = true;

    /**
     * 是否必须同意隐私政策
     */
    private boolean mustAgreeProtocol = true;

    /**
     * 是否支持超时后再打开APP展示开屏
     */
    private boolean supportTimeoutStarted = true;

    /**
     * 最长超时时间(毫秒)
     */
    private long maxTimeout = 30 * 1000;

    /**
     * 开屏页的类, 为空时使用默认的SplashActivity
     */
    private Class<? extends Activity> splashActivity;

    /**
     * 开屏拦截
     */
    private SplashInterceptor intercept;

    /**
     * 加载最长的超时时间
     */
    private long loadSplashTimeout;

    public SplashConfig() {
    }

    /**
     * Sets only the three tip texts; every other field keeps its initializer default.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    /**
     * Compared by ConfigManager.isTimeout with the whole milliseconds the app has spent in the
     * background.
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // Falls back to app.process.SplashActivity when unset, so startSplash always gets a class
        // to launch.
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public SplashInterceptor getIntercept() {
        return intercept;
    }

    public void setIntercept(SplashInterceptor intercept) {
        this.intercept = intercept;
    }

    /**
     * ConfigManager uses 15000 ms instead when this is 0 or below.
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }
}
