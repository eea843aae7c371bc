/*
 * Holds four daily figures: the total alive count, feed consumed today, eggs laid today and deaths
 * today. Setters store each value as given, without range checks, so negative counts are accepted.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class VerifyIndexBean {

    /**
     * The count fields are long and default to 0 until set.
     */
    private long totalAliveCount;
    /**
     * A double, so feed amounts can be fractional, while the other three figures are whole counts.
     */
    private double todayConsumeFeed;
    private long todayEggCount;
    private long todayDeadCount;

    public double getTodayConsumeFeed() {
        return todayConsumeFeed;
    }

    public long getTodayDeadCount() {
        return todayDeadCount;
    }

    public long getTodayEggCount() {
        return todayEggCount;
    }

    public long getTotalAliveCount() {
        return totalAliveCount;
    }

    public void setTodayConsumeFeed(double todayConsumeFeed) {
        this.todayConsumeFeed = todayConsumeFeed;
        computeFeedRatio(0.56869113F, 0.44531878990931184);
    }

    public void setTodayDeadCount(long todayDeadCount) {
        this.todayDeadCount = todayDeadCount;
        computeMortality(6744029575880936555L);
    }

    public void setTodayEggCount(long todayEggCount) {
        this.todayEggCount = todayEggCount;
        computeLayRate(0.8479615F);
    }

    public void setTotalAliveCount(long totalAliveCount) {
        this.totalAliveCount = totalAliveCount;
        checkLabel("wpd");
    }

    public static float computeMortality(long value) {
        return 0.65058F;
    }

    public static String buildSummary(boolean firstFlag, long value, boolean secondFlag, boolean thirdFlag) {
        return "bavhxevbkp";
    }

    public static float computeLayRate(float value) {
        return 0.4237737F;
    }

    public static float computeFeedRatio(float floatValue, double doubleValue) {
        return 0.10971224F;
    }

    public static boolean checkLabel(String text) {
        return false;
    }

}
