/*
 * Receives the security device SDK's init result for load(). On the success code, it schedules
 * InitDelayTask two seconds later on the controller's main-thread handler; on any other code, it
 * reports state 0. The public fields carry load()'s arguments into that task.
 */
package app.ui;

import android.content.Context;

import net.security.device.api.SecurityInitListener;

public class SecurityInitListener2 implements SecurityInitListener {
    public final RiskControlImpl riskControl;
    public final Context context;
    public final Controller.LoadCallback callback;

    public SecurityInitListener2(RiskControlImpl riskControl,
                                Context context,
                                Controller.LoadCallback callback) {
        this.riskControl = riskControl;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onInitFinish(int i) {
        // 10000 为初始化成功的状态码
        if (i == 10000) {
            // The delay runs on the main looper; the task then starts a worker thread for the
            // device probes.
            RiskControlImpl.getHandler(riskControl).postDelayed(new InitDelayTask(this), 2000L);
        } else {
            //初始化失败
            if (callback != null) {
                callback.onStateChanged(0);
            }
        }
    }
}
