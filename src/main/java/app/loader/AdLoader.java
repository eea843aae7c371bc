/*
 * Holds a list of ad messages and keeps references only to the latest preload task and show task,
 * both run on an executor the caller supplies. Starting either kind first cancels the previous
 * task of that kind with cancel(false). show also empties the held ads before its task is
 * submitted.
 */
package app.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.event.EventMessage;

public class AdLoader {
  private final List<EventMessage> ads = new ArrayList<>();

  private AdPreloadTask preloadTask;

  private AdShowTask showTask;

  /**
   * Copies the elements into its own list; a null or empty argument just clears it.
   */
  public void setAds(List<EventMessage> ads) {
    this.ads.clear();
    if (!(null == ads || ads.isEmpty())) {
      this.ads.addAll(ads);
    }
  }

  public void cancelShow() {
    if (null != showTask) {
      showTask.cancel(false);
      showTask = null;
    }
  }

  /**
   * Returns the internal list itself, so changes made through it affect this loader.
   */
  public List<EventMessage> getAds() {
    return ads;
  }

  public void preload(List<String> ads, ExecutorService executor, BatchAdCallback callback) {
    cancelPreload();
    executor.execute(preloadTask = new AdPreloadTask(ads, callback));
  }

  public void show(Context ctx, ExecutorService executor, AdLoadCallback callback) {
    cancelShow();

    ads.clear();
    executor.execute(showTask = new AdShowTask(ctx, callback));
  }

  public void cancelPreload() {
    if (null != preloadTask) {
      preloadTask.cancel(false);
      preloadTask = null;
    }
  }
}
