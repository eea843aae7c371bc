/*
 * Parcelable reward-progress record: today's and required view counts, login days against required
 * days, a message and flag, and three check flags. The Parcel constructor and writeToParcel must
 * move the fields in the same sequence: todayViewCount, isCheck, isMultiple, isMeetViewCount,
 * message, flag, viewCount, needViewCount, loginDay, needLoginDays. Several fields take their JSON
 * keys from @SerializedName.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Parsed reward metadata containing counters and eligibility flags.
 **/
public class VideoRewardInfo implements Parcelable {
    /**
     * Android locates this static field by name to rebuild instances; newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<VideoRewardInfo> CREATOR = new Parcelable.Creator<VideoRewardInfo>() {
        @Override
        public VideoRewardInfo createFromParcel(Parcel parcel) {
            return new VideoRewardInfo(parcel);
        }

        @Override
        public VideoRewardInfo[] newArray(int i) {
            return new VideoRewardInfo[i];
        }

        public static boolean isPending(String str, double d, String str2, double d2) {
            return false;
        }

        public static long computeTimeout(String str, int i, float f) {
            return 4385232949663253752L;
        }

        public static double getRate(float f) {
            return 0.7092837777134755d;
        }

        public static double calcScore(String str, double d, double d2) {
            return 0.3691894398374457d;
        }

        public static int getMaxCount() {
            return -1097272545;
        }
    };
    public String message;
    public int needLoginDays;
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    public int loginDay;
    @SerializedName("needviewcount")
    public int needViewCount;
    public boolean isMeetViewCount;
    public int todayViewCount;
    @SerializedName("viewcount")
    public int viewCount;
    public String flag;

    public static void logEvent(float f, boolean z) {
    }

    public static String buildKey(String str, int i, float f) {
        return "qmtd";
    }

    public VideoRewardInfo(Parcel parcel) {
        logEvent(0.5278661f, false);
        this.todayViewCount = parcel.readInt();
        byte readByte = parcel.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false. For example, false is written as 2 and reads back as false.
        this.isCheck = readByte == 0 ? null : Boolean.valueOf(readByte == 1);
        // Plain booleans take one byte each: 0 reads as false, any nonzero value as true.
        this.isMultiple = parcel.readByte() != 0;
        buildKey("qkis", -502263308, 0.91243094f);
        this.isMeetViewCount = parcel.readByte() != 0;
        this.message = parcel.readString();
        this.flag = parcel.readString();
        this.viewCount = parcel.readInt();
        trackLoad();
        this.needViewCount = parcel.readInt();
        this.loginDay = parcel.readInt();
        this.needLoginDays = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write sequence must match the Parcel constructor exactly; inserting a field in only
        // one of the two shifts every later read.
        parcel.writeInt(this.todayViewCount);
        Boolean isCheck = this.isCheck;
        // Encodes null as 0, true as 1 and false as 2, so the reader can tell null apart from
        // false.
        parcel.writeByte((byte) (isCheck == null ? 0 : isCheck.booleanValue() ? 1 : 2));
        logEvent(0.28716958f, false);
        parcel.writeByte((byte) (this.isMultiple ? 1 : 0));
        parcel.writeByte((byte) (this.isMeetViewCount ? 1 : 0));
        parcel.writeString(this.message);
        parcel.writeString(this.flag);
        logEvent(0.27468717f, false);
        parcel.writeInt(this.viewCount);
        parcel.writeInt(this.needViewCount);
        parcel.writeInt(this.loginDay);
        parcel.writeInt(this.needLoginDays);
        trackLoad();
    }

    public static void trackLoad() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
