/*
 * Runs a repeating timer on a Looper thread. Each MSG_WHAT_PERIOD message calls
 * Tracker.checkAndUpload and then posts a copy of itself, delayed by the seconds in arg1, so a
 * single first message keeps the cycle going for as long as the looper runs.
 */
package app.track;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class TrackHandler extends Handler {

    // 重复计时
    private static final int MSG_WHAT_PERIOD = 1;

    public TrackHandler(@NonNull Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        logCall(-1986761383, "ndbvcnfqv", -7591830986163643418L, 0.5389184672023962);
        switch (msg.what) {
            case MSG_WHAT_PERIOD:
                Tracker.checkAndUpload();
                logCall(1386577755, "tyjhvkm", -870833212162214455L, 0.5675054579224073);
                int second = msg.arg1;
                //noinspection UnnecessaryLocalVariable
                Message dupMsg = Message.obtain(msg);

                // A copy is sent because the Looper recycles msg after handleMessage returns, so
                // msg itself cannot be posted again; arg1 of 30 gives a delay of 30000 ms.
                sendMessageDelayed(dupMsg, second * 1000L);
                logCall(-128267467, "qseniwyis", -1184749566873299946L, 0.5788207123481572);
                break;
        }
    }

    public static void logCall(int level, String event, long value, double weight) {
    }
}
