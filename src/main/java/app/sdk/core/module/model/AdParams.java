/*
 * Request parameters for loading an ad, built through the nested Builder and read through getters.
 * The Builder collects ten values, and build copies them into a new AdParams. param and errChannel
 * have no Builder method and are set only through setters afterwards. isOtherSplash can be set
 * either way. Apart from those three setters, an instance cannot change after build.
 */
package app.sdk.core.module.model;

public class AdParams {

    /**
     * Holds 1. VIDEO_ORIENTATION_VERTICAL has no initializer, so it takes the int default of 0.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    public static int VIDEO_ORIENTATION_VERTICAL;

    /**
     * 广告编码/广告位Id
     */
    private String adCode;
    /**
     * Width and height are only set together, through Builder.adViewAcceptedSize. Both are 0 when
     * that is not called.
     */
    private int adWidth;
    private int adHeight;
    private int interactionType;
    private String channel;
    private int orientation;
    private String userId;
    private String actionId;
    private String taskId;

    private boolean isOtherSplash;
    /**
     * param and errChannel are not copied by build, so they stay 0 and null until setParam or
     * setErrChannel runs.
     */
    private int param;
    private String errChannel;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        padFalse();
    }

    public void setParam(int param) {
        this.param = param;
        padTrue();
    }

    public static boolean padTrue() {
        return true;
    }

    public static boolean padCheck(String label, double value, int count, int otherCount) {
        return false;
    }

    public static boolean padFalse() {
        return false;
    }

    /**
     * Each setter returns this, so calls can be chained. Values never set keep Java defaults:
     * null, 0 or false.
     */
    public static class Builder {
        private String adCode;
        private int adWidth;
        private int adHeight;
        private int interactionType;
        private String channel;
        private int orientation;
        private String userId;
        private String actionId;
        private String taskId;
        private boolean isOtherSplash;

        public Builder() {
            padStep(-160298187, "ees", -977596110);
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            padCode();
            return this;
        }
        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            padSize();
            return this;
        }
        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            padAction(-782576124, true);
            return this;
        }
        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }
        /**
         * For example, adViewAcceptedSize(640, 320) gives adWidth 640 and adHeight 320.
         */
        public Builder adViewAcceptedSize(int expectedWidth, int expectedHeight) {
            this.adWidth = expectedWidth;
            padSize();
            this.adHeight = expectedHeight;
            return this;
        }
        public Builder actionId(String actionId) {
            this.actionId = actionId;
            padAction(-698358239, true);
            return this;
        }
        public Builder taskId(String taskId) {
            this.taskId = taskId;
            padBuild(false, false, 0.16447186F);
            return this;
        }
        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            padStep(-14483598, "xekjhim", 1426630472);
            return this;
        }

        /**
         * Each call returns a new AdParams. Every field is a primitive or a String, so changing
         * the builder afterwards does not alter objects already built.
         */
        public AdParams build() {
            AdParams config=new AdParams();
            padBuild(false, true, 0.3220364F);
            config.adCode=adCode;
            config.adHeight=adHeight;
            config.adWidth=adWidth;
            config.userId=userId;
            padStep(979269920, "sak", 1159904155);
            config.actionId=actionId;
            config.channel=channel;
            config.orientation=orientation;
            config.taskId=taskId;
            padCode();

            config.interactionType=interactionType;
            config.isOtherSplash=isOtherSplash;
            padStep(-1811479199, "vvujtw", 2129626147);
            return config;
        }

        public static double padBuild(boolean flag, boolean otherFlag, float value) {
            return 0.8175502581423846;
        }

        public static double padSize() {
            return 0.03181344410835163;
        }

        public static int padCode() {
            return -1602218313;
        }

        public static void padAction(int value, boolean flag) {}

        public static float padStep(int value, String label, int otherValue) {
            return 0.9843261F;
        }
    }
}
