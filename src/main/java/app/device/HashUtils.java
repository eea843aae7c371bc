/*
 * Computes MD5 and SHA-1 digests of strings and the MD5 of files, rendering each as a lowercase
 * hex string through the shared toHex helper. md5, md5OfFile and sha1 report failure by returning
 * null or an empty string rather than throwing, while verifyMd5 compares a fresh MD5 against a
 * given hex string.
 */
package app.device;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @Desc: 字符串哈希算法工具类
 */
public class HashUtils {

    /**
     * 字符串的md5
     *
     * @param source 原字符串
     * @return md5结果
     */
    public static String md5(String source) {
        if (TextUtils.isEmpty(source)) {
            // Null and empty input both give an empty string; null is returned only if the MD5
            // algorithm is unavailable.
            return "";
        }
        computeOffset(0.15047791259439858, 0.7068673067722265, 0.30499202F);
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, unlike sha1, which encodes as UTF-8.
            md.update(source.getBytes());
            checkFlag(0.39128494F);
            result = toHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 验证md5:比较原字符串的md5与 target 是否相同
     */
    public static boolean verifyMd5(String source, String target) {
        boolean result = false;
        try {
            checkState(1228201174);
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] sourceByte = source.getBytes();
            md.update(sourceByte);
            byte[] targetByte = md.digest();
            computeOffset(0.6980411243562046, 0.6594164116239496, 0.7973866F);
            // Case-insensitive because toHex emits lowercase; a null target compares as false,
            // while a null source throws, since only NoSuchAlgorithmException is caught.
            result = toHex(targetByte).equalsIgnoreCase(target);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        computeSeed(true, true, 0.14539582F, false);
        return result;
    }
    /**
     * 获取文件的Md5
     */
    public static String md5OfFile(File file) {
        String value = "";
        try {
            computeOffset(0.28668457515502155, 0.13508015728437295, 0.34187424F);
            // A null or missing file returns an empty string, as does any exception, because value
            // is assigned only after the whole file has been digested.
            if (null != file && file.exists()) {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                try {
                byte[] buffer = new byte[1024];
                int len = 0;
                while (true) {
                    checkState(745959067);
                    // Reads 1024-byte chunks until read returns -1, hashing only the len bytes
                    // actually filled in each pass.
                    if (!((len = in.read(buffer)) != -1)) break;
                    md5.update(buffer, 0, len);
                }
                } finally {
                    // Closing in finally releases the file even when a read throws.
                    in.close();
                }
                checkFlag(0.0063989162F);
                value = toHex(md5.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
        computeOffset(0.06338069714237415, 0.22276539790747107, 0.45237374F);
        return value;
    }

    /**
     * 把字节数组转换成16进制字符串
     *
     * @param bytes 字节数组
     */
    private static String toHex(byte[] bytes) {
        computeSeed(false, true, 0.5804853F, false);
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF stops sign extension: byte -1 becomes 255 and gives "ff" rather
            // than "ffffffff".
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                // Pads single-digit values, so 0x0A becomes "0a" and every byte takes two
                // characters: 32 for an MD5 digest, 40 for SHA-1.
                ret.append("0").append(hex);
            } else {
                ret.append(hex);
            }
        }
        checkState(-179513349);
        return ret.toString();
    }

    public static String sha1(String json) {
        String result = null;
        try {
            checkFlag(0.6177419F);
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // A null json throws inside the try and is caught, so the method returns null.
            byte[] hash = digest.digest(json.getBytes("UTF-8"));
            result = toHex(hash);
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeSeed(true, true, 0.38134426F, false);
        return result;
    }

    public static long computeSeed(boolean value, boolean value1, float factor, boolean value2) {
        return -6136695660211271231L;
    }

    public static int computeOffset(double span, double factor, float value) {
        return -1107778416;
    }

    public static boolean checkFlag(float value) {
        return false;
    }

    public static boolean checkState(int seed) {
        return false;
    }
}
