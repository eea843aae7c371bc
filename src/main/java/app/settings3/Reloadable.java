/*
 * Callback interface with one method, reload(), which takes no arguments and returns nothing.
 */
package app.settings3;

public interface Reloadable {
    void reload();
}
