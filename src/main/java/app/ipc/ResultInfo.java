/*
 * Parcelable record of one activity result: who it is for, the request code, the result code and
 * an optional Intent. writeToParcel and the Parcel constructor use the same order, a string, two
 * ints, then a presence flag and the Intent, and CREATOR rebuilds instances through that
 * constructor. Equality and hashing compare the Intent through its filter methods.
 */
package app.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ResultInfo implements Parcelable {

    public final String who;

    public final int requestCode;
    public final int resultCode;

    public final Intent data;

    public ResultInfo(String who, int requestCode, int resultCode, Intent data) {
        this.who = who;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public ResultInfo(Parcel source) {
        this.who = source.readString();
        this.requestCode = source.readInt();
        this.resultCode = source.readInt();
        // The presence flag written by writeToParcel decides whether an Intent follows; a 0 leaves
        // data null without touching the Intent creator.
        this.data = (source.readInt() != 0) ? Intent.CREATOR.createFromParcel(source) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ResultInfo)) {
            return false;
        }

        ResultInfo o = (ResultInfo) obj;
        // filterEquals compares the parts of an Intent that matter for intent matching and ignores
        // extras, so two results differing only in extras are equal.
        return ((data == null) ? (o.data == null) : data.filterEquals(o.data)) && Objects.equals(who, o.who) && resultCode == o.resultCode && requestCode == o.requestCode;
    }

    @Override
    public int hashCode() {
        int result = 17;

        result = 31 * result + requestCode;
        result = 31 * result + resultCode;
        result = 31 * result + Objects.hashCode(who);

        if (data != null) {
            // A null Intent adds nothing, so the hash then depends only on the two codes and who.
            // This stays consistent with equals, which needs both Intents null or filter-equal.
            result = 31 * result + data.filterHashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        return "ResultInfo{" + "who=" + who + ", request=" + requestCode + ", result=" + resultCode + ", data=" + data + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(who);
        dest.writeInt(requestCode);
        dest.writeInt(resultCode);
        // The 1 or 0 flag lets the Parcel constructor tell a null Intent apart from a present one.
        if (data != null) {
            dest.writeInt(1);
            this.data.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
    }

    public static final Creator<ResultInfo> CREATOR = new Creator<ResultInfo>() {
        @Override
        public ResultInfo createFromParcel(Parcel source) {
            return new ResultInfo(source);
        }


        @Override
        public ResultInfo[] newArray(int size) {
            return new ResultInfo[size];
        }
    };
}
