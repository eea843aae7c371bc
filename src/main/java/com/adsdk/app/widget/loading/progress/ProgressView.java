package com.adsdk.app.widget.loading.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The loading page's progress: spinning while loading, full on success, empty on failure. */
public class ProgressView extends ProgressBar {
    public enum Status { Loading, LoadSuccess, LoadFail }

    private Status status = Status.Loading;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        setIndeterminate(false);
        setProgress(getMax());
    }

    public void showFail() {
        setIndeterminate(false);
        setProgress(0);
    }
}
