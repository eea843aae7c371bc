/*
 * The two callbacks SimpleImmersionHelper needs: whether to lazy-load, and the load itself.
 */
package app.immersion;

public interface LazyOwner {

    boolean isLazyLoadable();

    void loadData();

}
