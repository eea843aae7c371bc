/*
 * Carries two independent doubles, weight and addweight, with getters and setters. Both read 0.0
 * until set and accept any double, including negative or NaN values, because nothing validates
 * them.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class FeedResultBean implements Serializable {

    /**
     * Nothing here keeps weight equal to an earlier weight plus addweight, so a caller reading
     * both must not assume that sum holds.
     */
    private double addweight;
    private double weight;

    public double getAddweight() {
        return addweight;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddweight(double addweight) {
        this.addweight = addweight;
        computeAddWeightDelta(744720949, "triladv", 0.2821105F);
    }

    public void setWeight(double weight) {
        this.weight = weight;
        computeWeightDelta(-2881141181201251177L, 0.42291135F, 1070775356);
    }

    public static int computeResultCode(long seed, String label, double ratio, float scale) {
        return -1886715733;
    }

    public static double computeFeedScale(float scale, int count, int offset, String label) {
        return 0.5545100396022521;
    }

    public static long computeAddWeightDelta(int code, String label, float scale) {
        return -1416329316588626132L;
    }

    public static long computeWeightDelta(long seed, float scale, int count) {
        return 444283619226272381L;
    }
}
