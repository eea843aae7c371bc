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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import appserver.AppServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's host: starts it under Robolectric (README: the start command). It creates the
 * Application the manifest names, launches the MAIN/LAUNCHER activity, or the activity given as
 * -Dactivity=..., follows the screens it opens, taps the labels given as -Dtap=a,b when no screen
 * opens by itself (a label's tap goes to the nearest view that takes the click, as a finger's
 * would; "#name" names a control by its id, "#name=text" types into it; a dialog shown over the
 * screen takes the taps), runs the services it starts, lets the main looper run, prints its toasts
 * and notifications, the screen's visible texts (the dialog's, when one shows) and a web view's page,
 * and writes target/screen.png. As on a new install on Android 13 and later, notifications start off.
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
        // as on Android 13 and later: notifications are off until the app may post them
        Shadows.shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(
                app.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == android.content.pm.PackageManager.PERMISSION_GRANTED);
        // the device's free storage is the machine's
        int blocks = (int) Math.min(new File(".").getUsableSpace() / ShadowStatFs.BLOCK_SIZE, Integer.MAX_VALUE);
        for (File dir : new File[] {android.os.Environment.getDataDirectory(), app.getExternalFilesDir(null)}) {
            ShadowStatFs.registerStats(dir, blocks, blocks, blocks);
        }
        // frames run as the clock moves, so a screen whose animation runs for ever still settles
        ShadowChoreographer.setPaused(true);
        java.util.Deque<Activity> stack = new java.util.ArrayDeque<>();
        java.util.Set<Activity> forResult = new java.util.HashSet<>();
        stack.push(Robolectric.buildActivity(type, new Intent(app, type)).setup().get());
        settle(stack.peek());
        java.util.List<String> taps = new java.util.ArrayList<>(java.util.Arrays.asList(System.getProperty("tap", "").split(",")));
        taps.remove("");
        // as the system would: open each screen that is started, and when the top one finishes,
        // hand its result to the one beneath; up to forty steps besides the taps
        for (int hop = 0, steps = 40 + taps.size(); hop < steps && !stack.isEmpty(); hop++) {
            Activity top = stack.peek();
            Intent service = Shadows.shadowOf(app).getNextStartedService();
            ShadowActivity.IntentForResult next = service == null ? Shadows.shadowOf(top).getNextStartedActivityForResult() : null;
            if (service != null) {
                // as the system would: create the started service and hand it the intent
                if (service.getComponent() == null) continue;
                System.out.println("== started " + service.getComponent().getClassName() + " " + service.getExtras());
                @SuppressWarnings("unchecked")
                Class<? extends android.app.Service> serviceType = (Class<? extends android.app.Service>) Class.forName(service.getComponent().getClassName());
                Robolectric.buildService(serviceType, service).create().startCommand(0, hop);
            } else if (next != null && next.intent.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nextType = (Class<? extends Activity>) Class.forName(next.intent.getComponent().getClassName());
                System.out.println("== opened " + nextType.getName());
                stack.push(Robolectric.buildActivity(nextType, next.intent).setup().get());
                if (next.requestCode >= 0) forResult.add(stack.peek());
            } else if (top.isFinishing() && stack.size() > 1) {
                System.out.println("== finished " + top.getClass().getName());
                stack.pop();
                if (forResult.contains(top)) {
                    ShadowActivity done = Shadows.shadowOf(top);
                    Shadows.shadowOf(stack.peek()).receiveResult(top.getIntent(), done.getResultCode(), done.getResultIntent());
                }
            } else if (!taps.isEmpty() && tap(front(top), taps.get(0))) {
                System.out.println("== tapped " + taps.remove(0) + " on " + top.getClass().getName());
            } else {
                break;
            }
            if (!stack.isEmpty()) settle(stack.peek());
        }
        Activity shown = stack.isEmpty() ? null : stack.peek();
        if (shown == null) throw new IllegalStateException("every screen finished");
        View root = front(shown);
        System.out.println("== " + shown.getClass().getName() + (root == shown.getWindow().getDecorView() ? "" : " (dialog)"));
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

    /** What the user sees of the screen: the latest dialog shown over it, else the screen itself. */
    private static View front(Activity screen) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            android.app.Dialog dialog = dialogs.get(i);
            android.content.Context owner = dialog.getContext();
            while (owner != screen && owner instanceof android.content.ContextWrapper) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            if (owner == screen && dialog.isShowing()) return dialog.getWindow().getDecorView();
        }
        return screen.getWindow().getDecorView();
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

    /**
     * Lets the main looper run and the app's requests to the server come back; at each step the
     * news (toasts, notifications) prints and the screen's view animations take their frame, as a
     * display would draw them.
     */
    private static void settle(Activity top) throws InterruptedException {
        for (long i = Long.getLong("idle.seconds", 5) * 4; i > 0; i--) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            printNews(top.getApplication());
            animate(top.getWindow().getDecorView());
            Thread.sleep(25);
        }
    }

    private static void animate(View view) {
        android.view.animation.Animation animation = view.getAnimation();
        if (animation != null && !animation.hasEnded()) {
            animation.getTransformation(android.view.animation.AnimationUtils.currentAnimationTimeMillis(), new android.view.animation.Transformation());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) animate(group.getChildAt(i));
        }
    }

    /**
     * Taps the first view on screen whose text is the label, or whose id is the name after '#'
     * (the screen's lists are swiped up until one shows, as a finger would): the click goes to that
     * view or the nearest parent that takes it.
     */
    private static boolean tap(View root, String label) {
        int typed = label.startsWith("#") ? label.indexOf('=') : -1;
        String name = typed > 0 ? label.substring(0, typed) : label;
        View target = find(root, name);
        for (int swipe = 0; target == null && swipe < 10 && swipeUp(root); swipe++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            target = find(root, name);
        }
        // "#name=text" types the text into the field, so its watchers run as a keyboard's would
        if (typed > 0) {
            if (!(target instanceof TextView)) return false;
            target.requestFocus();
            ((TextView) target).setText(label.substring(typed + 1));
            return true;
        }
        for (View v = target; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) return v.performClick();
        }
        return false;
    }

    private static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        boolean match = label.startsWith("#")
                ? view.getId() > 0 && label.substring(1).equals(idName(view))
                : view instanceof TextView && label.contentEquals(((TextView) view).getText());
        if (match && view.getGlobalVisibleRect(new android.graphics.Rect())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls the shown views that can go further down by half their height; false if none can. */
    private static boolean swipeUp(View view) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) return false;
        if (view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() / 2);
            return true;
        }
        boolean swiped = false;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) swiped |= swipeUp(group.getChildAt(i));
        }
        return swiped;
    }

    private static int toastsShown;
    private static final java.util.Set<String> notices = new java.util.HashSet<>();
    private static final java.util.Set<View> toastWindows = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /**
     * Prints each toast shown since the last call (a system toast, or a toast window the app adds
     * itself, as it does while notifications are off), and each notification the app posts (its
     * title and text, or its view's texts) whenever what it says changes.
     */
    private static void printNews(android.app.Application app) {
        java.util.List<android.widget.Toast> toasts = Shadows.shadowOf(app).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            android.widget.Toast toast = toasts.get(toastsShown);
            System.out.println("== toast " + (toast.getView() != null ? texts(toast.getView()) : org.robolectric.util.ReflectionHelpers.getField(Shadows.shadowOf(toast), "text")));
        }
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String window : windows.getViewRootNames()) {
            View view = windows.getRootView(window);
            // blankj's ToastUtils draws such a window as a picture of its toast view, which holds the text
            if (window.contains("Toast") && toastWindows.add(view)) {
                Object toast = ((java.lang.ref.WeakReference<?>) org.robolectric.util.ReflectionHelpers.getStaticField(com.blankj.utilcode.util.ToastUtils.class, "sWeakToast")).get();
                System.out.println("== toast " + texts(org.robolectric.util.ReflectionHelpers.getField(toast, "mToastView")));
            }
        }
        android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
        for (android.app.Notification notice : Shadows.shadowOf(manager).getAllNotifications()) {
            String says = notice.contentView != null ? texts(notice.contentView.apply(app, new android.widget.FrameLayout(app)))
                    : notice.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " " + notice.extras.getCharSequence(android.app.Notification.EXTRA_TEXT);
            if (notices.add(says)) System.out.println("== notification " + says + (manager.areNotificationsEnabled() ? "" : " (notifications are off: not shown)"));
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView) return String.valueOf(((TextView) view).getText());
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) all.append(all.length() > 0 ? " " : "").append(text);
        }
        return all.toString();
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(text);
        } else if (view instanceof android.webkit.WebView) {
            System.out.println("== page " + ((android.webkit.WebView) view).getUrl());
        } else if (view.isClickable() && view.getId() > 0) {
            String id = idName(view);
            if (id != null) System.out.println("#" + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
