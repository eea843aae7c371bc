/*
 * Bundles two list positions, an alive count and one ChickenBreedRecord, with plain getters and
 * setters. Nothing checks the positions against any list size.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class RefreshFormBean {

    /**
     * Both positions default to 0 when unset, which is also a valid first index.
     */
    private int recordItemPosition;
    private int itemPosition;
    private long aliveCount;
    /**
     * Holds the given record reference rather than a copy, so the caller's object is shared.
     */
    private ChickenBreedRecord chickenBreedRecord;

    public long getAliveCount() {
        return aliveCount;
    }

    public ChickenBreedRecord getChickenBreedRecord() {
        return chickenBreedRecord;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getRecordItemPosition() {
        return recordItemPosition;
    }

    public void setAliveCount(long aliveCount) {
        this.aliveCount = aliveCount;
        markDirty(true);
    }

    public void setChickenBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        this.chickenBreedRecord = chickenBreedRecord;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
        markDirty(false);
    }

    public void setRecordItemPosition(int recordItemPosition) {
        this.recordItemPosition = recordItemPosition;
        markDirty(false);
    }

    public static float computeBias(int intValue, float floatValue, long longValue) {
        return 0.75456876F;
    }

    public static void markDirty(boolean flag) {
    }

}
