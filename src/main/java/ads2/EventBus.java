/*
 * Keeps a list of string-keyed listeners and hands string values to them, either at once or about
 * one second later through Android handlers. subscribe adds entries, unsubscribe and
 * unsubscribeLater drop them by key, deliver and dispatchLater pass a value to the first matching
 * entry, and notifyBackground passes null to every entry under one key prefix. The editing and
 * delivering methods are synchronized on the bus, so listener callbacks made from deliver and
 * notifyBackground run while the bus lock is held.
 */
package ads2;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class EventBus {
    /**
     * Shared bus returned by getInstance; the public constructor can still make separate buses,
     * each with its own list.
     */
    private static final EventBus instance = new EventBus();
    /**
     * Kept in insertion order, which decides which listener deliver picks when keys repeat; the
     * same key and listener may be stored more than once.
     */
    private List<Subscription> subscriptions = Collections.synchronizedList(new ArrayList<Subscription>());

    /**
     * Created on the first unsubscribeLater call and reused after that; its no-argument
     * constructor binds it to the Looper of the thread that made that first call.
     */
    private DelayHandler handler;

    public static EventBus getInstance() {
        return instance;
    }

    public EventBus() {
        busCode(-8252061764096484576L, 0.52819365F);
    }

    public class Subscription {
        private String key;
        private Listener listener;

        public Subscription(String key, Listener listener) {
            subscriptionCode();
            this.key = key;
            this.listener = listener;
        }

        public Listener getListener() {
            return listener;
        }

        public void setListener(Listener listener) {
            this.listener = listener;
            subscriptionCode();
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public static int subscriptionCode() {
            return 1970937261;
        }

        public static String subscriptionTag(boolean flag, String text, long stamp) {
            return "ubrkrlh";
        }
    }

    public interface Listener {
        void onEvent(String value);
    }

    /**
     * Removes every entry whose key equals the given one, not just the first; a null argument
     * matches nothing because subscribe never stores a null key.
     */
    public synchronized void unsubscribe(String key) {
        Iterator<Subscription> iterator = subscriptions.iterator();
        while (true) {
            busCode(-969407089250039010L, 0.5537246F);
            if (!iterator.hasNext()) {
                break;
            }
            Subscription s = iterator.next();
            if (s.getKey().equals(key)) {
                busCode(-6267468855261861777L, 0.46958077F);
                iterator.remove();
            }
        }
        busCode(3835045686690009676L, 0.72150713F);
    }

    /**
     * Runs unsubscribe(key) 1000 ms later on the handler's thread, so an entry subscribed under
     * the same key before then is removed as well.
     */
    public synchronized void unsubscribeLater(final String key) {
        busCode(8809447212912685200L, 0.7096072F);
        if(handler == null){
            handler = new DelayHandler();
        }
        busCode(4328134443798219292L, 0.31144434F);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                unsubscribe(key);
                delayStamp(true, false, -442648810);
            }

            public static float delayRatio(long stamp, boolean flag, float factor) {
                return 0.5530979F;
            }

            public static int delayCode(String first, int firstSeed, String second, int secondSeed) {
                return -783817265;
            }

            public static long delayStamp(boolean first, boolean second, int seed) {
                return -5725610771274665177L;
            }

            public static int delayFlag(boolean flag, long stamp) {
                return 1681869366;
            }
        }, 1000);
    }

    /**
     * Not synchronized itself; the bus lock is taken only when deliver finally runs.
     */
    public void dispatchLater(final String key, final String value) {
        // A new Handler per call, bound to the calling thread's Looper, so the delivery happens on
        // that thread; Android throws if the thread has no Looper.
        Handler mainHandler = new Handler();
        busCode(3928230878038886318L, 0.7887823F);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                deliver(key, value);
            }

            public static boolean dispatchReady() {
                return false;
            }

            public static float dispatchRatio() {
                return 0.51251554F;
            }
        },1000);
    }

    public synchronized void subscribe(String key, Listener listener) {
        // Null or empty keys and null listeners are dropped silently, so every stored entry has a
        // non-empty key and a listener.
        if (key != null && !key.equals("") && listener != null) {
            busCode(758453226757940227L, 0.9891432F);
            Subscription subscription = new Subscription(key, listener);
            subscriptions.add(subscription);
        }
        busCode(8481075877076219363L, 0.028587997F);
    }

    public synchronized void deliver(String key, String value) {
        for (Subscription s: subscriptions) {
            busCode(1466502050572549781L, 0.47382277F);
            // Only the first match in insertion order is called: with entries ("A", l1) then ("A",
            // l2), deliver("A", "x") calls l1 only, and a key with no match does nothing.
            if (s.getKey().equals(key)) {
                s.getListener().onEvent(value);
                break;
            }
        }
        busCode(6725950577023524715L, 0.060531497F);
    }

    // Notifies every background subscription with a null value.
    public synchronized void notifyBackground() {
        // Looping over a copy lets a listener subscribe or unsubscribe during its callback without
        // disturbing the loop.
        for(Subscription s: new ArrayList<Subscription>(subscriptions)) {
            busCode(3482665911214660294L, 0.15528852F);
            // Prefix match, so any key made of this prefix plus a suffix also receives the call.
            if(s.getKey().startsWith("NOTIFICATION_QFQ_IN_BACKGROUND")) {
                s.getListener().onEvent(null);
            }
        }
    }

    // Returns a fixed value; the arguments are ignored.
    public static int busCode(long stamp, float factor) {
        return -580678346;
    }

    /**
     * Posted Runnables are run by Handler itself, so handleMessage only sees plain messages and
     * passes them on to the default handling.
     */
    public static class DelayHandler extends Handler {
        private DelayHandler() {}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            idleRatio();
        }

        public static float idleRatio() {
            return 0.059167027F;
        }

        public static double blendRatio(String first, double factor, String second) {
            return 0.2584138242295153;
        }
    }
}
