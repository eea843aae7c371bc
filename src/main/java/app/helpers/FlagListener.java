/*
 * Callback interface that receives a single boolean through onChanged.
 */
package app.helpers;

public interface FlagListener {
    void onChanged(boolean isEnable);
}
