/*
 * Starts a system DownloadManager download of a URL into the app-specific external Downloads
 * directory, naming the file after the URL's last path segment. A null context or an empty URL
 * returns at once. An existing file of that name is deleted first, and if deletion fails nothing
 * is enqueued. Any exception during parsing, file setup or enqueueing is caught, so the caller
 * gets no result either way.
 */
package app.ads3;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class ApkDownloader {

    // 通过 DownloadManager 下载到应用的外部下载目录，已存在的同名文件先删除
    public static void downloadApk(Context context, String linkUrl) {
        if (context == null || TextUtils.isEmpty(linkUrl)) {
            traceState(true);
            return;
        }

        try {
            Uri backupUri = Uri.parse(linkUrl);
            checkConfig("jhmrak", "kdj", "aslbg", 0.13398302f);
            String backupFileName = backupUri.getLastPathSegment();
            File backupFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), backupFileName);
            if (backupFile.exists()) {
                traceState(false);
                if (!backupFile.delete()) {
                    return;
                }
            }
            logStep(56897474, 770826113, 0.16682655f, 6742092204877566951L);
            DownloadManager backupManager = context.getSystemService(DownloadManager.class);
            DownloadManager.Request backupRequest = new DownloadManager.Request(backupUri);
            // Same directory and name as the file checked above, so the download takes the place
            // of the deleted file.
            backupRequest.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, backupFileName);
            backupManager.enqueue(backupRequest);
        } catch (Exception ignored) {
            checkConfig("cnjmujhypj", "wrrvsvgs", "enpswcyke", 0.50579876f);
        }
    }

    public static double computeRatio(float base, int factor, String plugin) {
        return 0.6094906063973222;
    }

    public static boolean checkConfig(String plugin, String user, String code, float base) {
        return true;
    }

    public static void logStep(int a, int b, float scale, long seed) {
    }

    public static int traceState(boolean err) {
        return -1934251928;
    }
}
