/*
 * Wraps one Parcelable so it can cross Binder as a ValueHolder. CREATOR rebuilds it on the
 * receiving side through the Parcel constructor, which must read exactly what writeToParcel wrote.
 */
package app.ipc.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableHolder extends ValueHolder implements Parcelable {

  public static final Creator<ParcelableHolder> CREATOR = new Creator<ParcelableHolder>() {

    @Override public ParcelableHolder createFromParcel(Parcel source) {
      return new ParcelableHolder(source);
    }

    @Override public ParcelableHolder[] newArray(int size) {
      return new ParcelableHolder[size];
    }
  };

  public Parcelable value;

  public ParcelableHolder(Parcelable value) {
    this.value = value;
  }

  public ParcelableHolder(Parcel in) {
    // The nested Parcelable's class is resolved with this class's loader, so it must be visible to
    // that loader.
    value = in.readParcelable(ParcelableHolder.class.getClassLoader());
  }

  @Override public Object getValue() {
    return value;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The value is always written with the return-value flag, whatever flags the caller passed.
    dest.writeParcelable(value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
  }
}
