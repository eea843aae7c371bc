/*
 * Maps a JSONObject to a serializable popup description: title, three text lines, an ad code, a
 * top button and a close button. jsonToObject copies only the keys that exist, so a reused
 * instance keeps old values for keys absent from the new JSON. Each button object is replaced
 * whenever its key holds a JSON object.
 */
package app.sdk.ad.data.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

// 弹窗信息
public class PopupInfo implements Serializable {
    /**
     * 弹窗标题
     */
    public String title;
    /**
     * 弹窗内容1
     */
    public String text1;
    /**
     * 弹窗内容2
     */
    public String text2;
    /**
     * 弹窗内容3
     */
    public String text3;
    /**
     * 广告code
     */
    public String adCode;
    /**
     * 按钮信息
     */
    public TopButtonInfo topButtonInfo;

    /**
     * jsonToObject never reads this field, so it holds only what is assigned to it directly.
     */
    public String fromUrl;

    /**
     * 关闭按钮
     */
    public CloseButton closeButton;


    /**
     * jsonObject must be non-null. A button key holding something other than an object is ignored,
     * since optJSONObject returns null for it. An empty object still creates a button with 0 and
     * null fields.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("title")) {
            title = jsonObject.optString("title");
        }
        if (jsonObject.has("text1")) {
            text1 = jsonObject.optString("text1");
        }
        if (jsonObject.has("text2")) {
            text2 = jsonObject.optString("text2");
        }
        if (jsonObject.has("text3")) {
            text3 = jsonObject.optString("text3");
        }
        if (jsonObject.has("adCode")) {
            adCode = jsonObject.optString("adCode");
        }
        if (jsonObject.has("topButtonInfo")) {
            JSONObject buttonJson = jsonObject.optJSONObject("topButtonInfo");
            if (null != buttonJson) {
                topButtonInfo = new TopButtonInfo();
                if (buttonJson.has("data")) {
                    topButtonInfo.data = buttonJson.optString("data");
                }
                if (buttonJson.has("text")) {
                    topButtonInfo.text = buttonJson.optString("text");
                }
                // optInt yields 0 for a value that is not a number, so "able":"x" reads the same
                // as an absent key on a new button.
                if (buttonJson.has("able")) {
                    topButtonInfo.able = buttonJson.optInt("able");
                }
                if (buttonJson.has("isVideo")) {
                    topButtonInfo.isVideo = buttonJson.optInt("isVideo");
                }
            }
        }
        if (jsonObject.has("closeButton")) {
            JSONObject closeButtonJson = jsonObject.optJSONObject("closeButton");
            if (null != closeButtonJson) {
                closeButton = new CloseButton();
                if (closeButtonJson.has("visible")) {
                    closeButton.visible = closeButtonJson.optInt("visible");
                }
                if (closeButtonJson.has("time")) {
                    closeButton.time = closeButtonJson.optInt("time");
                }
                if (closeButtonJson.has("data")) {
                    closeButton.data = closeButtonJson.optString("data");
                }
            }
        }

    }

    public static class TopButtonInfo implements Serializable {
        public String data;
        /**
         * 按钮文字
         */
        public String text;
        /**
         * 是否可用
         */
        public int able;
        /**
         * 是否视频
         */
        public int isVideo;
    }

    public static class CloseButton implements Serializable {
        /**
         * 是否可见
         */
        public int visible;
        public int time;
        public String data;
    }
}
