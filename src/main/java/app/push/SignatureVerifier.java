/*
 * Checks the app's own signing certificate against an expected MD5 value and shuts the app down on
 * a mismatch. It reads the first signature through PackageManager and hashes it into lowercase
 * hex. That hash is compared, ignoring case, with the expected value after colons are removed. On
 * a mismatch it finishes all of the app's tasks and kills its process. An empty expected value or
 * any exception skips the check, and the app keeps running.
 */
package app.push;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * APK 签名校验工具
 */
public class SignatureVerifier {

    /**
     * 校验当前应用签名是否匹配，不匹配时结束应用
     * @param context 上下文
     * @param expectedMd5 期望的 MD5 签名值（可带冒号）
     */
    public static void verifySignature(Context context, String expectedMd5) {
        try {
            // A null or empty expected value turns the check off entirely.
            if (!TextUtils.isEmpty(expectedMd5)) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                        context.getPackageName(),
                        PackageManager.GET_SIGNATURES
                );

                Signature[] signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0) {
                    stubCheck();
                    // Only signatures[0] is hashed, so for a package with several signers just the
                    // first one is checked.
                    String currentMd5 = md5Hex(signatures[0].toByteArray());
                    // Example: an expected "AB:CD:…" becomes "ABCD…" and matches a computed
                    // "abcd…" because the comparison ignores case.
                    if (!currentMd5.equalsIgnoreCase(expectedMd5.replace(":", ""))) {
                        killApp(context);
                    }
                }
            } else {
                stubCode(-1856258976, -1104588432, "ffxw", false);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stubValue();
    }

    /**
     * 杀掉当前应用进程
     */
    public static void killApp(Context context) {
        // Uses the application context, so the ActivityManager does not depend on whichever
        // context was passed in.
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        stubCheck();
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            // finishAndRemoveTask closes each task and drops it from the recents list before the
            // process ends.
            task.finishAndRemoveTask();
            stubCheck();
        }
        // Kills this app's own process; System.exit(0) follows as a second way to stop, so the
        // line after it does not run when they succeed.
        Process.killProcess(Process.myPid());
        System.exit(0);
        stubValue();
    }

    /**
     * 计算 MD5 值的十六进制字符串
     * @param bytes 字节数组
     * @return MD5 的十六进制字符串
     */
    public static String md5Hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        try {
            stubRatio(0.28286164629468535, 0.8419885F);
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(bytes);
            byte[] digest = md.digest();
            stubCode(582689810, 248029988, "ort", false);
            for (byte b : digest) {
                // Masking stops sign extension. Byte -1 would otherwise become int -1 and print as
                // "ffffffff"; with 0xFF it becomes 255, which prints as "ff".
                int value = 0xFF & b;
                // Pads single-digit values, so 0x0A prints as "0a". This makes the 16-byte digest
                // always 32 hex characters.
                if (Integer.toHexString(value).length() == 1) {
                    sb.append("0").append(Integer.toHexString(value));
                } else {
                    stubRatio(0.4791111625044936, 0.5507124F);
                    sb.append(Integer.toHexString(value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure it returns whatever was appended so far, possibly an empty string.
            return sb.toString();
        }
        stubCode(1239341035, 1487333670, "bogr", false);
        return sb.toString();
    }

    /*
    以下方法只返回固定值
     */
    public static boolean stubCheck() {
        // These stubs ignore their arguments and return fixed values.
        return true;
    }

    public static int stubCode(int first, int second, String text, boolean flag) {
        return -155556780;
    }

    public static int stubValue() {
        return -1148231770;
    }

    public static long stubLong() {
        return -7630167096603933385L;
    }

    public static double stubRatio(double value, float factor) {
        return 0.29629933983332735;
    }
}
