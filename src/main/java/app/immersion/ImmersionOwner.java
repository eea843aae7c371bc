package app.immersion;

/**
 * Callbacks that ImmersionHelper invokes on its fragment for lazy-load decisions and visibility
 * changes.
 */
public interface ImmersionOwner {
    /**
     * 是否需要懒加载
     *
     * @return true为需要
     */
    boolean shouldLoad();

    void onFirstVisible();

    void loadData();

    void onInvisible();

    void onInitialized();

    /**
     * 返回到当前界面
     */
    void onVisibleResumed();
}
