/*
 * Collects settings for a reward popup through chained setters that each return the same builder,
 * and exposes them through getters for the code that renders the popup. Both constructors apply
 * the same defaults: icon, close button, dimmed background and animation on, two buttons, and -1
 * markers for layout type and timeout. Some setters change more than their own field, so call
 * order matters. setStageInfo and setButtons each overwrite buttonType, and setLabelAndSubLabel
 * turns the close button off. isActivityUnavailable lets a caller check the host activity before
 * showing anything.
 */
package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

public class RewardPopupBuilder {
   private Activity activity;
   private ViewGroup container;
   private String title;
   private String subtitle;
   private int rewardCoins;
   private int stage;
   private String negativeText;
   private String positiveText;
   private String neutralText;
   private String confirmText;
   private String label;
   private String description;
   private int width;
   private int height;
   private boolean cancelable;
   private boolean dimBackground;
   private boolean outsideTouchable;
   private boolean animated;
   private boolean showClose;
   private boolean autoDismiss;
   /**
    * Stays -1 until setLayoutType is called, and getLayoutType then derives a default from
    * compact.
    */
   private int layoutType;
   /**
    * Starts at 0 and becomes 1 after setStageInfo or 2 after setButtons. Whichever of the two runs
    * last decides the value.
    */
   private int buttonType;
   /**
    * -1 means no timeout was given, and setTitleAndTimeout never stores a value below 1.
    */
   private int timeout;
   private boolean compact;
   private boolean fullWidth;
   private String subLabel;
   private boolean enabled;
   private boolean showIcon;
   private int buttonCount;
   
   public RewardPopupBuilder(Activity activity) {
      this.layoutType = -1;
      this.showIcon = true;
      this.showClose = true;
      this.buttonCount = 2;
      this.dimBackground = true;
      this.animated = true;
      this.timeout = -1;
      this.activity = activity;
   }
   
   /**
    * Repeats the defaults of the single-argument constructor and also keeps the container, so a
    * changed default must be changed in both constructors.
    */
   public RewardPopupBuilder(Activity activity, ViewGroup container) {
      this.layoutType = -1;
      this.showIcon = true;
      this.showClose = true;
      this.buttonCount = 2;
      this.dimBackground = true;
      this.animated = true;
      this.timeout = -1;
      this.activity = activity;
      this.container = container;
   }
   
   public ViewGroup getContainer() {
      return this.container;
   }
   
   public String getTitle() {
      return this.title;
   }
   
   public String getSubtitle() {
      return this.subtitle;
   }
   
   public int getRewardCoins() {
      return this.rewardCoins;
   }
   
   public int getStage() {
      return this.stage;
   }
   
   public String getNegativeText() {
      return this.negativeText;
   }
   
   public String getPositiveText() {
      return this.positiveText;
   }
   
   public String getNeutralText() {
      return this.neutralText;
   }
   
   public String getConfirmText() {
      return this.confirmText;
   }
   
   public String getLabel() {
      return this.label;
   }
   
   public String getDescription() {
      return this.description;
   }
   
   public int getWidth() {
      return this.width;
   }
   
   public int getHeight() {
      return this.height;
   }
   
   public boolean isCancelable() {
      return this.cancelable;
   }
   
   public boolean isDimBackground() {
      return this.dimBackground;
   }
   
   public boolean isOutsideTouchable() {
      return this.outsideTouchable;
   }
   
   public boolean isAnimated() {
      return this.animated;
   }
   
   public boolean isShowClose() {
      return this.showClose;
   }
   
   public boolean isAutoDismiss() {
      return this.autoDismiss;
   }
   
   // Falls back to 5 in compact mode and 4 otherwise when no layout type was set.
   public int getLayoutType() {
      // setLayoutMode(false) sets fullWidth but leaves compact false, so the result here is still
      // 4. An explicit setLayoutType(0) is returned as 0, because only -1 counts as unset.
      if (this.layoutType == -1) {
         return this.compact ? 5 : 4;
      }
      return this.layoutType;
   }
   
   public int getButtonType() {
      return this.buttonType;
   }
   
   public int getTimeout() {
      return this.timeout;
   }
   
   public boolean isCompact() {
      return this.compact;
   }
   
   public RewardPopupBuilder setTitleAndTimeout(String title, int timeout) {
      this.title = title;
      // Zero or negative input falls back to 1022. Passing 0 or -5 both store 1022, while 300 is
      // kept as is.
      this.timeout = timeout > 0 ? timeout : 1022;
      return this;
   }
   
   public RewardPopupBuilder setRewardCoins(int rewardCoins) {
      this.rewardCoins = rewardCoins;
      return this;
   }
   
   public RewardPopupBuilder setStageInfo(String negativeText, int stage, String subtitle) {
      // Marks the stage variant. A later setButtons call switches buttonType to 2 but does not
      // clear negativeText, stage or subtitle.
      this.buttonType = 1;
      this.negativeText = negativeText;
      this.stage = stage;
      this.subtitle = subtitle;
      return this;
   }
   
   public RewardPopupBuilder setButtons(String positiveText, String neutralText) {
      // Marks the two-button variant. Texts from an earlier setStageInfo remain stored, so
      // buttonType is the only indication of which set applies.
      this.buttonType = 2;
      this.positiveText = positiveText;
      this.neutralText = neutralText;
      return this;
   }
   
   public RewardPopupBuilder setConfirmText(String confirmText) {
      this.confirmText = confirmText;
      return this;
   }
   
   public RewardPopupBuilder setLabelAndSubLabel(String label, String subLabel) {
      // Hides the close button as a side effect. To keep the button, call setShowClose(true) after
      // this method, not before it.
      this.showClose = false;
      this.label = label;
      this.subLabel = subLabel;
      return this;
   }
   
   public RewardPopupBuilder setDescription(String description) {
      this.description = description;
      return this;
   }
   
   public RewardPopupBuilder setLayoutMode(boolean compact) {
      // Each call only turns one flag on and never clears the other. Calling with true and then
      // with false leaves both compact and fullWidth set.
      if (compact) {
         this.compact = true;
      } else {
         this.fullWidth = true;
      }
      return this;
   }
   
   public RewardPopupBuilder setLayoutType(int layoutType) {
      this.layoutType = layoutType;
      return this;
   }
   
   public RewardPopupBuilder setSize(int width, int height) {
      this.width = width;
      this.height = height;
      return this;
   }
   
   public RewardPopupBuilder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
   }
   
   public RewardPopupBuilder setDimBackground(boolean dimBackground) {
      this.dimBackground = dimBackground;
      return this;
   }
   
   public RewardPopupBuilder setOutsideTouchable(boolean outsideTouchable) {
      this.outsideTouchable = outsideTouchable;
      return this;
   }
   
   public RewardPopupBuilder setAnimated(boolean animated) {
      this.animated = animated;
      return this;
   }
   
   public RewardPopupBuilder setShowClose(boolean showClose) {
      this.showClose = showClose;
      return this;
   }
   
   public RewardPopupBuilder setAutoDismiss(boolean autoDismiss) {
      this.autoDismiss = autoDismiss;
      return this;
   }
   
   public RewardPopupBuilder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
   }
   
   public RewardPopupBuilder setShowIcon(boolean showIcon) {
      this.showIcon = showIcon;
      return this;
   }
   
   public RewardPopupBuilder setButtonCount(int buttonCount) {
      this.buttonCount = buttonCount;
      return this;
   }
   
   public Activity getActivity() {
      return this.activity;
   }
   
   public String getSubLabel() {
      return this.subLabel;
   }
   
   public boolean isEnabled() {
      return this.enabled;
   }
   
   public boolean isShowIcon() {
      return this.showIcon;
   }
   
   public int getButtonCount() {
      return this.buttonCount;
   }
   
   public boolean isActivityUnavailable() {
      // The null check comes first, so the two activity calls are never made on a missing
      // activity. A destroyed or finishing activity also counts as unavailable.
      return this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing();
   }
   
   // Returns a fixed value.
   public static int defaultCode() {
      return -811981506;
   }
   
   // Returns a fixed value regardless of the seed.
   public static String defaultTag(long seed) {
      return "cweddnm";
   }
}
