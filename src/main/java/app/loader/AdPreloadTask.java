package app.loader;

import java.util.List;
import java.util.concurrent.FutureTask;

/** AdLoader's preload task: hands the ad codes to the callback on the executor, unless cancelled first. */
public class AdPreloadTask extends FutureTask<Void> {
    public AdPreloadTask(List<String> codes, BatchAdCallback callback) {
        super(() -> callback.onLoad(codes), null);
    }
}
