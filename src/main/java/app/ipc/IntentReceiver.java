/*
 * Binder interface for delivering a result, made of an Intent, an int code, a string and an extras
 * Bundle, to a receiver in another process as a one-way call. Proxy2.performReceive flattens the
 * four arguments in a fixed order, writing each nullable Parcelable as a presence flag followed by
 * its content through ParcelUtils. Stub.onTransact reads them back in the same order and calls
 * performReceive on the implementation. Stub.asInterface picks the local object or a Proxy2 for a
 * given binder.
 */
package app.ipc;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IntentReceiver extends IInterface {
    public void performReceive(Intent intent, int resultCode, String data, Bundle extras) throws RemoteException;

    public abstract static class  Stub extends Binder implements IntentReceiver {


        public Stub() {
            attachInterface(this, "com.mitetro.plugin.os.IVIntentReceiver");
        }

        public static IntentReceiver asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface iface = binder.queryLocalInterface("com.mitetro.plugin.os.IVIntentReceiver");
            if (iface != null && iface instanceof IntentReceiver)
                return (IntentReceiver) iface;
            return new Proxy2(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Same rule as for any AIDL-style stub: the token is checked only for user call codes.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION)
                data.enforceInterface("com.mitetro.plugin.os.IVIntentReceiver");
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.mitetro.plugin.os.IVIntentReceiver");
                    return true;
                case TRANSACTION_performReceive:
                    // These reads must mirror the writes in Proxy2.performReceive exactly; reading
                    // resultCode before the Intent would take the Intent's presence flag as the
                    // code.
                    Intent intent = ParcelUtils.readParcelable(data, Intent.CREATOR);
                    int resultCode = data.readInt();
                    String resultData = data.readString();
                    Bundle extras = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    performReceive(intent, resultCode, resultData, extras);
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }


        public static class Proxy2 implements IntentReceiver {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void performReceive(Intent intent, int resultCode, String data, Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.mitetro.plugin.os.IVIntentReceiver");
                    ParcelUtils.writeParcelable(_data, intent, 0);
                    _data.writeInt(resultCode);
                    _data.writeString(data);
                    ParcelUtils.writeParcelable(_data, extras, 0);
                    // FLAG_ONEWAY with no reply parcel means the sender never blocks on the
                    // receiver's work.
                    remote.transact(TRANSACTION_performReceive, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_performReceive = FIRST_CALL_TRANSACTION + 0;
    }

    /**
     * Declared inside an interface, so it is implicitly public and static and is shared by Stub
     * and Proxy2.
     */
    class ParcelUtils {

        public static <T> T readParcelable(Parcel source, Parcelable.Creator<T> creator) {
            return ParcelUtils.readParcelableContent(source, creator);
        }

        public static <T extends Parcelable> void writeParcelable(Parcel dest, T value, int parcelableFlags) {
            ParcelUtils.writeParcelableContent(dest, value, parcelableFlags);
        }

        public static <T> T readParcelableContent(Parcel parcel, Parcelable.Creator<T> creator) {
            // A leading int of 0 means null and the creator is not called; any nonzero value means
            // the object's content follows. For example, writing a null Bundle emits just 0, and
            // reading it back returns null.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        public static <T extends Parcelable> void writeParcelableContent(Parcel parcel, T value, int parcelableFlags) {
            if (value != null) {
                // The flag must come before the content, because the reader decides from it
                // whether to call the creator at all.
                parcel.writeInt(1);
                value.writeToParcel(parcel, parcelableFlags);
            } else {
                parcel.writeInt(0);
            }
        }
    }
}
