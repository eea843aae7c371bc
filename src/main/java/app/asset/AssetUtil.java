/*
 * Reads and copies files bundled in the app's assets. readAssetText returns one asset as a single
 * string. copyAssets walks an asset path recursively and mirrors it onto the file system, treating
 * any path whose listing is empty as a file.
 */
package app.asset;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class AssetUtil {
    public static String readAssetText(Context ctx, String fileName) {
        if (ctx == null || QfqStringUtil.isStringEmpty(fileName))
            return null;
        StringBuilder sb = new StringBuilder();
        // Lines are appended without separators, so a two-line asset "a" and "b" comes back as
        // "ab". An IOException stops reading and returns whatever was read so far, possibly an
        // empty string.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(ctx.getAssets().open(fileName)))) {
            String line;
            while ((line = br.readLine()) != null)
                sb.append(line);
        } catch (IOException ignore) {
        }
        return sb.toString();
    }
    /**
     * 复制assets资源到指定路径
     *
     * @param context   应用上下文
     * @param assetName assets中的资源路径
     * @param targetDir 目标路径
     */
    public static boolean copyAssets(Context context, String assetName, String targetDir) {
        if (TextUtils.isEmpty(assetName)) {
            return false;
        }
        try {
            //获取assets中该路径下的子项
            String[] fileNames = context.getAssets().list(assetName);
            // A path with children is handled as a directory. An empty or null listing is handled
            // as a file, so an empty asset directory reaches the open call below and ends in a
            // false result.
            if (null != fileNames && fileNames.length > 0) {
                //递归调用，将assets中的目录结构保存到目标路径
                for (String fileName : fileNames) {
                    // The results of the recursive calls are not checked, so a directory returns
                    // true whatever its children returned.
                    copyAssets(context, assetName + File.separator + fileName, targetDir + File.separator + fileName);
                }
                return true;
            } else { //没有子项，则为文件
                File outFile = new File(targetDir);
                // An existing target is left untouched and counts as success, so running the copy
                // again does not overwrite earlier files.
                if (outFile.exists()) {
                    return true;
                }
                //创建父目录
                File parent = outFile.getParentFile();
                if (!parent.exists()) {
                    if (!parent.mkdirs()) {
                        //创建父目录失败
                        return false;
                    }
                }
                //创建目标文件
                outFile = new File(targetDir);
                //打开输入输出流
                try (InputStream inputStream = new BufferedInputStream(context.getAssets().open(assetName));
                     OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outFile))) {
                    // Copies in 1024-byte chunks and writes only the count each read returned, so
                    // the last partial chunk is not padded.
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                    //刷新输出流
                    outputStream.flush();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
