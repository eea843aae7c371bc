package app.loader;

import android.content.Context;

import java.util.concurrent.FutureTask;

/** AdLoader's show task: hands the context to the callback on the executor, unless cancelled first. */
public class AdShowTask extends FutureTask<Void> {
    public AdShowTask(Context context, AdLoadCallback callback) {
        super(() -> callback.onLoad(context), null);
    }
}
