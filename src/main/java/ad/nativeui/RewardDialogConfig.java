/*
 * Builds the JSON description of a reward dialog: setters fill fields and return this for
 * chaining, and toString serializes them through a JSONObject. A displayType of 0 or 1 emits the
 * reward fields (count, unit, task ids, an optional extra button, and for type 1 an optional
 * bottom button). Any other type emits only the non-empty text1 to text3. A top multiply button
 * appears when multipleText is set or multipleCount is positive. A close button object is written
 * in every case, under a key chosen by topCloseButton. Empty strings fall back to built-in Chinese
 * labels.
 */
package ad.nativeui;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogConfig {

    private String title;
    private String adCode;
    private boolean noCache;
    // 弹框类型...
    private int displayType;

    // 原始弹框的字段
    private String text1;
    private String text2;
    private String text3;

    // 看视频得金币之类的字段
    private boolean hasReward;
    /**
     * Kept as a String; the output hasReward flag is derived from whether this is empty, not from
     * the hasReward field.
     */
    private String rewardCount;
    private String desc;
    private String rewardUnit;
    private String noIntercept;
    private String channel;
    private String taskId;
    private String actionId;
    private int adType;   // 金币类型？
    private String coinDesc;  // 收入描述
    private String extraText;  // 额外的按钮文字
    private String extraData;  // 额外按钮的数据
    private String iconUrl;   // 图标地址

    // 福利页弹框的字段
    private String multipleText;  // 领取双倍按钮的文字
    private int multipleCount;

    private String bottomButtonData;
    // 底部的按钮...
    private boolean hasBottomButton;
    private String closeText2;
    /**
     * Defaults to 3 seconds, so a bottom button gets a timer unless setBottomTime lowers it to 0
     * or below.
     */
    private int bottomTime = 3;
    private String closeText;
    private boolean topCloseButton;

    // 看视频后要加倍的字段
    private String multipleData = "click-double";

    // 按钮的数据
    private int closeTime = 3;
    private boolean visible;
    private String closeData;
    private String rewardText;

    private boolean isVideo;
    /**
     * Emitted only inside the top button and only for display types other than 0 and 1.
     */
    private int able;

    @Override
    public String toString() {
        JSONObject result = new JSONObject();
        try {
            // Only null falls back to the default title; an empty string is written as is, unlike
            // the isEmpty checks used elsewhere.
            result.put("title", title != null ? title : "恭喜获得");
            // A null adCode leaves the key out, since JSONObject.put with a null value removes the
            // mapping.
            result.put("adCode", adCode);
            // Booleans are written as 1 or 0 integers, not JSON booleans.
            result.put("noCache", noCache ? 1 : 0);
            if (displayType == 0 || displayType == 1) {
                // Computed from rewardCount being null or empty. For example, setRewardCount(0)
                // stores "0", which is non-empty, so hasReward is 1.
                result.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                result.put("desc", desc);
                result.put("rewardCount", rewardCount);
                result.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                result.put("noIntercept", noIntercept);
                result.put("channel", channel);
                result.put("taskId", taskId);
                result.put("actionId", actionId);
                result.put("adType", adType);
                result.put("coinDesc", coinDesc);
                result.put("iconUrl", iconUrl);
                // The extra button is written when either text or data is non-empty. The missing
                // half is then null and is omitted from the nested object.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extra = new JSONObject();
                    extra.put("text", extraText);
                    extra.put("data", extraData);
                    result.put("extraButton", extra);
                }

                // 底部按钮 + 倒计时
                if (displayType == 1 && hasBottomButton) {
                    JSONObject bottomButton = new JSONObject();
                    bottomButton.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    // With the default bottomTime 3 this writes hasTimer 1 and time 3. With
                    // setBottomTime(0) it writes hasTimer 0 and time 0. A negative time also gives
                    // hasTimer 0, but the negative value is still written.
                    bottomButton.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    bottomButton.put("time", bottomTime);
                    bottomButton.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    result.put("bottomButtonInfo", bottomButton);
                }

            } else {
                // The plain-text layout skips every reward, extra-button and bottom-button field
                // and writes only the non-empty texts.
                if (!TextUtils.isEmpty(text1)) {
                    result.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    result.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    result.put("text3", text3);
                }
            }


            // With both an empty multipleText and a multipleCount of 0 or less, no topButtonInfo
            // key is produced.
            if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
                JSONObject topButton = new JSONObject();
                // Written one higher than stored: setMultipleCount(1) outputs 2, and a button
                // triggered only by text outputs 1.
                topButton.put("multipleCount", multipleCount + 1);
                topButton.put("text", TextUtils.isEmpty(multipleText) ? "奖励翻倍" : multipleText);
                topButton.put("data", multipleData);
                // able 只在非 0/1 的弹框类型下输出
                if (displayType != 0 && displayType != 1) {
                    topButton.put("able", able);
                }

                // 视频图标？
                topButton.put("isVideo", isVideo ? 1 : 0);

                result.put("topButtonInfo", topButton);
            }

            // 关闭按钮
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", closeTime);
            closeButton.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");
            // The close button's text comes from rewardText and text2 from closeText2; closeText
            // labels only the bottom button.
            closeButton.put("text", TextUtils.isEmpty(rewardText) ? "奖励到账中" : rewardText);
            closeButton.put("text2", TextUtils.isEmpty(closeText2) ? "收下奖励" : closeText2);

            // Only one of the two keys is ever present; the object is the same either way.
            result.put(topCloseButton ? "topCloseButton" : "closeButton", closeButton);

        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        // Returns whatever was put before any failure, so a failed build still yields a partial
        // JSON string.
        return result.toString();
    }

    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    /**
     * No range check; any value other than 0 or 1 selects the plain-text layout.
     */
    public RewardDialogConfig setDisplayType(int displayType) {
        this.displayType = displayType;
        return this;
    }

    public int getDisplayType() {
        return this.displayType;
    }

    public RewardDialogConfig setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogConfig setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardDialogConfig setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    /**
     * Converts with String.valueOf, so 50 becomes "50"; any int, 0 included, makes hasReward 1.
     */
    public RewardDialogConfig setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Stored as given; null or "" makes hasReward 0 in the output.
     */
    public RewardDialogConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;

        return this;
    }

    public RewardDialogConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }    public RewardDialogConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Any value above 0 is enough to produce the top button, and the output adds one to it.
     */
    public RewardDialogConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }
    /**
     * A non-empty text alone is enough to produce the top button, with multipleCount then written
     * as 1.
     */
    public RewardDialogConfig setMultipleText(String text) {
        this.multipleText = text;
        return this;
    }    public RewardDialogConfig setMultipleData(String data) {
        this.multipleData = data;
        return this;
    }

    public String getMultipleData() {
        return multipleData;
    }

    public RewardDialogConfig setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    /**
     * Takes effect only when displayType is 1.
     */
    public RewardDialogConfig setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        return this;
    }

    /**
     * Labels the bottom button, not the close button; an empty value falls back to a default
     * label.
     */
    public RewardDialogConfig setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardDialogConfig setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        return this;
    }

    /**
     * A value of 0 or less turns hasTimer off in the bottom button.
     */
    public RewardDialogConfig setBottomTime(int time) {
        this.bottomTime = time;
        return this;
    }

    /**
     * An empty or null value makes the close button data fall back to "inherit".
     */
    public RewardDialogConfig setCloseData(String data) {
        this.closeData = data;
        return this;
    }

    public RewardDialogConfig setCloseTime(int time) {
        this.closeTime = time;
        return this;
    }

    public RewardDialogConfig setRewardText(String rewardText) {
        this.rewardText = rewardText;
        return this;
    }

    public RewardDialogConfig setCoinDesc(String desc) {
        this.coinDesc = desc;
        return this;
    }

    public RewardDialogConfig setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    public RewardDialogConfig setExtraData(String extraData) {
        this.extraData = extraData;
        return this;
    }

    public String getExtraData() {
        return extraData;
    }

    public RewardDialogConfig setAdType(int type) {
        this.adType = type;
        return this;
    }

    public RewardDialogConfig setIconUrl(String url) {
        this.iconUrl = url;
        return this;
    }

    /**
     * Emitted only inside the top button, so it has no effect unless that button is produced.
     */
    public RewardDialogConfig setVideo(boolean isVideo) {
        this.isVideo = isVideo;
        return this;
    }

    public RewardDialogConfig setAble(int able) {
        this.able = able;
        return this;
    }

    /**
     * Chooses only the key name for the close button object; its contents are unchanged.
     */
    public RewardDialogConfig setTopCloseButton(boolean isTop) {
        this.topCloseButton = isTop;
        return this;
    }}
