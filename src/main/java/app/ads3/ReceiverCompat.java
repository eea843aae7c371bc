package app.ads3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverCompat {

    /**
     * 兼容 Android 13+ 注册 BroadcastReceiver。
     *
     * @param context   上下文
     * @param receiver  广播接收器
     * @param filter    IntentFilter（包括 Action / Category / Data 等）
     * @param exported  是否对外可见（true=exported, false=not exported）
     * @return 注册成功返回粘性 Intent(可能存在), 失败返回 null
     */
    public static Intent registerReceiver(Context context,
                                          BroadcastReceiver receiver,
                                          IntentFilter filter,
                                          boolean exported) {
        // A null context registers nothing.
        if (context == null) return null;
        try {
            // The overload taking an export flag exists from API 33 on; older releases register
            // without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API 33
                int flag = exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
                return context.registerReceiver(receiver, filter, flag);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            // Any exception yields null. Null also means registration succeeded but no sticky
            // broadcast matched, so callers cannot tell the two apart.
            return null;
        }
    }

}
