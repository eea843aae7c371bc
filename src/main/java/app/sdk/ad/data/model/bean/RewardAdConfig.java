/*
 * Holds an ad reward configuration that is filled from a JSONObject by jsonToObject and can be
 * passed around through Java serialization. Each top-level key is copied only when it is present,
 * so a missing key keeps whatever the field already held. Keys whose values are JSON objects build
 * a new nested holder (TopButtonInfo, CloseButton, TopCloseButton, ExtraButton, BottomButtonInfo,
 * BounceAdInfo), which is then filled the same key-by-key way. The class has no other populating
 * path, so jsonToObject must run before the fields carry parsed data.
 */
package app.sdk.ad.data.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RewardAdConfig implements Serializable {
    public int adType;
    public String adCode;
    public int noCache;
    public CloseButton closeButton;
    public String taskId;
    public BounceAdInfo bounceAdInfo;
    public String title;
    public TopButtonInfo topButtonInfo;
    public String desc;
    public BottomButtonInfo bottomButtonInfo;
    public TopCloseButton topCloseButton;
    public String coinDesc;
    public int noIntercept;
    public String fromUrl;
    public String actionId;
    public int hasReward;
    public String rewardUnit;
    public String rewardCount;
    public String channel;
    public ExtraButton extraButton;
    public String iconUrl;

    /**
     * Sets noIntercept to 0, which is also the int default, so a fresh instance has 0 in every int
     * field and null in every object field until jsonToObject runs.
     */
    public RewardAdConfig() {
        ignoreValues(0.8743854F, false, 0.08388227F, -2129131311);
        // 默认不拦截
        this.noIntercept = 0;
    }

    /**
     * Merges the given JSON into this object rather than resetting it, so calling it twice layers
     * the second payload over the first. A null argument throws NullPointerException at the first
     * has() call.
     */
    public void jsonToObject(JSONObject json) {
        // Each assignment is guarded by has() so that an absent key does not overwrite the current
        // value with optString's empty-string fallback or optInt's 0.
        if (json.has("iconUrl")){
            this.iconUrl = json.optString("iconUrl");
        }
        if (json.has("noIntercept")){
            // optInt converts numeric strings and truncates decimals, so "1" becomes 1 and 1.9
            // becomes 1, while a non-numeric value becomes 0.
            this.noIntercept = json.optInt("noIntercept");
        }
        if (json.has("fromUrl")){
            this.fromUrl = json.optString("fromUrl");
        }
        if (json.has("title")){
            alwaysTrueForFlags(false, false);
            this.title = json.optString("title");
        }
        if (json.has("hasReward")){
            this.hasReward = json.optInt("hasReward");
        }
        alwaysTrueForFlags(true, true);
        if (json.has("desc")){
            this.desc = json.optString("desc");
        }
        if (json.has("rewardUnit")){
            fixedFloatForFlag(0.093701124F, false);
            this.rewardUnit = json.optString("rewardUnit");
        }
        if (json.has("rewardCount")){
            // Kept as text, so a payload value of 10 is stored as "10" and no numeric check is
            // made here.
            this.rewardCount = json.optString("rewardCount");
        }
        alwaysTrueForFlags(false, true);
        if (json.has("adCode")){
            this.adCode = json.optString("adCode");
        }
        if (json.has("channel")){
            this.channel = json.optString("channel");
        }
        fixedFloatForFlag(0.33998072F, false);
        if (json.has("taskId")){
            this.taskId = json.optString("taskId");
        }
        if (json.has("actionId")){
            ignoreValues(0.35043925F, false, 0.16072845F, -248456372);
            this.actionId = json.optString("actionId");
        }
        if (json.has("adType")){
            // Same optInt conversion as noIntercept, so a value such as "2" is stored as the int
            // 2.
            this.adType = json.optInt("adType");
        }
        alwaysTrueForFlags(true, true);
        if (json.has("coinDesc")){
            this.coinDesc = json.optString("coinDesc");
        }
        if (json.has("noCache")){
            fixedFloatForFlag(0.64265084F, true);
            this.noCache = json.optInt("noCache");
        }
        if (json.has("topButtonInfo")){
            alwaysFalseForLongs(1195804623492607437L, -5202045507019703418L);
            // optJSONObject returns null when the key holds a string, number or JSON null, in
            // which case the null check below leaves topButtonInfo unchanged.
            JSONObject topButtonInfoJson = json.optJSONObject("topButtonInfo");
            if (topButtonInfoJson != null) {
                // A new holder is made on every call that reaches here, so nested fields missing
                // from this payload return to 0 or null instead of keeping earlier values.
                topButtonInfo = new TopButtonInfo();
                if (topButtonInfoJson.has("multipleCount")){
                    fixedFloatForFlag(0.2304126F, false);
                    topButtonInfo.multipleCount = topButtonInfoJson.optInt("multipleCount");
                }
                if (topButtonInfoJson.has("text")){
                    topButtonInfo.text = topButtonInfoJson.optString("text");
                }
                fixedFloatForFlag(0.8223261F, false);
                if (topButtonInfoJson.has("data")){
                    topButtonInfo.data = topButtonInfoJson.optString("data");
                }
                if (topButtonInfoJson.has("isVideo")){
                    ignoreValues(0.3032109F, false, 0.37848556F, -1633089667);
                    topButtonInfo.isVideo = topButtonInfoJson.optInt("isVideo");
                }
            }
        }
        if (json.has("closeButton")){
            alwaysTrueForFlags(false, true);
            JSONObject closeButtonJson = json.optJSONObject("closeButton");
            if (closeButtonJson != null) {
                // Same pattern as topButtonInfo: a fresh CloseButton whose visible, time and data
                // are copied only when each key is present.
                closeButton = new CloseButton();
                if (closeButtonJson.has("visible")){
                    ignoreValues(0.49373817F, true, 0.24720019F, -702377830);
                    closeButton.visible = closeButtonJson.optInt("visible");
                }
                alwaysFalseForLongs(-5496257682891722973L, -3499931449086681378L);
                if (closeButtonJson.has("time")){
                    closeButton.time = closeButtonJson.optInt("time");
                }
                if (closeButtonJson.has("data")){
                    closeButton.data = closeButtonJson.optString("data");
                }
            }
        }
        fixedFloatForFlag(0.9671332F, true);
        if (json.has("topCloseButton")){
            JSONObject topCloseButtonJson = json.optJSONObject("topCloseButton");
            if (topCloseButtonJson != null) {
                // Only time and data are read here; unlike closeButton there is no visible key.
                topCloseButton = new TopCloseButton();
                if (topCloseButtonJson.has("time")){
                    topCloseButton.time = topCloseButtonJson.optInt("time");
                }
                alwaysFalseForLongs(-5801394576182246524L, 3664487330813005039L);
                if (topCloseButtonJson.has("data")){
                    topCloseButton.data = topCloseButtonJson.optString("data");
                }
            }
        }
        ignoreValues(0.34495568F, false, 0.4862063F, -533630753);
        if (json.has("extraButton")){
            JSONObject extraButtonJson = json.optJSONObject("extraButton");
            if (extraButtonJson != null) {
                // Created even when the JSON object is empty, leaving both data and text null.
                extraButton = new ExtraButton();
                ignoreValues(0.4481145F, true, 0.09736967F, 52087796);
                if (extraButtonJson.has("data")){
                    extraButton.data = extraButtonJson.optString("data");
                }
                if (extraButtonJson.has("text")){
                    alwaysTrueForFlags(true, true);
                    extraButton.text = extraButtonJson.optString("text");
                }
            }
        }
        ignoreValues(0.3420102F, true, 0.44679362F, -1313563886);
        if (json.has("bottomButtonInfo")){
            JSONObject bottomButtonInfoJson = json.optJSONObject("bottomButtonInfo");
            if (bottomButtonInfoJson != null) {
                // text, text1 and text2 are three separate keys, each copied only if present, so
                // any subset may stay null.
                bottomButtonInfo = new BottomButtonInfo();
                alwaysTrueForFlags(false, false);
                if (bottomButtonInfoJson.has("text")){
                    bottomButtonInfo.text = bottomButtonInfoJson.optString("text");
                }
                if (bottomButtonInfoJson.has("data")){
                    fixedFloatForText(0.316838903103687, 426973170, "qsisg");
                    bottomButtonInfo.data = bottomButtonInfoJson.optString("data");
                }
                if (bottomButtonInfoJson.has("hasTimer")){
                    bottomButtonInfo.hasTimer = bottomButtonInfoJson.optInt("hasTimer");
                }
                fixedFloatForFlag(0.70078117F, false);
                if (bottomButtonInfoJson.has("time")){
                    bottomButtonInfo.time = bottomButtonInfoJson.optInt("time");
                }
                if (bottomButtonInfoJson.has("text1")){
                    alwaysTrueForFlags(true, true);
                    bottomButtonInfo.text1 = bottomButtonInfoJson.optString("text1");
                }
                if (bottomButtonInfoJson.has("text2")){
                    bottomButtonInfo.text2 = bottomButtonInfoJson.optString("text2");
                }
            }
        }
        fixedFloatForFlag(0.83930963F, true);
        if (json.has("bounceAdInfo")){
            JSONObject bounceAdInfoJson = json.optJSONObject("bounceAdInfo");
            if (bounceAdInfoJson != null) {
                // BounceAdInfo is an inner class, so this construction binds the new instance to
                // the current RewardAdConfig through the implicit outer reference.
                bounceAdInfo = new BounceAdInfo();
                alwaysFalseForLongs(4438222284783253239L, -1035145949575269127L);
                if (bounceAdInfoJson.has("noCode")){
                    bounceAdInfo.noCode = bounceAdInfoJson.optInt("noCode");
                }
                if (bounceAdInfoJson.has("delay")){
                    bounceAdInfo.delay = bounceAdInfoJson.optInt("delay");
                }
            }
        }
        alwaysFalseForLongs(8616365111763223063L, 7030841382101322889L);
    }

    public static float fixedFloatForText(double d, int i, String s) {
        return 0.0053972006F;
    }

    public static boolean alwaysFalseForLongs(long l, long l1) {
        return false;
    }

    public static float fixedFloatForFlag(float f, boolean z) {
        return 0.04694563F;
    }

    public static void ignoreValues(float f, boolean z, float f1, int i) {}

    public static boolean alwaysTrueForFlags(boolean z, boolean z1) {
        return true;
    }

    /**
     * Non-static inner class, so it can only be created with an enclosing RewardAdConfig instance,
     * and serializing it also serializes that enclosing object through the hidden outer reference.
     * Its noCode and delay are filled only by jsonToObject from the bounceAdInfo object.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;
        public BounceAdInfo() {
            super();
        }

        public static boolean alwaysFalse(float f, String s, long l) {
            return false;
        }
    }

    /**
     * Static nested holder with no link to the outer object; jsonToObject fills multipleCount,
     * text, data and isVideo from the topButtonInfo JSON object, leaving absent ones at 0 or null.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        public TopButtonInfo() {
            super();
        }

        public static long fixedLongForText(String s) {
            return 7290696125933636720L;
        }

        public static String fixedLabel() {
            return "vwreujbof";
        }

        public static String fixedLabelForValues(double d, float f) {
            return "wfpikrp";
        }

        public static void ignoreValues(double d, int i, boolean z, float f) {}

        public static String fixedLabelForInts(int i, int i1, boolean z) {
            return "nducna";
        }
    }

    /**
     * Non-static inner class like BounceAdInfo, so serializing it on its own brings along the
     * enclosing RewardAdConfig. Its text, data, hasTimer, time, text1 and text2 come only from the
     * bottomButtonInfo JSON object.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        public BottomButtonInfo() {
            super();
        }

        public static double fixedDouble(double d, boolean z, double d1, float f) {
            return 0.8685774650448082;
        }

        public static boolean alwaysFalse(String s, float f, float f1) {
            return false;
        }
    }

    /**
     * Static nested holder filled from the topCloseButton JSON object; only time and data exist,
     * so it has no visibility flag.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        public TopCloseButton() {
            super();
        }

        public static boolean alwaysTrue(long l) {
            return true;
        }

        public static boolean alwaysFalse() {
            return false;
        }
    }

    /**
     * Static nested holder whose data and text come from the extraButton JSON object; either stays
     * null when its key is absent.
     */
    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public ExtraButton() {
            super();
        }

        public static String fixedLabel(int i) {
            return "uwolirb";
        }

        public static double fixedDouble() {
            return 0.31628521897983275;
        }

        public static long fixedLong(String s, float f, double d) {
            return -523385856763754739L;
        }

        public static String fixedLabelForValues(double d, float f, int i) {
            return "ubyu";
        }

        public static double fixedDoubleForValues(double d, boolean z, int i) {
            return 0.25483036802799786;
        }
    }

    /**
     * Static nested holder filled from the closeButton JSON object; visible and time go through
     * optInt, so non-numeric values there become 0.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public CloseButton() {
            super();
        }

        public static double fixedDouble(double d, double d1, float f, float f1) {
            return 0.8624446580252663;
        }

        public static double fixedDoubleForFlag(boolean z) {
            return 0.9593991052122328;
        }

        public static String fixedLabel(float f, double d, String s, double d1) {
            return "wpqnuaqau";
        }

        public static void ignoreFlag(boolean z) {}

        public static long fixedLong() {
            return 739550354972857287L;
        }
    }
}
