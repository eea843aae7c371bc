/*
 * Runnable that builds a device snapshot through RiskControlImpl and posts it with
 * requestBrushConfig. Its public fields hold the controller and load callback, which
 * ReportSuccessCallback and ReportFailCallback read back to continue or end the flow.
 */
package app.ui;

import android.content.Context;

import app.sdk.core.module.model.DeviceInfo;

import app.net.api.NetworkApiClient;

public class DeviceReportTask implements Runnable {
    public final RiskControlImpl riskControl;
    public final Context context;
    public final Controller.LoadCallback callback;

    public DeviceReportTask(RiskControlImpl riskControl,
                            Context context,
                            Controller.LoadCallback callback) {
        this.riskControl = riskControl;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Runs the file, stack, package and settings probes on the worker thread that
        // startRiskThread creates.
        DeviceInfo deviceInfo = riskControl.buildDeviceInfo(context);

        NetworkApiClient client = NetworkApiClient.getInstance();
        client.requestBrushConfig(deviceInfo,
                new ReportSuccessCallback(this),
                new ReportFailCallback(this));
    }
}
