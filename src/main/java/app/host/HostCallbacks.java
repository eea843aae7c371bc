package app.host;

import android.app.Activity;

/** What the QFQ/QFQ2019 bridges ask of the web screen that registered them. */
public interface HostCallbacks {
    void onResult(String code, String extra);

    void onSelected(String text);

    void onDismiss();

    void onCancel();

    void refresh();

    void showMessage(int type, String message);

    Activity getActivity3();
}
