/*
 * Describes one factory entry for display: its id, name, survival count, its list of
 * ChickenBreedRecord items, a hide flag, a creation time and a tab position. Fields are set one at
 * a time without validation. hide is a plain boolean here, whereas the factory table stores a
 * nullable short, so converting between them has to choose a value for null.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.List;

public class RecordItemBean {

    /**
     * This is a primitive long, so an unset id reads as 0 and cannot express a null key.
     */
    private long factoryId;
    private String name;
    private long survivalCount;
    /**
     * The setter stores the caller's list reference. Later changes to that list are seen through
     * getRecordList.
     */
    private List<ChickenBreedRecord> recordList;
    private boolean isHide;
    private long createTime;
    /**
     * An unset tabPosition is 0, which cannot be told apart from the first tab.
     */
    private int tabPosition;

    public long getCreateTime() {
        return createTime;
    }

    public long getFactoryId() {
        return factoryId;
    }

    public String getName() {
        return name;
    }

    public List<ChickenBreedRecord> getRecordList() {
        return recordList;
    }

    public long getSurvivalCount() {
        return survivalCount;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        isStable(0.7511493573295961, 3828889772645727971L, false, 0.9836694680732075);
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
        computeShare(true, 710770797, false, "ansckdkc");
    }

    public void setHide(boolean hide) {
        isHide = hide;
        computeTotal(0.8025797F, -5941328610143516917L, -951497762);
    }

    public void setName(String name) {
        this.name = name;
        isStable(0.3060497687077105, -8323804336691555827L, false, 0.5652473009238456);
    }

    public void setRecordList(List<ChickenBreedRecord> recordList) {
        this.recordList = recordList;
        isStable(0.11461292406262336, 2288544119947137340L, true, 0.048375178301101385);
    }

    public void setSurvivalCount(long survivalCount) {
        this.survivalCount = survivalCount;
        computeShare(true, -1018192545, true, "byjc");
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        computeShare(false, 700948935, true, "cuf");
    }

    @Override
    public String toString() {
        // isHide and createTime are not included in the output.
        return "RecordItemBean{" +
                "factoryId=" + factoryId +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", recordList=" + recordList +
                ", tabPosition=" + tabPosition +
                '}';
    }

    public static float computeShare(boolean firstFlag, int intValue, boolean secondFlag, String text) {
        return 0.38533616F;
    }

    public static float computeWeight() {
        return 0.3755597F;
    }

    public static boolean isStable(double first, long longValue, boolean flag, double second) {
        return true;
    }

    public static String describeRange(long start, long end, boolean flag) {
        return "nibf";
    }

    public static long computeTotal(float floatValue, long longValue, int intValue) {
        return -8543230938093621324L;
    }

}
