/*
 * Runnable that SecurityInitListener2 posts after a successful security SDK init; it starts the
 * background device report with the listener's saved controller, context and callback.
 */
package app.ui;

public class InitDelayTask implements Runnable {

    private final SecurityInitListener2 listener;

    public InitDelayTask(SecurityInitListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        RiskControlImpl.invokeStartRiskThread(listener.riskControl,
                listener.context, listener.callback);
    }
}
