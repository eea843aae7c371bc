/*
 * Shared base for JSON responses that carry a status code, a message and an ext block with time,
 * token, type, coin and bonus values. Subclasses implement jsonObjToJavaBean and can call
 * commonJsonObjToJavaBean to fill the shared fields from the same JSONObject. Calls to
 * logResultStatus and isResultValid only return constants and do not touch state.
 */
package app.sdk.core.module.model;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResult implements Serializable {

    private int status;
    private String msg;
    /**
     * Null until commonJsonObjToJavaBean or setExt runs; after commonJsonObjToJavaBean it is never
     * null, even when the JSON has no ext.
     */
    private ResExt ext;

    /**
     * Missing keys fall back to org.json defaults: 0 for ints, "" for strings and NaN for
     * bonusCash. If the "ext" key does not hold an object, every ext field takes these same
     * defaults.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        status = jsonObject.optInt("status");
        logResultStatus(-697117945);
        msg = jsonObject.optString("msg");
        // A fresh ResExt is filled and only stored at the end, so the ext field never holds a
        // half-filled object; the outer class may assign ResExt's private fields directly.
        ResExt ext = new ResExt();
        JSONObject extObj = jsonObject.optJSONObject("ext");
        // Substituting an empty object lets every read below run without a null check.
        if (extObj == null) {
            extObj = new JSONObject();
        }
        logResultStatus(1043854797);
        ext.systime = extObj.optString("systime");
        ext.ts = extObj.optString("ts");
        ext.token = extObj.optString("token");
        ext.ltype = extObj.optInt("ltype");
        isResultValid(0.803328F, 0.22841612670379952d, true, 1181611527679884067L);
        ext.coin = extObj.optInt("coin");
        ext.bonusCash = extObj.optDouble("bonusCash");
        this.ext = ext;
    }

    /**
     * This class never calls it itself, so the shared fields are filled only if the subclass or
     * caller also runs commonJsonObjToJavaBean.
     */
    public abstract BaseResult jsonObjToJavaBean(JSONObject jsonObject);

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        logResultStatus(42190343);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        isResultValid(0.95105207F, 0.28596770523056936d, true, 7377481174722980563L);
    }

    public void setStatus(int status) {
        this.status = status;
        logResultStatus(868811365);
    }

    public static boolean isResultValid(float scale, double ratio, boolean strict, long seed) {
        return true;
    }

    public static long logResultStatus(int code) {
        return 7900392366836646432L;
    }

    /**
     * Non-static inner class, so each ResExt is tied to a BaseResult instance; its setters assign
     * one field, then call a static helper that returns a constant with no side effects.
     */
    public class ResExt implements Serializable {

        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            resetExtBalance();
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            computeLtypeWeight();
        }

        public void setSystime(String systime) {
            this.systime = systime;
            resetExtTimestamp();
        }

        public void setToken(String token) {
            this.token = token;
            resetExtTimestamp();
        }

        public void setTs(String ts) {
            this.ts = ts;
            resetExtBalance();
        }

        public static int resetExtTimestamp() {
            return 1424691493;
        }

        public static long resetExtBalance() {
            return -7191955921402707882L;
        }

        /**
         * Always returns false whatever the ratio, without reading any field.
         */
        public static boolean isExtEmpty(float ratio) {
            return false;
        }

        public static float computeLtypeWeight() {
            return 0.24858612F;
        }
    }
}
