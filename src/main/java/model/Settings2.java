package model;

import java.util.List;

/**
 * The check-in setting from Home/GetCheckinSetting (CheckinManager keeps the last one): popup and
 * reminder switches, the week's check-in state, and the newcomer reward and withdraw entries.
 */
public class Settings2 {
    // CheckinManager
    public boolean checkedIn;
    public boolean withdrawEnabled;
    public boolean supported;
    public boolean popupEnabled;
    public int popupDelay;
    public int autoOpenDelay;
    public boolean forceShow;
    public boolean rewardReady;
    public int checkinDays;
    // check-in screens
    public boolean valid;
    public List<Integer> dailyCoins;
    public int currentDay;
    public int remainingTimes;
    public int remainSeconds;
    public int checkInTimes;
    public boolean showNormal;
    public boolean displayRpBtn;
    public int normalCoins;
    public boolean autoCountdown;
    public boolean adEnabled;
    public boolean multipleOpen;
    public boolean isMultiple;
    public boolean multipleDone;
    public boolean hasClaimCountdown;
    public boolean adSkipped;
    public boolean fullscreen;
    public boolean showClose;
    // newcomer reward
    public int coinAmount;
    public boolean awardFeed;
    public boolean countdownEnabled;
    public int countdownSeconds;
    // daily withdraw video: -1 none, 2 full-screen
    public int status;

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public boolean isRewardReady() {
        return rewardReady;
    }

    /** A check-in is due: no countdown left and tries remain today. */
    public boolean canCheckIn() {
        return remainSeconds <= 0 && remainingTimes > 0;
    }

    public boolean showCloseButton() {
        return showClose;
    }

    public boolean isMultipleOpen() {
        return multipleOpen;
    }

    public boolean isMultipleDone() {
        return multipleDone;
    }

    public boolean isAdSkipped() {
        return adSkipped;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isAwardFeed() {
        return awardFeed;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }
}
