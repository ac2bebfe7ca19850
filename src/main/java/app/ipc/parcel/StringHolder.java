/*
 * Carries one String across Binder as a ValueHolder, using writeString and readString so that a
 * null string arrives as null.
 */
package app.ipc.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class StringHolder extends ValueHolder implements Parcelable {

  /**
   * Parcel.readParcelable uses this to rebuild holders in the receiving process.
   */
  public static final Creator<StringHolder> CREATOR = new Creator<StringHolder>() {

    @Override public StringHolder createFromParcel(Parcel source) {
      return new StringHolder(source);
    }

    @Override public StringHolder[] newArray(int size) {
      return new StringHolder[size];
    }
  };

  public String value;

  public StringHolder(String value) {
    this.value = value;
  }

  public StringHolder(Parcel in) {
    value = in.readString();
  }

  @Override public Object getValue() {
    return value;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(value);
  }
}
