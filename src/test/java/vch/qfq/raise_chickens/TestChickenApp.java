package vch.qfq.raise_chickens;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * The tests' Application (robolectric.properties): the app's own, started afresh for each test in
 * one JVM. Glide keeps its view-tag id for the whole process and refuses to set it again once a
 * request was made, which only a process that runs many tests meets: that flag is cleared first.
 */
public class TestChickenApp extends ChickenApp {
    @Override
    public void onCreate() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
