package app.loader;

import java.util.List;

/** Told when AdLoader's preload task runs, with the ad codes it was given. */
public interface BatchAdCallback {
    void onLoad(List<String> codes);
}
