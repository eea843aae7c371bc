/*
 * Serializable holder for the index screen's state: whether an award was won, the award bubble
 * value, how much the chicken has earned after feeding, the feed count and the list of mission
 * entries. Every value is a plain field read and written through a getter and setter. Several
 * setters also call static helpers. Those helpers return fixed values and change no field, so the
 * order in which setters are called does not change the stored state.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;
import java.util.List;

public class IndexData implements Serializable {
    private boolean isaward;
    private int awardweight;//抽奖获得的气泡的值
    private double weight;//喂完之后返回的鸡当前赚了多少钱
    private int feed;//喂鸡
    /**
     * The setter stores the reference it is given and the getter returns that same reference, so
     * the caller and this bean share one list object.
     */
    private List<IndexMissionData> indexMissionDataList;

    public boolean isIsaward() {
        return isaward;
    }

    public void setIsaward(boolean isaward) {
        this.isaward = isaward;
        // The helper's return value is discarded, so the assignment above is the setter's only
        // effect. The same holds for the other setters that call notifyChanged or
        // updateAwardState.
        notifyChanged(0.40923277675485736, false, 0.7817198388727382);
    }

    public int getAwardweight() {
        return awardweight;
    }

    public void setAwardweight(int awardweight) {
        this.awardweight = awardweight;
        updateAwardState("pymvejtrqy", 108237911, -2130016010);
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
        notifyChanged(0.27870925868192187, true, 0.04465205813895112);
    }

    public int getFeed() {
        return feed;
    }

    public void setFeed(int feed) {
        this.feed = feed;
    }

    public List<IndexMissionData> getIndexMissionDataList() {
        return indexMissionDataList;
    }

    public void setIndexMissionDataList(List<IndexMissionData> indexMissionDataList) {
        this.indexMissionDataList = indexMissionDataList;
        notifyChanged(0.18284368198482137, true, 0.7714569878815238);
    }

    /**
     * computeScore, computeLevel, notifyChanged, updateAwardState and formatLabel ignore their
     * arguments and return the same constant on every call.
     */
    public static int computeScore(double value, float ratio) {
        return -853332248;
    }

    public static int computeLevel(boolean enabled, float ratio, int code) {
        return -789310307;
    }

    public static boolean notifyChanged(double value, boolean flag, double threshold) {
        return true;
    }

    public static int updateAwardState(String key, int count, int code) {
        return -970557018;
    }

    public static String formatLabel(boolean flag, int code, String prefix) {
        return "vuallbvbuh";
    }
}
