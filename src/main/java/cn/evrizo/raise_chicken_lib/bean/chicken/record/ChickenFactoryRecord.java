/*
 * Holds a record at the level of a whole farm: name, live count, hide flag and creation time. It
 * turns that record into an Android Parcel and back. writeToParcel writes id, name, survivalCount,
 * hide and createTime in that order, with each nullable long behind a presence byte and hide as a
 * plain int. The Parcel constructor reads the same sequence, so the two must change together.
 * isChange has a getter and setter but is not parcelled, so a copy rebuilt through CREATOR starts
 * with it false.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 养殖场业务记录
 */
public class ChickenFactoryRecord implements Parcelable {
    /**
     * id
     */
    private Long id;
    /**
     * 养殖场名称
     */
    private String name;
    /**
     * 存活数量
     */
    private Long survivalCount;

    /**
     * 是否隐藏
     */
    private Short hide = (short) 0;

    /**
     * 创建时间
     */
    private Long createTime;

    /**
     * 是否改变
     */
    private boolean isChange;

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Hands out the flag as a primitive short; it is 0 unless a constructor or setter replaced it.
     */
    public short getHide() {
        return hide;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }


    public Long getSurvivalCount() {
        return survivalCount;
    }



    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setHide(short hide) {
        this.hide = hide;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public void setName(String name) {
        this.name = name;
    }



    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    @Override
    public String toString() {
        return "ChickenFactoryRecord{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", hide=" + hide +
                ", createTime=" + createTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts a null name on its own, so name needs no presence byte, unlike the Long
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        if (survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(survivalCount);
        }
        // hide sits between survivalCount and createTime with no presence byte; the Parcel
        // constructor reads an int at this same position.
        dest.writeInt(hide);
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
    }

    /**
     * Boxed overload beside setHide(short), taking a Short that may be null.
     */
    public void setHide(Short hide) {
        this.hide = hide;
    }

    /**
     * Sets every field except isChange, which stays false.
     */
    public ChickenFactoryRecord(Long id, String name, Long survivalCount, Short hide, Long createTime) {
        this.id = id;
        this.name = name;

        this.survivalCount = survivalCount;
        this.hide = hide;
        this.createTime = createTime;
    }

    /**
     * Leaves every field null except hide, which keeps its initial 0, and isChange, which is
     * false.
     */
    public ChickenFactoryRecord() {
    }

    /**
     * Mirrors writeToParcel field for field. Moving one read would misalign every later value;
     * reading hide before name, for example, would take the name's bytes as an int.
     */
    public ChickenFactoryRecord(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();

        if (in.readByte() == 0) {
            survivalCount = null;
        } else {
            survivalCount = in.readLong();
        }
        hide = (short) in.readInt();
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
    }

    /**
     * Android finds this static field by name to rebuild records; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<ChickenFactoryRecord> CREATOR = new Creator<ChickenFactoryRecord>() {
        @Override
        public ChickenFactoryRecord createFromParcel(Parcel in) {
            return new ChickenFactoryRecord(in);
        }

        @Override
        public ChickenFactoryRecord[] newArray(int size) {
            return new ChickenFactoryRecord[size];
        }
    };
}
