/*
 * Holds the settings of a reward result dialog and serializes them to a JSON string in toString,
 * the only place where the fields are combined. The setters chain by returning this, and a few
 * getters expose the button data. rewardType chooses the layout: 0 and 1 write reward, task and
 * button details, and any other value writes only the non-empty text1 to text3 lines. Optional
 * top, extra and bottom button objects are added only when their fields are set, while a close
 * button object is always written. Missing texts fall back to built-in defaults, and the coin
 * description can come from the account service.
 */
package app.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.sdk.ServiceManager;

public class RewardTaskInfo {
   private boolean visible;
   /**
    * Countdown written into the close button object, which defaults to 3.
    */
   private int time;
   private String buttonLabel;
   private String buttonText;
   private String mainText;
   private String closeText;
   private boolean topClose;
   private String adCode;
   private boolean noCache;
   private String rewardCount;
   private String rewardUnit;
   private String text1;
   private String text2;
   private String text3;
   private String title;
   private String noIntercept;
   private String channel;
   private String taskId;
   private String actionId;
   private int adType;
   private String coinDesc;
   private boolean bottomButtonEnabled;
   private String bottomButtonText;
   /**
    * Countdown for the bottom button, which defaults to 3. Any value above 0 also sets hasTimer to
    * 1.
    */
   private int bottomTime;
   private String iconUrl;
   private String extraButtonText;
   private String extraData;
   /**
    * Defaults to click-double and is written as the data field of the top button.
    */
   private String topButtonData;
   /**
    * Serialized as one more than the stored value: 0 with multipleText set gives 1, and 1 gives 2.
    */
   private int multipleCount;
   private String multipleText;
   private boolean video;
   private int able;
   private String rewardDesc;
   /**
    * 0 or 1 selects the detailed layout in toString, and only 1 allows the bottom button. Any
    * other value uses the plain text layout.
    */
   private int rewardType;
   private boolean enabled;
   
   public RewardTaskInfo() {
      this.topButtonData = "click-double";
      this.time = 3;
      this.bottomTime = 3;
   }
   
   @Override
   public String toString() {
      JSONObject json = new JSONObject();
      
      try {
         // Only null is checked here, so a null title gets the built-in default while an empty
         // title is written as is.
         json.put("title", this.title != null ? this.title : "恭喜获得");
         json.put("adCode", this.adCode);
         json.put("noCache", this.noCache ? 1 : 0);
         // Writes to the field itself, not just to the output, so after the first toString call
         // the instance keeps the default unit.
         if (TextUtils.isEmpty(this.rewardUnit)) {
            this.rewardUnit = "金币";
         }
         
         // Used first for the bottom button data and then for the close button data. Each use
         // assigns it before reading it.
         String data;
         if (this.rewardType == 0 || this.rewardType == 1) {
            // hasReward depends only on whether rewardCount is empty. setRewardCount(0) stores
            // "0", which still gives hasReward 1.
            json.put("hasReward", TextUtils.isEmpty(this.rewardCount) ? 0 : 1);
            json.put("desc", this.rewardDesc);
            json.put("rewardCount", this.rewardCount);
            json.put("rewardUnit", this.rewardUnit);
            json.put("noIntercept", this.noIntercept);
            json.put("channel", this.channel);
            json.put("taskId", this.taskId);
            json.put("actionId", this.actionId);
            json.put("adType", this.adType);
            if (TextUtils.isEmpty(this.coinDesc)) {
               // An empty coinDesc is filled from the account service on every call without being
               // stored, so the written value can differ between calls.
               json.put("coinDesc", ServiceManager.getAccountService().getCoinDesc());
            } else {
               json.put("coinDesc", this.coinDesc);
            }
            
            json.put("iconUrl", this.iconUrl);
            
            // Either the text or the data alone is enough to add extraButton. The other value is
            // passed through as it is.
            if (!TextUtils.isEmpty(this.extraButtonText) || !TextUtils.isEmpty(this.extraData)) {
               JSONObject extraButton = new JSONObject();
               extraButton.put("text", this.extraButtonText);
               extraButton.put("data", this.extraData);
               json.put("extraButton", extraButton);
            }
            
            // Only rewardType 1 with the bottom button enabled gets bottomButtonInfo. Type 0 never
            // gets it, whatever bottomButtonEnabled holds.
            if (this.rewardType == 1 && this.bottomButtonEnabled) {
               JSONObject bottomButton = new JSONObject();
               bottomButton.put("text", TextUtils.isEmpty(this.bottomButtonText) ? "关闭" : this.bottomButtonText);
               bottomButton.put("hasTimer", this.bottomTime > 0 ? 1 : 0);
               bottomButton.put("time", this.bottomTime);
               // The bottom button data comes from buttonText, while bottomButtonText only sets
               // its label. An empty buttonText gives inherit.
               if (TextUtils.isEmpty(this.buttonText)) {
                  data = "inherit";
               } else {
                  data = this.buttonText;
               }
               
               bottomButton.put("data", data);
               json.put("bottomButtonInfo", bottomButton);
            }
         } else {
            // Each text line is written only when it is non-empty, so unset lines are left out of
            // the JSON rather than sent empty.
            if (!TextUtils.isEmpty(this.text1)) {
               json.put("text1", this.text1);
            }
            
            if (!TextUtils.isEmpty(this.text2)) {
               json.put("text2", this.text2);
            }
            
            if (!TextUtils.isEmpty(this.text3)) {
               json.put("text3", this.text3);
            }
         }
         
         // Either a custom text or a positive count adds the top button. With multipleCount 0 and
         // a text set, the JSON still shows multipleCount 1.
         if (!TextUtils.isEmpty(this.multipleText) || this.multipleCount > 0) {
            JSONObject topButton = new JSONObject();
            topButton.put("multipleCount", this.multipleCount + 1);
            topButton.put("text", TextUtils.isEmpty(this.multipleText) ? "奖励翻倍" : this.multipleText);
            topButton.put("data", this.topButtonData);
            // able is written only for the plain text layout, that is, for any rewardType other
            // than 0 and 1.
            if (this.rewardType != 0 && this.rewardType != 1) {
               topButton.put("able", this.able);
            }
            
            topButton.put("isVideo", this.video ? 1 : 0);
            json.put("topButtonInfo", topButton);
         }
         
         // Written for every reward type. visible is 0 unless setVisible(true) was called, because
         // the field starts false.
         JSONObject closeButton = new JSONObject();
         closeButton.put("visible", this.visible ? 1 : 0);
         closeButton.put("time", this.time);
         // The data comes from buttonLabel with inherit as the fallback, matching how the bottom
         // button uses buttonText.
         if (TextUtils.isEmpty(this.buttonLabel)) {
            data = "inherit";
         } else {
            data = this.buttonLabel;
         }
         
         closeButton.put("data", data);
         closeButton.put("text", TextUtils.isEmpty(this.mainText) ? "奖励到账中" : this.mainText);
         closeButton.put("text2", TextUtils.isEmpty(this.closeText) ? "收下奖励" : this.closeText);
         // topClose only changes the key under which the same object is stored, so the object
         // appears under exactly one of the two names.
         json.put(this.topClose ? "topCloseButton" : "closeButton", closeButton);
      } catch (Exception e) {
         // Any failure is logged and swallowed, so the string returned below holds only the keys
         // put before the error.
         Log.e("iws", e.getMessage());
      }
      
      return json.toString();
   }
   
   public RewardTaskInfo setMainText(String mainText) {
      this.mainText = mainText;
      return this;
   }
   
   public RewardTaskInfo setCloseText(String closeText) {
      this.closeText = closeText;
      return this;
   }
   
   public RewardTaskInfo setTitle(String title) {
      this.title = title;
      return this;
   }
   
   public RewardTaskInfo setText1(String text1) {
      this.text1 = text1;
      return this;
   }
   
   public RewardTaskInfo setText2(String text2) {
      this.text2 = text2;
      return this;
   }
   
   public RewardTaskInfo setText3(String text3) {
      this.text3 = text3;
      return this;
   }
   
   public RewardTaskInfo setRewardCount(String rewardCount) {
      this.rewardCount = rewardCount;
      return this;
   }
   
   public RewardTaskInfo setRewardCount(int rewardCount) {
      // Converts with String.valueOf, so any int is accepted as text; for example, -5 becomes
      // "-5", which toString treats as a reward.
      this.rewardCount = String.valueOf(rewardCount);
      return this;
   }
   
   public RewardTaskInfo setButtonText(String buttonText) {
      this.buttonText = buttonText;
      return this;
   }
   
   public RewardTaskInfo setButtonLabel(String buttonLabel) {
      this.buttonLabel = buttonLabel;
      return this;
   }
   
   public RewardTaskInfo setTime(int time) {
      this.time = time;
      return this;
   }
   
   public RewardTaskInfo setTopClose(boolean topClose) {
      this.topClose = topClose;
      return this;
   }
   
   public RewardTaskInfo setVisible(boolean visible) {
      this.visible = visible;
      return this;
   }
   
   public RewardTaskInfo setAdCode(String adCode) {
      this.adCode = adCode;
      return this;
   }
   
   public RewardTaskInfo setNoCache(boolean noCache) {
      this.noCache = noCache;
      return this;
   }
   
   public RewardTaskInfo setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
   }
   
   public RewardTaskInfo setRewardUnit(String rewardUnit) {
      this.rewardUnit = rewardUnit;
      return this;
   }
   
   public RewardTaskInfo setNoIntercept(String noIntercept) {
      this.noIntercept = noIntercept;
      return this;
   }
   
   public RewardTaskInfo setChannel(String channel) {
      this.channel = channel;
      return this;
   }
   
   public RewardTaskInfo setTaskId(String taskId) {
      this.taskId = taskId;
      return this;
   }
   
   public RewardTaskInfo setActionId(String actionId) {
      this.actionId = actionId;
      return this;
   }
   
   public RewardTaskInfo setAdType(int adType) {
      this.adType = adType;
      return this;
   }
   
   public RewardTaskInfo setCoinDesc(String coinDesc) {
      this.coinDesc = coinDesc;
      return this;
   }
   
   public RewardTaskInfo setIconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
   }
   
   public RewardTaskInfo setBottomButtonText(String bottomButtonText) {
      this.bottomButtonText = bottomButtonText;
      return this;
   }
   
   public RewardTaskInfo setBottomTime(int bottomTime) {
      this.bottomTime = bottomTime;
      return this;
   }
   
   public RewardTaskInfo setExtraButtonText(String extraButtonText) {
      this.extraButtonText = extraButtonText;
      return this;
   }
   
   public RewardTaskInfo setExtraData(String extraData) {
      this.extraData = extraData;
      return this;
   }
   
   public RewardTaskInfo setMultipleCount(int multipleCount) {
      this.multipleCount = multipleCount;
      return this;
   }
   
   public RewardTaskInfo setMultipleText(String multipleText) {
      this.multipleText = multipleText;
      return this;
   }
   
   public RewardTaskInfo setTopButtonData(String topButtonData) {
      this.topButtonData = topButtonData;
      return this;
   }
   
   public RewardTaskInfo setVideo(boolean video) {
      this.video = video;
      return this;
   }
   
   public RewardTaskInfo setAble(int able) {
      this.able = able;
      return this;
   }
   
   public RewardTaskInfo setRewardDesc(String rewardDesc) {
      this.rewardDesc = rewardDesc;
      return this;
   }
   
   public RewardTaskInfo setRewardType(int rewardType) {
      this.rewardType = rewardType;
      return this;
   }
   
   public RewardTaskInfo setBottomButtonEnabled(boolean bottomButtonEnabled) {
      this.bottomButtonEnabled = bottomButtonEnabled;
      return this;
   }
   
   public String getTopButtonData() {
      return this.topButtonData;
   }
   
   public String getButtonText() {
      return this.buttonText;
   }
   
   public int getRewardType() {
      return this.rewardType;
   }
   
   public String getButtonLabel() {
      return this.buttonLabel;
   }
   
   public String getExtraData() {
      return this.extraData;
   }

   // Returns a fixed value regardless of its arguments.
   public static float getDelay(float factor, int offset, boolean flag, long seed) {
      return 0.34306198F;
   }
}
