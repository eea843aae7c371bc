/*
 * Holds one breeding record as nullable boxed fields: live, dead and egg counts, feed amount,
 * record time and a hide flag. It turns that record into an Android Parcel and back. writeToParcel
 * writes, for each nullable field in declaration order, a presence byte (0 for null, 1 otherwise)
 * and then the value, and it ends with hide as an int. The Parcel constructor reads that same
 * sequence, so the two must change together. ChickenBreedRecordDao builds and refills records
 * through the full constructor and the setters.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 养殖记录
 */
public class ChickenBreedRecord implements Parcelable {
    /**
     * id
     */
    private Long id;
    /**
     * 养殖场id
     */
    private Long factoryId;

    /**
     * 存活数量
     */
    private Long survivalCount;
    /**
     * 死亡数量
     */
    private Long deadCount;
    /**
     * 蛋数量
     */
    private Long eggCount;
    /**
     * 喂料数量
     */
    private Double feedAmount;
    /**
     * 记录时间
     */
    private Long recordTime;

    /**
     * 是否隐藏
     */
    private Short hide = (short) 0;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each nullable field is
     * preceded by a flag byte, so reading out of order would shift every later value. For example,
     * a null id is a single 0 byte, while an id of 7 is a 1 byte followed by the long 7.
     */
    public ChickenBreedRecord(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            factoryId = null;
        } else {
            factoryId = in.readLong();
        }
        if (in.readByte() == 0) {
            survivalCount = null;
        } else {
            survivalCount = in.readLong();
        }
        if (in.readByte() == 0) {
            deadCount = null;
        } else {
            deadCount = in.readLong();
        }
        if (in.readByte() == 0) {
            eggCount = null;
        } else {
            eggCount = in.readLong();
        }
        if (in.readByte() == 0) {
            feedAmount = null;
        } else {
            feedAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            recordTime = null;
        } else {
            recordTime = in.readLong();
        }
        // hide was written as an int without a presence byte, so it is read back as an int and
        // narrowed to short, and it is never null after unparcelling.
        hide = (short) in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Creator<ChickenBreedRecord> CREATOR = new Creator<ChickenBreedRecord>() {
        @Override
        public ChickenBreedRecord createFromParcel(Parcel in) {
            return new ChickenBreedRecord(in);
        }

        @Override
        public ChickenBreedRecord[] newArray(int size) {
            return new ChickenBreedRecord[size];
        }
    };

    public Long getDeadCount() {
        return deadCount;
    }

    public Long getEggCount() {
        return eggCount;
    }

    public Long getFactoryId() {
        return factoryId;
    }

    public Double getFeedAmount() {
        return feedAmount;
    }

    /**
     * Hands out the flag as a primitive short; the field starts at 0 unless a constructor or
     * setter replaces it.
     */
    public short getHide() {
        return hide;
    }

    public Long getId() {
        return id;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public void setDeadCount(Long deadCount) {
        this.deadCount = deadCount;
    }

    public void setEggCount(Long eggCount) {
        this.eggCount = eggCount;
    }

    public void setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
    }

    public void setFeedAmount(Double feedAmount) {
        this.feedAmount = feedAmount;
    }

    public void setHide(short hide) {
        this.hide = hide;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    @Override
    public String toString() {
        return "ChickenBreedRecord{" +
                "id=" + id +
                ", factoryId=" + factoryId +
                ", survivalCount=" + survivalCount +
                ", deadCount=" + deadCount +
                ", eggCount=" + eggCount +
                ", feedAmount=" + feedAmount +
                ", recordTime=" + recordTime +
                ", hide=" + hide +
                '}';
    }

    /**
     * Returns 0 because none of the parcelled values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a presence byte before each nullable field and then its value, ending with hide; the
     * Parcel constructor must mirror this order. A feedAmount of 2.5 becomes byte 1 followed by
     * the double 2.5.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (factoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(factoryId);
        }
        if (survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(survivalCount);
        }
        if (deadCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(deadCount);
        }
        if (eggCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(eggCount);
        }
        if (feedAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(feedAmount);
        }
        if (recordTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(recordTime);
        }
        // hide is unboxed and widened to int with no presence byte, matching the readInt in the
        // Parcel constructor.
        dest.writeInt(hide);
    }

    /**
     * This boxed overload is the one ChickenBreedRecordDao's refilling readEntity selects, because
     * its conditional argument has type Short and may be null.
     */
    public void setHide(Short hide) {
        this.hide = hide;
    }
    /**
     * Used by ChickenBreedRecordDao.readEntity to build a record from a cursor row; the arguments
     * follow the table's column order.
     */
    public ChickenBreedRecord(Long id, Long factoryId, Long survivalCount, Long deadCount, Long eggCount, Double feedAmount, Long recordTime, Short hide) {
        this.id = id;
        this.factoryId = factoryId;
        this.survivalCount = survivalCount;
        this.deadCount = deadCount;
        this.eggCount = eggCount;
        this.feedAmount = feedAmount;
        this.recordTime = recordTime;
        this.hide = hide;
    }

    /**
     * Leaves every field null except hide, which keeps its initial 0; callers fill the rest
     * through the setters.
     */
    public ChickenBreedRecord() {
    }
}
