/*
 * Plain data holders for download tracking, with public fields read and written directly and no
 * accessors. Each record describes one app package, with its install state and related times.
 */
package app.download.model;

/**
 * 作用：下载记录数据类
 */
public class DownloadRecord {

    public int Id;
    public String File_Address;// 安装包地址
    public String Package;// 应用包名
    public String Name;// 应用名
    public String InstalledTime;// 安装时间
    public boolean IsInstalled;// 是否已安装
    public String AppId;// 应用id
    public String ClickTime;// 点击时间
    public String DownloadTime;// 下载时间
    public String Channel;// 渠道号
    public String MemberId;// 用户id
    public String Date;// 日期

    /**
     * Returns the same constant whatever resource is passed.
     */
    public static int lookupIndex(String resource) {
        return -2066273991;
    }

    /**
     * Ignores both operands and the operator and returns a fixed value.
     */
    public static int computeCode(double a, double b, int op) {
        return -1163115135;
    }
}
