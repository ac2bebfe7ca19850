/*
 * Common parent of the parcelable holders that Request.getItem returns; each holder exposes the
 * value it wraps.
 */
package app.ipc.parcel;

import android.os.Parcelable;

/**
 * 值持有
 */
public abstract class ValueHolder implements Parcelable {

  /**
   * 取得值
   */
  public abstract Object getValue();

  @Override public int describeContents() {
    return 0;
  }

}
