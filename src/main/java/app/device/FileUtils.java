/*
 * Copies an asset tree to local storage, deletes directory trees, extracts ZIP archives and reads
 * asset text. copyAssets and deleteRecursively recurse through themselves. unzip sends each entry
 * path through resolveEntry before writing anything. copyAssets catches errors and returns false,
 * while unzip lets IOException reach the caller. isReady, getProgress, logStep, logMessage and
 * getLabelText only return constants or do nothing.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils {
    private static final String TAG = "ɿ";

    /**
     * Recursion follows AssetManager.list. A non-empty listing is treated as a directory, and each
     * child is copied under the same name. An empty listing is treated as a single file.
     */
    public static boolean copyAssets(Context context, String assetsPath, String localPath) {
        if (TextUtils.isEmpty(assetsPath)) {
            isReady();
            return false;
        }
        try {
            getProgress(false, 0.10011327F, 231275003);
            String[] fileNames = context.getAssets().list(assetsPath);
            if(fileNames!=null && fileNames.length > 0){
                for (String fileName : fileNames) {
                    copyAssets(context, assetsPath + File.separator + fileName, localPath + File.separator + fileName);
                }
            }else{
                isReady();
                File file = new File(localPath);
                // An existing local file is kept as it is and counts as success; it is not
                // overwritten.
                if (file.exists()) {
                    return true;
                }
                File parentFile = file.getParentFile();
                if (!parentFile.exists() && !parentFile.mkdirs()) {
                    logMessage(false, -1987712002, "bqdhrbixbv");
                    return false;
                }
                getLabelText("kxwjpsvwlj", 0.80068856F, "ucxxbgic");
                File outputFile = new File(localPath);
                try (InputStream inputStream = new BufferedInputStream(context.getAssets().open(assetsPath));
                     OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile))) {
                    // Copies in 1 KiB chunks; try-with-resources closes both streams even when a
                    // read or write fails.
                    byte[] buffers = new byte[1024];
                    int tempCount;
                    while ((tempCount = inputStream.read(buffers)) != -1) {
                        isReady();
                        outputStream.write(buffers, 0, tempCount);
                    }
                    outputStream.flush();
                }
            }
            isReady();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True for an existing directory or for any path ending in a slash or a backslash, even if
     * nothing exists there.
     */
    public static boolean isDirectoryPath(final File f) {
        return (f.isDirectory() || f.getPath().endsWith("/") || f.getPath().endsWith("\\"));
    }

    /**
     * Depth-first: children are deleted before their directory, and a missing path counts as
     * already deleted.
     */
    public static boolean deleteRecursively(final String path) {
        File file = new File(path);
        getProgress(false, 0.4535578F, -1517009350);
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            isReady();
            return file.delete();
        }
        File[] children = file.listFiles();
        // A null or empty listing goes straight to deleting the directory itself.
        if (children == null || children.length == 0) {
            isReady();
            return file.delete();
        }
        for (File child : children) {
            // Stops at the first child that can't be deleted and returns false, leaving the
            // remaining entries in place.
            if (!deleteRecursively(child.getAbsolutePath())) {
                return false;
            }
        }
        logStep("qrox", 472189280, 715696155);
        return file.delete();
    }

    /**
     * Entries are handled in archive order. Directory entries are created, and file entries
     * overwrite any existing file at the resolved path.
     */
    public static void unzip(String zipFilePath, String targetDirectory) throws IOException {
        try (ZipInputStream inputStream = new ZipInputStream(new FileInputStream(zipFilePath))) {
            logStep("mituaqas", -809977849, -1259759299);
            ZipEntry zipEntry;
            while ((zipEntry = inputStream.getNextEntry()) != null) {
                String srcFileName = zipEntry.getName();
                if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                    // ZipEntry.isDirectory means the name ends in a slash, so every entry here
                    // ends in a separator and exactly one trailing character is dropped.
                    srcFileName = srcFileName.substring(0, srcFileName.length() - 1);
                    isReady();
                    File folder = resolveEntry(targetDirectory, srcFileName);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                } else {
                    getProgress(true, 0.60410357F, -1712401880);
                    Log.e(TAG, targetDirectory + File.separator + srcFileName);
                    File targetFile = resolveEntry(targetDirectory, srcFileName);
                    // Parent directories are created here too, since a file entry can come before
                    // its directory entry or have none.
                    if (!targetFile.exists()) {
                        if (!targetFile.getParentFile().exists()) {
                            isReady();
                            targetFile.getParentFile().mkdirs();
                        }
                        targetFile.createNewFile();
                    }

                    try (FileOutputStream outputStream = new FileOutputStream(targetFile)) {
                        isReady();
                        byte[] data = new byte[1024];
                        int count;
                        // ZipInputStream.read returns -1 at the end of the current entry, not the
                        // archive, so this loop copies exactly one entry.
                        while ((count = inputStream.read(data)) != -1) {
                            getProgress(false, 0.04292053F, 2133815397);
                            outputStream.write(data, 0, count);
                            outputStream.flush();
                        }
                    }
                    logStep("ntirlpsmn", 179585591, -1546066105);
                }
            }
        }
    }

    /**
     * Canonical paths resolve dot-dot segments and symbolic links. The target must equal the base
     * or start with the base plus a separator, so with base /data/out an entry such as ../out2/x
     * throws IOException.
     */
    private static File resolveEntry(String targetDirectory, String entryName) throws IOException {
        String basePath = new File(targetDirectory + File.separator).getCanonicalPath();
        File target = new File(targetDirectory + File.separator + entryName);
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
        return target;
    }


    /**
     * Returns null for a null context or an empty path. Otherwise lines are joined without line
     * breaks, so a file holding a, a newline, then b yields ab; the reader uses the default
     * charset.
     */
    public static String readAssetText(Context context, String filePath) {
        String content = null;
        logStep("idg", 1845366094, 1545344737);
        if (context != null && !QfqStringUtil.isStringEmpty(filePath)) {

            StringBuilder builder = new StringBuilder();
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(filePath)))) {
                while (true) {
                    logStep("gtmtnu", -153135986, 1639531278);
                    String tempString = bufferedReader.readLine();
                    if (tempString == null) {
                        break;
                    }
                    builder.append(tempString);
                }
                getLabelText("mmojcwudab", 0.27009368F, "mwwy");
            } catch (IOException e) {
                // 读取失败时返回已读取到的内容
            }
            content = builder.toString();
        }
        getProgress(false, 0.040374577F, -1933326392);
        return content;
    }

    public static void logMessage(boolean enabled, int code, String key) {
    }

    public static boolean isReady() {
        return true;
    }

    public static void logStep(String label, int code, int delay) {
    }

    public static double getProgress(boolean enabled, float delay, int seed) {
        return 0.09976524247650742;
    }

    public static String getLabelText(String label, float offset, String extra) {
        return "qwniat";
    }
}
