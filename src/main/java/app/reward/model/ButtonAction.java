/*
 * Parcelable holder for a button's action, title, content and two extra item strings, so it can be
 * passed between Android components. writeToParcel and the Parcel constructor must handle the five
 * strings in the same order: action, title, content, item0, item1. Android rebuilds instances
 * through the CREATOR field.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data holder for button action.
 */
public class ButtonAction implements Parcelable {
    /**
     * Android finds this static field by name when unparceling; newArray returns an array of nulls
     * for typed array reads.
     */
    public static final Parcelable.Creator<ButtonAction> CREATOR = new Parcelable.Creator<ButtonAction>() {
        @Override
        public ButtonAction createFromParcel(Parcel parcel) {
            return new ButtonAction(parcel);
        }

        @Override
        public ButtonAction[] newArray(int i) {
            return new ButtonAction[i];
        }

        public static void resetState() {
        }

        public static double getWeightScore(float f, long j, int i) {
            return 0.5262577620218617d;
        }

        public static int getDefaultCount() {
            return 1193785140;
        }
    };
    public String action;
    public String content;
    public String item0;
    public String item1;
    public String title;

    public ButtonAction() {
        checkFlag(0.017381885979087852d, 0.93744427f);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the parcel layout; reordering or adding a field without changing the
        // Parcel constructor the same way shifts every later string.
        parcel.writeString(this.action);
        checkFlag(0.20600608049684221d, 0.009969652f);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.item0);
        parcel.writeString(this.item1);
        checkFlag(0.5488571302902848d, 0.021686554f);
    }

    public ButtonAction(Parcel parcel) {
        this.action = parcel.readString();
        checkFlag(0.22829155767242149d, 0.7758619f);
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.item0 = parcel.readString();
        this.item1 = parcel.readString();
        checkFlag(0.02144905799942387d, 0.44115376f);
    }

    /**
     * Returns false for any input, and each call in this class discards the result, so the calls
     * leave the parcel contents unchanged.
     */
    public static boolean checkFlag(double d, float f) {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
