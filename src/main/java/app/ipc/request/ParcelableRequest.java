/*
 * Serves a list of Parcelables to a remote reader one at a time; each getItem call removes the
 * head of the list and wraps it.
 */
package app.ipc.request;

import app.ipc.parcel.ParcelableHolder;
import app.ipc.parcel.ValueHolder;

import android.os.Parcelable;

import java.util.List;

/**
 * 逐个应答Parcelable实例的请求
 */
public class ParcelableRequest extends RequestBase {

  public List items;

  public ParcelableRequest(List items) {
    this.items = items;
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public ValueHolder getItem(int index) {
    if (items != null && !items.isEmpty()) {
      // The index is ignored and the head is consumed, so a list [a, b] yields a and then b over
      // two calls with index 0.
      Parcelable item = (Parcelable) items.remove(0);
      if (item != null) {
        return new ParcelableHolder(item);
      }
    }
    // Null for an empty list or a null element, which is still consumed.
    return null;
  }
}
