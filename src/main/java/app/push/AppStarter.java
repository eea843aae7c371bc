package app.push;

import android.app.Application;

import app.track.Tracker;

/** What starts once the user has agreed to the privacy terms: the visit tracker. */
public class AppStarter {
    public static void init(Application application) {
        Tracker.init(application);
    }
}
