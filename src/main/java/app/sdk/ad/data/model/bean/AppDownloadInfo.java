/*
 * Carries six download-related values across an Android Parcel so they can pass between
 * components. The two plain constructors fill the fields directly, while the Parcel constructor
 * and writeToParcel mirror each other field by field in the same order: pkUrl, pkName, pgCallback,
 * jsonOpt, progress, disAutoInstall. CREATOR is the entry point Android uses to rebuild instances
 * from that stream.
 */
package app.sdk.ad.data.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AppDownloadInfo implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    /**
     * Assigns every field exactly as given, with no checks, so null strings and any int values are
     * stored as they are.
     */
    public AppDownloadInfo(String pkUrl,
                           String pkName,
                           String pgCallback,
                           String jsonOpt,
                           int progress,
                           int disAutoInstall) {
        this.pkUrl = pkUrl;
        fixedLong(474716734, 0.17259425F);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        fixedLong(998690593, 0.04687482F);
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Same as the six-argument form except that disAutoInstall is always set to 0.
     */
    public AppDownloadInfo(String pkUrl,
                           String pkName,
                           String pgCallback,
                           String jsonOpt,
                           int progress) {
        this.pkUrl = pkUrl;
        fixedLong(1077631102, 0.24618477F);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall = 0;
        fixedLong(2032623869, 0.6510608F);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; reordering either side alone
     * would put values into the wrong fields.
     */
    public AppDownloadInfo(Parcel parcel) {
        pkUrl = parcel.readString();
        fixedLong(1132097508, 0.6519313F);
        pkName = parcel.readString();
        pgCallback = parcel.readString();
        jsonOpt = parcel.readString();
        progress = parcel.readInt();
        fixedInt(0.48601335F, "pmr", 174359325);
        disAutoInstall = parcel.readInt();
    }

    public static long fixedLong(int i, float f) {
        return 8465877963619562765L;
    }

    public static int fixedInt(float f, String s, int i) {
        return 2074622335;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pkUrl);
        parcel.writeString(pkName);
        fixedInt(0.7236476F, "uhg", 172946889);
        parcel.writeString(pgCallback);
        parcel.writeString(jsonOpt);
        parcel.writeInt(progress);
        parcel.writeInt(disAutoInstall);
    }

    /**
     * Must be a public static final field named CREATOR for Parcelable; createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<AppDownloadInfo> CREATOR = new Creator<AppDownloadInfo>() {
        @Override
        public AppDownloadInfo createFromParcel(Parcel source) {
            return new AppDownloadInfo(source);
        }

        @Override
        public AppDownloadInfo[] newArray(int size) {
            return new AppDownloadInfo[size];
        }

        public static int fixedInt() {
            return 2089643159;
        }

        public static void doNothing() {}
    };

}
