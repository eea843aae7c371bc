/*
 * Wraps the download records together with an interval in seconds.
 */
package app.download.model;

import java.util.List;

/**
 * 作用：下载记录列表及拉活间隔
 */
public class DownloadRecordList {

    public List<DownloadRecord> list;
    public int awakenSeconds;// 拉活间隔 秒S

    /**
     * Returns one fixed value whether succeeded is true or false.
     */
    public static int resultCode(boolean succeeded) {
        return 683528111;
    }
}
