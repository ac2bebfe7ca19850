/*
 * Defines a Binder interface for pulling a list item by item. size, getItem and close are sent as
 * transactions 1, 2 and 3, each carrying the descriptor string as its token. RequestStub runs in
 * the serving process and dispatches incoming transactions to its own implementation, while
 * RequestProxy marshals the same calls in the client process. asInterface returns the local object
 * when the binder lives in the same process, so those calls skip marshalling. Proxy and stub must
 * agree on the codes, the token and the reply layout: an exception header followed by the result.
 */
package app.ipc.request;

import app.ipc.parcel.ValueHolder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * 请求业务基类
 */
public interface Request extends IInterface {

  int size() throws RemoteException;

  ValueHolder getItem(int index) throws RemoteException;

  void close() throws RemoteException;

  abstract class RequestStub extends Binder implements Request {

    public RequestStub() {
      // Registers this object under the descriptor so that queryLocalInterface in the same process
      // returns it directly.
      this.attachInterface(this, "waxmoon.ipc.request");
    }

    public static Request asInterface(IBinder binder) {
      if (binder == null) return null;
      IInterface iin = binder.queryLocalInterface("waxmoon.ipc.request");
      // A same-process binder is used as is, with no parceling.
      if (iin != null && iin instanceof Request) return (Request) iin;
      // A remote binder is wrapped so that every call becomes a transaction.
      return new RequestProxy(binder);
    }

    @Override public IBinder asBinder() {
      return this;
    }

    @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Answers the standard descriptor query that the framework uses to identify the interface.
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString("waxmoon.ipc.request");
        return true;
      }
      switch (code) {
        case 1: {
          // Rejects data whose interface token does not match the descriptor.
          data.enforceInterface("waxmoon.ipc.request");
          int result = this.size();
          reply.writeNoException();
          reply.writeInt(result);
          return true;
        }
        case 2: {
          data.enforceInterface("waxmoon.ipc.request");
          // Reads the index that RequestProxy.getItem wrote after the token.
          ValueHolder result = this.getItem(data.readInt());
          reply.writeNoException();
          // A leading int tells the proxy what follows: 1 and then the holder, or 0 for null.
          if ((result != null)) {
            reply.writeInt(1);
            reply.writeParcelable(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          } else {
            reply.writeInt(0);
          }
          return true;
        }
        case 3: {
          data.enforceInterface("waxmoon.ipc.request");
          this.close();
          reply.writeNoException();
          return true;
        }
      }
      // Codes other than 1 to 3 fall back to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }

    public static class RequestProxy implements Request {
      public IBinder remote;

      public RequestProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override public int size() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int result;
        try {
          data.writeInterfaceToken("waxmoon.ipc.request");
          boolean status = remote.transact(1, data, reply, 0);
          // A false transact result makes size return 0, so a reader looping over size fetches
          // nothing.
          if (!status) {
            return 0;
          }
          // Rethrows any exception the stub recorded before the result is read.
          reply.readException();
          result = reply.readInt();
        } finally {
          // Both parcels are recycled on every path, including the early return and thrown
          // exceptions.
          reply.recycle();
          data.recycle();
        }
        return result;
      }

      @Override public ValueHolder getItem(int index) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        ValueHolder result;
        try {
          data.writeInterfaceToken("waxmoon.ipc.request");
          data.writeInt(index);
          boolean status = remote.transact(2, data, reply, 0);
          if (!status) {
            return null;
          }
          reply.readException();
          // Mirrors the stub's flag: a nonzero value means a ValueHolder follows.
          if (reply.readInt() != 0) {
            result = ((ValueHolder) reply.readParcelable(Request.class.getClassLoader()));
          } else {
            result = null;
          }
        } finally {
          reply.recycle();
          data.recycle();
        }
        return result;
      }

      @Override public IBinder asBinder() {
        return remote;
      }

      @Override public void close() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("waxmoon.ipc.request");
          // close returns no result; only the exception header is read back.
          boolean status = remote.transact(3, data, reply, 0);
          if (!status) {
            return;
          }
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }

}
