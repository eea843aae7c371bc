package vch.qfq.raise_chickens;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's host: starts it under Robolectric (README: the start command). It creates the
 * Application the manifest names, launches the MAIN/LAUNCHER activity, or the activity given as
 * -Dactivity=..., follows the screens it opens, taps the labels given as -Dtap=a,b when no screen
 * opens by itself, lets the main looper run, prints the screen's visible texts and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /** Points the app at the server stand-in, unless app.server.url is given. */
    @BeforeClass
    public static void startServer() {
        if (System.getProperty("app.server.url") == null) {
            System.setProperty("app.server.url", AppServer.start().url());
        }
    }

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
            if (launcher == null) throw new IllegalStateException("the manifest names no launcher activity");
            name = launcher.activityInfo.name;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        reportTaskRunning(app);
        java.util.Deque<Activity> stack = new java.util.ArrayDeque<>();
        java.util.Set<Activity> forResult = new java.util.HashSet<>();
        stack.push(Robolectric.buildActivity(type, new Intent(app, type)).setup().get());
        settle();
        java.util.List<String> taps = new java.util.ArrayList<>(java.util.Arrays.asList(System.getProperty("tap", "").split(",")));
        taps.remove("");
        // as the system would: open each screen that is started, and when the top one finishes,
        // hand its result to the one beneath; up to twenty steps
        for (int hop = 0; hop < 20 && !stack.isEmpty(); hop++) {
            Activity top = stack.peek();
            ShadowActivity.IntentForResult next = Shadows.shadowOf(top).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nextType = (Class<? extends Activity>) Class.forName(next.intent.getComponent().getClassName());
                stack.push(Robolectric.buildActivity(nextType, next.intent).setup().get());
                if (next.requestCode >= 0) forResult.add(stack.peek());
            } else if (top.isFinishing() && stack.size() > 1) {
                stack.pop();
                if (forResult.contains(top)) {
                    ShadowActivity done = Shadows.shadowOf(top);
                    Shadows.shadowOf(stack.peek()).receiveResult(top.getIntent(), done.getResultCode(), done.getResultIntent());
                }
            } else if (!taps.isEmpty() && tap(top.getWindow().getDecorView(), taps.get(0))) {
                System.out.println("== tapped " + taps.remove(0) + " on " + top.getClass().getName());
            } else {
                break;
            }
            settle();
        }
        Activity shown = stack.isEmpty() ? null : stack.peek();
        if (shown == null) throw new IllegalStateException("every screen finished");
        View root = shown.getWindow().getDecorView();
        System.out.println("== " + shown.getClass().getName());
        printTexts(root);
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screen.png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /** The launched screen's task runs, as the system reports it. */
    static void reportTaskRunning(android.app.Application app) {
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        task.isRunning = true;
        task.numActivities = 1;
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        Shadows.shadowOf(appTask).setTaskInfo(task);
        Shadows.shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(java.util.Collections.singletonList(appTask));
    }

    /** Lets the main looper run and the app's requests to the server come back. */
    private static void settle() throws InterruptedException {
        for (long i = Long.getLong("idle.seconds", 5) * 4; i > 0; i--) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
    }

    /** Clicks the first shown view whose text is the label. */
    private static boolean tap(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (tap(group.getChildAt(i), label)) return true;
        }
        return false;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
