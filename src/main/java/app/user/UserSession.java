/*
 * Gson-mapped login session holding the token, user id, coin and cash balances and the server time
 * strings.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

public class UserSession {
    @SerializedName("cash")
    public double cash;
    @SerializedName("coin")
    public int coin;
    @SerializedName("ltype")
    public int ltype;
    @SerializedName("sc")
    public String sc;
    @SerializedName("systime")
    public String systime;
    @SerializedName("today")
    public long today;
    @SerializedName("token")
    public String token;
    @SerializedName("ts")
    public String ts;
    @SerializedName("uid")
    public String uid;

    /**
     * Lets Gson or callers create an empty session. Fields keep Java defaults (null, 0, 0.0) until
     * they are filled.
     */
    public UserSession() {
    }

    /**
     * Fields are assigned in a different order from the parameter list. The helpers called in
     * between touch no field and return constants that are dropped, so every field still ends up
     * equal to its argument.
     */
    public UserSession(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash) {
        prepare();
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        computeStamp(0.48879856f, true, "vxr");
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        computeCode("caqsykshgt", 1634846462);
        this.cash = cash;
    }

    public static long computeStamp(float a, boolean z, String s) {
        return 622791255424744884L;
    }

    public static float computeScore(double a, boolean z, double b, float c) {
        return 0.38796222f;
    }

    public static int computeCode(String s, int i) {
        return 1460928310;
    }

    public static void prepare() {
    }
}
