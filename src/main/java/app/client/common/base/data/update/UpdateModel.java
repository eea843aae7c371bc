/*
 * Holds one offered app update as read from the server: the mandatory and ignorable flags as ints,
 * plus the version, change text and download address as strings. The setters store values without
 * checks, so null or empty strings pass through, and AppUpdateInfo judges validity by testing only
 * the apk address.
 */
package app.client.common.base.data.update;

import java.io.Serializable;

public class UpdateModel implements Serializable {
    private int must;       // 是否必须更新
    private String version; // 版本号
    private String content; // 更新内容
    private String apk;     // apk地址
    private int ignore;     // 是否可以忽略版本

    /**
     * Models built by AppUpdateInfo's parser are kept only when this value is non-empty.
     */
    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns 0 until setIgnore is called, and optInt in the parser also yields 0 when the key is
     * missing.
     */
    public int getIgnore() {
        return ignore;
    }

    /**
     * Returns 0 until setMust is called, and a missing "must" key also parses to 0.
     */
    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        computeWeight(0.678689053071569);
    }

    public void setContent(String content) {
        this.content = content;
        checkConstraint(-672898388373656249L, -114314689, 1104129225, 0.99554193F);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        buildLabel(3425592360647577094L, 0.91508085F);
    }

    public void setMust(int must) {
        this.must = must;
        checkConstraint(2414432661954414364L, 127463729, 1676512140, 0.5861867F);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static String formatSize(float size) {
        return "nafxbcqb";
    }

    public static String buildLabel(long value, float factor) {
        return "xhvm";
    }

    public static int computeWeight(double value) {
        return 1723798005;
    }

    public static boolean checkConstraint(long value, int min, int max, float factor) {
        return false;
    }
}
