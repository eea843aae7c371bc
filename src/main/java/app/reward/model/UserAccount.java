/*
 * Account snapshot for the signed-in user: ids and token, coin and cash balances, a type code, and
 * server time values; ApiResponse carries one in its ext field. Getters return stored values. Each
 * setter assigns its field, and some then call a static helper that either does nothing or returns
 * a fixed value the setter drops, so assignment is the only effect.
 */
package app.reward.model;

/**
 * Properties: uid, token, coin, cash, ltype and related values.
 **/
public class UserAccount {
    /**
     * Cash is a double and coin an int; they are stored independently and no code here converts
     * one into the other.
     */
    private double cash;
    private int coin;
    private int ltype;
    private String sc;
    private String systime;
    /**
     * today is held as a long, while systime and ts are kept as unparsed strings.
     */
    private long today;
    private String token;
    private String ts;
    private String uid;

    public double getCash() {
        return this.cash;
    }

    public int getCoin() {
        return this.coin;
    }

    public int getLtype() {
        return this.ltype;
    }

    public String getSc() {
        return this.sc;
    }

    public String getSystime() {
        return this.systime;
    }

    public long getToday() {
        return this.today;
    }

    public String getToken() {
        return this.token;
    }

    public String getTs() {
        return this.ts;
    }

    public String getUid() {
        return this.uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        notifyChanged();
    }

    public void setCoin(int coin) {
        this.coin = coin;
        getRewardScale(333029488);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        notifyChanged();
    }

    public void setSc(String sc) {
        this.sc = sc;
        verifySign(-6378990014791263188L, "dtnkm", 2867671519089755030L);
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
        notifyChanged();
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
        verifySign(-6395026932609872299L, "ogxbqsdix", -2149969308836713261L);
    }

    /**
     * Returns false for any input; setSc and setUid ignore the result.
     */
    public static boolean verifySign(long j, String str, long j2) {
        return false;
    }

    /**
     * Empty body; the calls from setCash, setLtype and setToday have no effect.
     */
    public static void notifyChanged() {
    }

    public static int getStatusCode() {
        return 1152644584;
    }

    public static float getRewardScale(int i) {
        return 0.9064719f;
    }

    public static long getExpireTime(boolean z, double d) {
        return 8686044391703228509L;
    }
}
