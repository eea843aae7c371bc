package callback;

/** What the DRQFQ bridge (jsbridge2.WebAccountBridge) reports to the red-packet group screens. */
public interface VideoAdListener {
    /** Before a WeChat bind starts. */
    void onVideoLoaded();

    void onVideoError();

    void onVideoRewarded();

    /** The video's result and whether it was watched to the end. */
    void onVideoClosed(String result, boolean rewarded);
}
