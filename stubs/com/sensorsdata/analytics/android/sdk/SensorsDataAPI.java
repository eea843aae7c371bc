// Stand-in for the Sensors Analytics SDK: distinct id, super and preset properties on the device, nothing sent.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private Context context;
    private SAConfigOptions options;
    private SharedPreferences prefs;
    private String distinctId;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<SAEventListener> listeners = new ArrayList<>();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /** Keeps the id of an earlier identify, else ANDROID_ID, else a stored random UUID. */
    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        SensorsDataAPI api = INSTANCE;
        synchronized (api) {
            api.context = context.getApplicationContext();
            api.options = options;
            api.prefs = api.context.getSharedPreferences("com.sensorsdata.analytics.android.sdk.SensorsDataAPI", Context.MODE_PRIVATE);
            String id = api.prefs.getString("distinct_id", null);
            if (id == null) {
                id = Settings.Secure.getString(api.context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (id == null || id.isEmpty() || id.equals("9774d56d682e549c")) {
                    id = UUID.randomUUID().toString();
                }
                api.prefs.edit().putString("distinct_id", id).apply();
            }
            api.distinctId = id;
        }
    }

    /** Null until the SDK is started. */
    public synchronized String getDistinctId() {
        return distinctId;
    }

    public synchronized void identify(String id) {
        if (context == null || id == null || id.isEmpty() || id.equals(distinctId)) {
            return;
        }
        distinctId = id;
        prefs.edit().putString("distinct_id", id).apply();
        for (SAEventListener listener : new ArrayList<>(listeners)) {
            listener.identify();
        }
    }

    public synchronized void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    /** A new object on each call; empty until the SDK is started. */
    public synchronized JSONObject getPresetProperties() {
        JSONObject p = new JSONObject();
        if (context == null) {
            return p;
        }
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            p.put("$app_id", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                p.put("$app_version", info.versionName);
            } catch (Exception e) {
                p.put("$app_version", "");
            }
            p.put("$lib", "Android");
            p.put("$os", "Android");
            p.put("$os_version", android.os.Build.VERSION.RELEASE);
            p.put("$manufacturer", android.os.Build.MANUFACTURER);
            p.put("$brand", android.os.Build.BRAND);
            p.put("$model", android.os.Build.MODEL);
            p.put("$screen_width", dm.widthPixels);
            p.put("$screen_height", dm.heightPixels);
            p.put("$timezone_offset", -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000);
            p.put("$device_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return p;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        merge(superProperties, properties, true);
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        merge(profile, properties, false);
    }

    /** Tracked once per install: the listeners get the event, nothing is sent. */
    public synchronized void trackAppInstall(JSONObject properties) {
        if (context == null || prefs.getBoolean("first_track_installation", false)) {
            return;
        }
        prefs.edit().putBoolean("first_track_installation", true).apply();
        try {
            JSONObject props = getPresetProperties();
            merge(props, superProperties, true);
            merge(props, properties, true);
            JSONObject event = new JSONObject();
            event.put("type", "track");
            event.put("event", "$AppInstall");
            event.put("distinct_id", distinctId);
            event.put("time", System.currentTimeMillis());
            event.put("properties", props);
            for (SAEventListener listener : new ArrayList<>(listeners)) {
                listener.trackEvent(event);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void merge(JSONObject into, JSONObject from, boolean overwrite) {
        if (from == null) {
            return;
        }
        try {
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (overwrite || !into.has(key)) {
                    into.put(key, from.get(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Views, activities and fragments are not auto-tracked here, so there is nothing to ignore or resume.
    public void ignoreView(View view) {
    }

    public void ignoreViewType(Class viewType) {
    }

    public void ignoreAutoTrackActivity(Class<?> activity) {
    }

    public void ignoreAutoTrackActivities(List<Class<?>> activitiesList) {
    }

    public void ignoreAutoTrackFragment(Class<?> fragment) {
    }

    public void ignoreAutoTrackFragments(List<Class<?>> fragmentList) {
    }

    public void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
    }

    public void resumeIgnoredAutoTrackFragments(List<Class<?>> fragmentList) {
    }

    public void enableAutoTrackFragment(Class<?> fragment) {
    }

    public void trackFragmentAppViewScreen() {
    }
}
