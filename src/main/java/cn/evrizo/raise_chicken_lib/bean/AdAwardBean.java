/*
 * Carries a long coin count and a nested FeedBean holding two doubles, weight and addweight, each
 * reached through plain getters and setters that leave values at 0 or null until set. FeedBean is
 * a non-static inner class, so each FeedBean belongs to an enclosing AdAwardBean instance.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class AdAwardBean implements Serializable{

    private long coin;
    private FeedBean feed;

    public long getCoin() {
        return coin;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setFeed(FeedBean feed) {
        this.feed = feed;
        isAwardEnabled(0.2107826092658328, 114697415);
    }

    public static boolean isAwardEnabled(double ratio, int count) {
        return true;
    }

    /**
     * As an inner class, FeedBean can only be created through an AdAwardBean instance (outer.new
     * FeedBean()). Serializing a FeedBean also writes out that enclosing AdAwardBean through its
     * hidden outer reference.
     */
    public class FeedBean implements Serializable{

        private double addweight;
        private double weight;

        public double getAddWeight() {
            return addweight;
        }

        public double getWeight() {
            return weight;
        }

        public void setAddWeight(double addweight) {
            this.addweight = addweight;
            buildAddWeightLabel(-1080516025, 0.5971094366297871, "vaiwrxajof", -183276321);
        }

        public void setWeight(double weight) {
            this.weight = weight;
            isWeightStale(-1349820957, 0.333485392553204, -412655511, 1142629785);
        }

        public static double computeFeedRatio(long seed, String label, float scale, String tag) {
            return 0.44617981449703426;
        }

        public static boolean isWeightStale(int code, double ratio, int flag, int offset) {
            return false;
        }

        public static String buildAddWeightLabel(int code, double ratio, String tag, int index) {
            return "kfcofqdtin";
        }
    }
}
