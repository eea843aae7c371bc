/*
 * Fills a serializable card model from a JSONObject: two texts, an optional icon URL and a nested
 * ad setting of time, code and type. jsonToObject reads each key only when it is present, so
 * absent keys leave earlier values untouched. Each nested object is rebuilt whenever its key holds
 * a JSON object.
 */
package app.sdk.ad.data.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class CardInfo implements Serializable {

    public String text1;

    public String text2;

    public Icon icon;
    /**
     * 对应广告配置
     */
    public CardAdConfig adConfig;

    /**
     * jsonObject must be non-null. A nested adConfig is created even from an empty object, with
     * time and adType left at 0; optInt also gives 0 for values that are not numbers.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("text1")) {
            text1 = jsonObject.optString("text1");
        }
        if (jsonObject.has("text2")) {
            text2 = jsonObject.optString("text2");
        }

        if (jsonObject.has("adConfig")) {
            JSONObject adJson = jsonObject.optJSONObject("adConfig");
            if (null != adJson) {
                adConfig = new CardAdConfig();
                if (adJson.has("time")) {
                    adConfig.time = adJson.optInt("time");
                }
                if (adJson.has("adCode")) {
                    adConfig.adCode = adJson.optString("adCode");
                }
                if (adJson.has("adType")) {
                    adConfig.adType = adJson.optInt("adType");
                }
            }
        }

        if (jsonObject.has("icon")) {
            JSONObject iconJson = jsonObject.optJSONObject("icon");
            // The icon is created only when the object carries iconUrl, so an icon object without
            // it leaves any earlier icon in place.
            if (null != iconJson && iconJson.has("iconUrl")) {
                icon = new Icon();
                icon.iconUrl = iconJson.optString("iconUrl");
            }
        }
    }


    public static class TextInfo implements Serializable {
        public int number;
        public String unit;
    }

    public static class CardAdConfig implements Serializable {
        public int time;

        /**
         * 广告code
         */
        public String adCode;
        /**
         * 广告类型
         */
        public int adType;
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }
}
