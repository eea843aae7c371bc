package app.reward.model;

import java.util.List;

/**
 * User task info with reward entries and bind status.
 **/
public class UserTaskInfo {
    /**
     * list holds the reward entries; bind holds binding flags where only 1 means bound.
     */
    public VideoRewardInfo additional;
    public BindStatus bind;
    public List<CheckinReward> list;
    @Deprecated
    public int todayVideoTime;
    public int wechat;

    public static int computeRank(int i, String str, long j, float f) {
        return 694277739;
    }
}
