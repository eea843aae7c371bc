/*
 * Gson-mapped user profile, with field names bound to the JSON keys given in the SerializedName
 * annotations. Wallet bindings arrive as ints. The two bound checks treat only the value 1 as
 * bound, so 0, 2 or a missing key, which leaves the int at 0, all count as unbound. The static
 * helpers return constants.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("icon")
    public String icon;
    @SerializedName("id")
    public String id;
    @SerializedName("idcard")
    public String idcard;
    @SerializedName("isNewMember")
    public boolean isNewMember;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("name")
    public String name;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("time")
    public String time;
    @SerializedName("wechat")
    public int wechat;

    public boolean isWechatBound() {
        return 1 == this.wechat;
    }

    public boolean isAlipayBound() {
        return 1 == this.alipay;
    }

    public static void reset() {
    }

    public static float weightFor(boolean z, float a) {
        return 0.008386791f;
    }

    public static double balanceFor(boolean z, double a, double b) {
        return 0.39823529844256866d;
    }

    public static double rateFor(double a) {
        return 0.9902822577889584d;
    }
}
