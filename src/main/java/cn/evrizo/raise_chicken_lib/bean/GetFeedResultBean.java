/*
 * Holds four independent values, feed, status, freezeseconds and a boolean result, which read 0
 * and false until set. Nothing here relates them to each other, so the caller decides how status
 * and result combine.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class GetFeedResultBean implements Serializable{

    private int feed;
    private int status;
    /**
     * Stored without range checks, so 0 or negative values pass through unchanged to whatever
     * reads getFreezeseconds.
     */
    private int freezeseconds;
    private boolean result;

    public int getFeed() {
        return feed;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getStatus() {
        return status;
    }

    public boolean isResult() {
        return result;
    }

    public void setFeed(int feed) {
        this.feed = feed;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        computeFreezeDelay(827771771);
    }

    public void setResult(boolean result) {
        this.result = result;
        isResultPending();
    }

    public void setStatus(int status) {
        this.status = status;
        computeStatusCode(7293824363520016960L, 1322910699, 9159183810171554511L);
    }

    public static long computeFreezeDelay(int code) {
        return -4239274752990847057L;
    }

    public static long computeStatusCode(long seed, int code, long offset) {
        return -8589511766697325591L;
    }

    public static String defaultResultTag() {
        return "gtbvrrah";
    }

    public static boolean isResultPending() {
        return false;
    }
}
