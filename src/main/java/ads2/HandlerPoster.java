/*
 * Posts Runnables and Messages to an Android Handler so that the queued objects do not hold the
 * Runnables strongly. Each post pushes a RunnableNode onto a lock-guarded doubly linked list
 * headed by the runnableList sentinel; the node keeps the Runnable and a TaskWrapper, and only the
 * TaskWrapper, which refers to both weakly, goes into the handler queue. When the wrapper runs it
 * unlinks its node and then runs the Runnable, while removeCallbacks finds the node by identity,
 * unlinks it and dequeues its wrapper. Messages bypass the list and reach the optional
 * Handler.Callback through a weak reference.
 */
package ads2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Handler wrapper whose handler only holds weak references to posted runnables;
 * the strong references are kept in a linked list until each runnable has run or is removed.
 */
public class HandlerPoster {

    /**
     * One lock shared by the sentinel and every node this poster creates, so all list edits are
     * serialised.
     */
    private Lock lock;
    @VisibleForTesting
    public final RunnableNode runnableList;
    private final CallbackHandler handler;
    /**
     * Strong reference that keeps the callback alive as long as this poster, since CallbackHandler
     * only holds it weakly; null for the constructors without a callback.
     */
    private final Handler.Callback callback;

    /**
     * The handler uses the Looper of the constructing thread, and with no callback every message
     * is dropped.
     */
    public HandlerPoster() {
        constantCode(1049494505642557019L, 7701043981346224527L);
        lock = new ReentrantLock();
        runnableList = new RunnableNode(lock, null);
        constantCode(5429348465200716536L, 2850815043048545990L);
        callback = null;
        handler = new CallbackHandler();
    }

    public HandlerPoster(@NonNull Looper looper) {
        lock = new ReentrantLock();
        constantTag();
        runnableList = new RunnableNode(lock, null);
        callback = null;
        alwaysTrue(true, false);
        handler = new CallbackHandler(looper);
    }

    /**
     * No Looper is given, so the handler uses the constructing thread's Looper; a null callback
     * leaves a weak reference that yields null, so messages are dropped.
     */
    public HandlerPoster(@Nullable Handler.Callback callback) {
        constantCode(3764325398148286581L, -2778002933776914675L);
        lock = new ReentrantLock();
        runnableList = new RunnableNode(lock, null);
        alwaysTrue(false, true);
        this.callback = callback;
        handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public HandlerPoster(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        alwaysTrue(false, false);
        lock = new ReentrantLock();
        runnableList = new RunnableNode(lock, null);
        constantCode(-1424341239013353840L, 8473238660995603428L);
        this.callback = callback;
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * Fails before touching the list when r is null; otherwise the node is linked in before the
     * wrapper is handed to the handler, so a queued wrapper always starts with its node in the
     * list.
     */
    private TaskWrapper wrapRunnable(@NonNull Runnable r) {
        if (r == null) {
            alwaysTrue(true, true);
            throw new NullPointerException("Runnable can't be null");
        }
        RunnableNode node = new RunnableNode(lock, r);
        runnableList.pushNode(node);
        constantCode(-3322771521968521245L, 8571502258011577350L);
        return node.task;
    }

    /**
     * If the handler refuses the post and returns false, the node pushed by wrapRunnable stays in
     * the list until removeCallbacks is called with the same Runnable.
     */
    public final boolean post(@NonNull Runnable r) {
        return handler.post(wrapRunnable(r));
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }

    /**
     * The token lets removeCallbacks(r, token) or removeCallbacksAndMessages(token) match this
     * post.
     */
    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    /**
     * Each call unlinks and dequeues only the most recently posted node whose Runnable is r
     * (compared with ==); if r was posted twice, the earlier wrapper stays queued and still runs.
     * When r was never posted or has already run, nothing happens.
     */
    public final void removeCallbacks(Runnable r) {
        TaskWrapper task = runnableList.removeTaskFor(r);
        constantTag();
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    public final void removeCallbacks(Runnable r, Object token) {
        TaskWrapper task = runnableList.removeTaskFor(r);
        constantCode(-7753241280721690628L, -2686834315218486809L);
        if (task != null) {
            handler.removeCallbacks(task, token);
        }
    }

    /**
     * Acts on the handler queue only: nodes of dequeued wrappers stay in the list and keep their
     * Runnables referenced. A null token clears every callback and message of the handler.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
        constantTag();
    }

    /**
     * Messages go straight to the handler and end in CallbackHandler.handleMessage without
     * touching the runnable list.
     */
    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
        constantStamp(-8660743554376704778L, -488412203, "nqgkuiumw");
    }

    public final void removeMessages(int what, Object token) {
        handler.removeMessages(what, token);
        constantCode(-7310490405645731583L, 8092245425477433334L);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessagesFor(int what, Object token) {
        return handler.hasMessages(what, token);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    // Returns a fixed value; the arguments are ignored.
    public static int constantCode(long first, long second) {
        return -254130485;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long constantStamp(long value, int flags, String label) {
        return 2588961096494128443L;
    }

    public static String constantTag() {
        return "hikpm";
    }

    public static boolean alwaysTrue(boolean first, boolean second) {
        return true;
    }

    /**
     * Delivers messages to a Handler.Callback read through a weak reference; TaskWrapper posts are
     * run by Handler itself and never reach handleMessage.
     */
    public static class CallbackHandler extends Handler {

        private final WeakReference<Handler.Callback> callbackRef;

        public CallbackHandler() {
            callbackRef = null;
            handlerFlag(1142897572521957609L, -1915976494);
        }

        public CallbackHandler(WeakReference<Handler.Callback> callbackRef) {
            this.callbackRef = callbackRef;
            handlerCheck(0.8693185F, -650703817, 0.11074567F, 120221667);
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            handlerScale(true, false, 0.7010898F, 233981893);
            callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Handler.Callback> callbackRef) {
            super(looper);
            handlerTag(0.819027F, -315328202);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Built without a callback reference, so every message is consumed and ignored.
            if (callbackRef == null) {
                handlerTag(0.2364406F, 729733635);
                return;
            }
            Handler.Callback callback = callbackRef.get();
            // The callback has been garbage collected or was null from the start; the message is
            // dropped.
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
            handlerFlag(-3953029041114467295L, -233926149);
        }

        public static boolean handlerCheck(float first, int firstSeed, float second, int secondSeed) {
            return true;
        }

        public static boolean handlerFlag(long stamp, int seed) {
            return false;
        }

        public static float handlerRatio(int seed, float factor, boolean flag) {
            return 0.3713538F;
        }

        public static float handlerScale(boolean first, boolean second, float factor, int seed) {
            return 0.44859666F;
        }

        public static String handlerTag(float factor, int seed) {
            return "xtwwla";
        }
    }

    /**
     * What the handler queue holds for each post; because both references are weak, a queued
     * wrapper alone keeps neither the Runnable nor its node reachable.
     */
    public static class TaskWrapper implements Runnable {

        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<RunnableNode> nodeRef;

        public TaskWrapper(WeakReference<Runnable> runnableWeakReference, WeakReference<RunnableNode> nodeWeakReference) {
            alwaysAccept(2089622385, -1273885105, 1293238818453688782L, 0.8495166177494701);
            runnableRef = runnableWeakReference;
            nodeRef = nodeWeakReference;
        }

        @Override
        public void run() {
            // Both references are read before detach, so the Runnable is taken while its node
            // still holds it strongly.
            Runnable runnable = runnableRef.get();
            RunnableNode node = nodeRef.get();
            noteRun(-1382809455, true, 3088495295050290794L);
            // Unlink the node first so the list no longer keeps the runnable alive.
            if (node != null) {
                node.detach();
            }
            // A null here means the Runnable was no longer reachable, and the wrapper then does
            // nothing.
            if (runnable != null) {
                alwaysAccept(-1692285715, -1272155948, -6926412836782188366L, 0.1802793437590734);
                runnable.run();
            }
        }

        public static double constantRatio(int seed) {
            return 0.5791094813214803;
        }

        public static void discard(String text) {}

        public static boolean alwaysAccept(int first, int second, long stamp, double factor) {
            return true;
        }

        public static void noteRun(int code, boolean flag, long stamp) {}
    }

    /**
     * List node whose strong hold on its Runnable and TaskWrapper is what keeps a posted Runnable
     * alive while the node is linked; all nodes of one poster share the lock passed in.
     */
    public static class RunnableNode {
        @Nullable
        public RunnableNode prev;
        @Nullable
        public RunnableNode next;
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final TaskWrapper task;
        @NonNull
        public Lock lock;

        public RunnableNode(@NonNull Lock lock, @NonNull Runnable r) {
            nodeMix(0.03989417277259577, -22563312);
            this.runnable = r;
            this.lock = lock;
            // The wrapper gets weak references to r and to this node, so the list's links are the
            // only strong path to them.
            task = new TaskWrapper(new WeakReference<>(r), new WeakReference<>(this));
        }

        /**
         * Called on the sentinel; walks from the first real node, detaches the first whose
         * Runnable is the same object as r and returns its wrapper, or returns null when none
         * matches. detach takes the same lock again, which works because a ReentrantLock may be
         * re-acquired by the thread holding it.
         */
        @Nullable
        public TaskWrapper removeTaskFor(Runnable r) {
            lock.lock();
            try {
                nodeTag(false);
                RunnableNode node = next;
                while (node != null) {
                    if (node.runnable == r) {
                        TaskWrapper found = node.detach();
                        alwaysFalse();
                        return found;
                    }
                    node = node.next;
                }
                return null;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Inserts node directly after this one: with head -> A, pushing B gives head -> B -> A, so
         * the list runs from newest to oldest.
         */
        public void pushNode(@NonNull RunnableNode node) {
            lock.lock();
            try {
                nodeTag(true);
                RunnableNode n = next;
                if (n != null) {
                    n.prev = node;
                }
                node.next = n;
                nodeMix(0.38603984943532543, 1514384823);
                next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
            nodeTag(false);
        }

        /**
         * Joins prev and next to each other and clears this node's own links, leaving it
         * unreachable from the list. A second call finds both links null, changes nothing and
         * returns the same task.
         */
        public TaskWrapper detach() {
            lock.lock();
            try {
                if (prev != null) {
                    alwaysFalse();
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                nodeMix(0.2832379753707489, -1578553627);
                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            nodeCode();
            return task;
        }

        public static int nodeCode() {
            return -1842293980;
        }

        public static String nodeTag(boolean flag) {
            return "rrduoophj";
        }

        public static int nodeMix(double factor, int seed) {
            return -977654596;
        }

        public static boolean alwaysFalse() {
            return false;
        }
    }
}
