package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Asks before the WeChat sign-in starts; both buttons report to the listener (positive -1, negative -2). */
public class ConfirmDialog extends AlertDialog {
    public ConfirmDialog(Context context, DialogInterface.OnClickListener listener) {
        super(context);
        setMessage("是否使用微信登录？");
        setButton(BUTTON_POSITIVE, "确定", listener);
        setButton(BUTTON_NEGATIVE, "取消", listener);
    }
}
