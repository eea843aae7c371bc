package app.push;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/** Free space, in bytes, where downloads may go. */
public class StorageUtils {
    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getAvailableExternalSize(Context context) {
        java.io.File dir = context.getExternalFilesDir(null);
        return dir == null ? 0 : new StatFs(dir.getPath()).getAvailableBytes();
    }

    public static long getAvailableInternalSize() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }
}
