/*
 * Stand-in for the Sensors Analytics Android SDK (com.sensorsdata.analytics.android, not served
 * here): keeps the distinct id, super and preset properties and the auto-track ignore lists on the
 * device, and hands each tracked event to the registered listeners. Nothing leaves the device.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private SAConfigOptions options;
    private String distinctId = UUID.randomUUID().toString();
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<SAEventListener> listeners = new ArrayList<>();
    private final Set<Object> ignored = new HashSet<>();
    private boolean trackFragmentViews;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        INSTANCE.options = options;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void identify(String id) {
        distinctId = id;
        for (SAEventListener l : new ArrayList<>(listeners)) {
            l.identify();
        }
    }

    public void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public JSONObject getPresetProperties() {
        JSONObject p = new JSONObject();
        try {
            p.put("$os", "Android").put("$os_version", Build.VERSION.RELEASE).put("$model", Build.MODEL)
                    .put("$manufacturer", Build.MANUFACTURER).put("$device_id", distinctId);
        } catch (JSONException ignored) {
        }
        return p;
    }

    public void registerSuperProperties(JSONObject properties) {
        copy(properties, superProperties, true);
    }

    public void profileSetOnce(JSONObject profiles) {
        copy(profiles, profile, false);
    }

    public void trackAppInstall(JSONObject properties) {
        track("$AppInstall", properties);
    }

    public void trackFragmentAppViewScreen() {
        trackFragmentViews = true;
    }

    private void track(String event, JSONObject properties) {
        JSONObject json = new JSONObject();
        JSONObject all = new JSONObject();
        copy(superProperties, all, true);
        copy(properties, all, true);
        try {
            json.put("event", event).put("distinct_id", distinctId).put("properties", all);
        } catch (JSONException ignored) {
        }
        for (SAEventListener l : new ArrayList<>(listeners)) {
            l.trackEvent(json);
        }
    }

    private static void copy(JSONObject from, JSONObject to, boolean overwrite) {
        if (from == null) return;
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String k = it.next();
            if (overwrite || !to.has(k)) {
                try {
                    to.put(k, from.opt(k));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public void ignoreAutoTrackActivity(Class<?> activity) {
        ignored.add(activity);
    }

    public void ignoreAutoTrackActivities(List<Class<?>> activities) {
        if (activities != null) ignored.addAll(activities);
    }

    public void ignoreAutoTrackFragment(Class<?> fragment) {
        ignored.add(fragment);
    }

    public void ignoreAutoTrackFragments(List<Class<?>> fragments) {
        if (fragments != null) ignored.addAll(fragments);
    }

    public void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
        ignored.remove(fragment);
    }

    public void resumeIgnoredAutoTrackFragments(List<Class<?>> fragments) {
        if (fragments != null) ignored.removeAll(fragments);
    }

    public void enableAutoTrackFragment(Class<?> fragment) {
        ignored.remove(fragment);
    }

    public void ignoreView(View view) {
        ignored.add(view);
    }

    public void ignoreViewType(Class<?> viewType) {
        ignored.add(viewType);
    }
}
