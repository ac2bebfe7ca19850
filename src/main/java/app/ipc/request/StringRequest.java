/*
 * Serves a list of Strings to a remote reader one at a time in the same way as ParcelableRequest,
 * but wraps each item in a StringHolder.
 */
package app.ipc.request;

import app.ipc.parcel.StringHolder;
import app.ipc.parcel.ValueHolder;

import java.util.List;

public class StringRequest extends RequestBase {

  public List items;

  public StringRequest(List items) {
    this.items = items;
  }

  @Override public int size() {
    return items.size();
  }

  @Override public ValueHolder getItem(int index) {
    ValueHolder holder = null;
    if (items != null && !items.isEmpty()) {
      // The head is removed whatever index is passed, so repeated getItem(0) calls walk the list;
      // a null element yields a null holder but is still consumed.
      String item = (String) items.remove(0);
      if (item != null) {
        holder = new StringHolder(item);
      }
    }
    return holder;
  }
}
