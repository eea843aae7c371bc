/*
 * Contract for a service that receives each activity lifecycle callback, from create through
 * finish, and exposes identifiers such as channel, app key, user, token, session, device, version,
 * build and referrer. It also builds query strings from data, reports a page class and is
 * initialized with a Context and an EventMessage callback. ServiceManager hands it out through
 * getAnalyticsService.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;

import event.EventMessage;

public interface ActivityLifecycleService extends BaseService {
    @Override
    String getName();

    String getChannelId();

    void onPageCreate(Activity activity);

    String getAppKey();

    void onPageResume(Activity activity);

    void onPagePause(Activity activity);

    void onPageStop(Activity activity);

    void onPageDestroy(Activity activity);

    String getUserId();

    String getToken();

    String getSessionId();

    String getDeviceName();

    void onPageStart(Activity activity);

    void onPageLoad(Activity activity);

    String buildQuery(String data);

    Class getPageClass();

    void initialize(Context context, EventMessage callback);

    String getAppVersion();

    String getBuildId();

    void onPageSaveInstance(Activity activity);

    void onPageFinish(Activity activity);

    String getReferrer();
}
