/*
 * Parses a serializable page setup from a JSONObject into four optional parts: account display
 * info, ad settings, a text block of prefix, number and unit, and an icon URL. Each part is built
 * anew only when its key holds a JSON object. Absent or non-object keys keep whatever the field
 * held before, which is null on a fresh instance.
 */
package app.sdk.ad.data.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class PageConfig implements Serializable {

    public AccountInfo accountInfo;
    public AdConfig adConfig;
    public TextInfo textInfo;
    public Icon icon;

    /**
     * jsonObject must be non-null. Inside each part, missing keys keep their defaults: 0 for ints,
     * null for adCode and accountDesc, and "" for preDesc and unit. optInt returns 0 for values
     * that are not numbers, so "visible":"yes" gives 0.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("accountInfo")) {
            JSONObject accountJson = jsonObject.optJSONObject("accountInfo");
            if (null != accountJson) {
                accountInfo = new AccountInfo();
                if (accountJson.has("visible")) {
                    accountInfo.visible = accountJson.optInt("visible");
                }
                if (accountJson.has("accountDesc")) {
                    accountInfo.accountDesc = accountJson.optString("accountDesc");
                }
            }
        }

        if (jsonObject.has("adConfig")) {
            JSONObject adJson = jsonObject.optJSONObject("adConfig");
            if (null != adJson) {
                adConfig = new AdConfig();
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
        if (jsonObject.has("textInfo")) {
            JSONObject textJson = jsonObject.optJSONObject("textInfo");
            if (null != textJson) {
                textInfo = new TextInfo();
                if (textJson.has("preDesc")) {
                    textInfo.preDesc = textJson.optString("preDesc");
                }
                if (textJson.has("number")) {
                    textInfo.number = textJson.optInt("number");
                }
                if (textJson.has("unit")) {
                    textInfo.unit = textJson.optString("unit");
                }
            }
        }
        if (jsonObject.has("icon")) {
            JSONObject iconJson = jsonObject.optJSONObject("icon");
            // Unlike the other parts, icon is replaced only when iconUrl is present.
            if (null != iconJson && iconJson.has("iconUrl")) {
                icon = new Icon();
                icon.iconUrl = iconJson.optString("iconUrl");
            }
        }
    }

    public static class AccountInfo implements Serializable {
        /**
         * 是否展示
         */
        public int visible;
        /**
         * 文案
         */
        public String accountDesc;
    }

    public static class AdConfig implements Serializable {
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

    public static class TextInfo implements Serializable {
        /**
         * Starting at "" means a textInfo parsed without preDesc or unit still gives its readers
         * empty strings, not null.
         */
        public String preDesc = "" ;
        public int number ;
        public String unit  = "";


    }


    public static class Icon implements Serializable {
        public String iconUrl;

    }
}
