/*
 * Contract for a floating button that one shared owner creates once, then attaches to and detaches
 * from each activity's screen as activities come and go.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindow {
    public void remove();

    public void add2(Context applicationContext);

    public void setClickListener(View.OnClickListener onClickListener);

    public void attach2(Activity activity);
    public void detach2(Activity activity);

    public void onActivityCreated2(Activity activity);
    public void onActivityDestroyed2(Activity activity);
}
