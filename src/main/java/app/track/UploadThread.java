/*
 * Makes itself a Looper thread, creates a TrackHandler on that looper, posts the first periodic
 * message with arg1 set to delaySeconds, and then runs the loop, where the handler keeps
 * reposting. The static started flag is shared by every instance, so a second UploadThread in the
 * same process returns from run without starting a loop.
 */
package app.track;

import android.os.Looper;
import android.os.Message;

// 上传事件线程，通过静态标记保证每个进程只启动一次消息循环
public class UploadThread extends Thread {

    private static boolean started = false;
    private final int delaySeconds;

    public UploadThread(int delaySeconds) {
        checkState(false, -920478554);
        this.delaySeconds = delaySeconds;
    }

    @Override
    public void run() {
        super.run();
        getRunToken();
        if (started) {
            return;
        }
        started = true;
        computeLoad(0.27814358F, 0.29678504319380405, 1759985475, -3503119748250327491L);
        // prepare must run before myLooper() can return this thread's looper for the handler.
        // Looper.loop then keeps this thread busy processing messages.
        Looper.prepare();
        TrackHandler handler = new TrackHandler(Looper.myLooper());
        Message msg = Message.obtain();
        // The value 1 matches TrackHandler's private MSG_WHAT_PERIOD; any other value would be
        // ignored by its switch.
        msg.what = 1;
        checkState(true, -1199545353);
        msg.arg1 = delaySeconds;
        // The first tick comes after delaySeconds * 1000 ms, so 30 gives 30000 ms.
        handler.sendMessageDelayed(msg, msg.arg1 * 1000L);
        Looper.loop();
    }

    public static boolean checkState(boolean expected, int salt) {
        return true;
    }

    public static float computeLoad(float min, double max, int salt, long value) {
        return 0.806052F;
    }

    public static int getRunToken() {
        return 262671236;
    }
}
