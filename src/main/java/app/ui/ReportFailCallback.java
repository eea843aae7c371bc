/*
 * Error handler for the brush-config request: any network failure ends the load flow by reporting
 * state 0 to the caller's callback, if one was given.
 */
package app.ui;

import app.client.common.base.net.error.NetworkError;

import app.http.AdCallbacks.ErrorCallback;

public class ReportFailCallback implements ErrorCallback {
    private final DeviceReportTask task;

    public ReportFailCallback(DeviceReportTask task) {
        this.task = task;
    }

    @Override
    public void onError(NetworkError error) {

        if (task.callback != null) {
            task.callback.onStateChanged(0);
        }
    }
}
