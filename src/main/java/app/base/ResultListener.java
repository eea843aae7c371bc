/*
 * Single-method callback that hands a Settings2 object to onComplete.
 */
package app.base;

import model.Settings2;

public interface ResultListener {
    void onComplete(Settings2 settings);
}
