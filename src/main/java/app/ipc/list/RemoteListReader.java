package app.ipc.list;

import app.ipc.parcel.ValueHolder;
import app.ipc.request.Request;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程列表读取
 */
public class RemoteListReader {

  public Request request;

  public RemoteListReader(IBinder binder) {
    request = Request.RequestStub.asInterface(binder);
  }

  public Object readAll() throws RemoteException {
    // A null binder gives an empty list rather than null.
    if (request == null) return new ArrayList(0);
    try {
      // Size is read once, because every getItem call shrinks the remote list.
      int size = request.size();
      List list = new ArrayList(size);
      // 远端每次取出并移除首项，所以总是读取下标0
      for (int i = 0; i < size; i++) {
        ValueHolder valueHolder = request.getItem(0);
        if (valueHolder != null) {
          // Null items are skipped, so the result can be shorter than size.
          list.add(valueHolder.getValue());
        }
      }
      return list;
    } finally {
      // Releases the remote request so it does not wait for its timeout, even when a call fails.
      request.close();
    }
  }
}
