package app.loader;

import android.content.Context;

/** Told when AdLoader's show task runs, with the context it was started for. */
public interface AdLoadCallback {
    void onLoad(Context context);
}
