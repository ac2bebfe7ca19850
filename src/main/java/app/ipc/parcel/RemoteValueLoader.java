/*
 * Reads a value through a request binder. Only List is handled, by draining the remote list with
 * RemoteListReader; any other class gives null.
 */
package app.ipc.parcel;

import android.os.IBinder;
import android.os.RemoteException;

import app.ipc.list.RemoteListReader;

import java.util.List;

/**
 * 通过Binder读取远程的值
 */
public class RemoteValueLoader {

  public static Object fetchRemoteValue(IBinder binder, Class clazz) throws RemoteException {
    if (clazz == List.class) {
      RemoteListReader reader = new RemoteListReader(binder);
      return reader.readAll();
    }

    return null;
  }
}
