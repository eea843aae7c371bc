package app.core.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Shown in place of a web page that failed to load; a tap on it (retryView) or on the page's
 * reload button asks the screen to load again.
 */
public class NetErrorView extends FrameLayout {
    public final FrameLayout retryView = this;
    public Button reloadButton;

    public NetErrorView(Context context) {
        super(context);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
