/*
 * Binder interface through which a client drives an intent sender held in another process: cancel
 * by id, start an Intent for an id, send with or without extra options, and fetch the backing
 * PendingIntent. Unlike the one-way callbacks, every Proxy2 method makes a blocking transaction
 * with a reply parcel, calls readException so an exception from the remote side is rethrown here,
 * and only then reads any return value. Stub.onTransact decodes arguments in the same order, calls
 * the implementation, and writes writeNoException before any result. Nullable Intent, Bundle and
 * PendingIntent values use ParcelUtils' flag-prefixed encoding, and finishedReceiver travels as a
 * binder rebuilt with IntentReceiver.Stub.asInterface.
 */
package app.ipc;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IntentSender2 extends IInterface {


	public void cancel(int id);

	public void startIntent(int id, Intent intent) throws RemoteException;

	public int send(int type, int id, Intent intent, String resolvedType, IntentReceiver finishedReceiver, String requiredPermission) throws RemoteException;

	public int sendWithOptions(int type, int id, Intent intent, String resolvedType, IntentReceiver finishedReceiver, String requiredPermission, IBinder resultTo, String resultWho, int requestCode, int flagsMask, int flagsValues, Bundle options) throws RemoteException;

	public PendingIntent getTarget() throws RemoteException;

	/**
	 * The wire format is an int 0 for null, or 1 followed by the object's own writeToParcel
	 * output; Stub and Proxy2 here both resolve to this copy.
	 */
	public class ParcelUtils {


		public static <T> T readParcelable(Parcel source, Parcelable.Creator<T> creator) {
			return ParcelUtils.readParcelableContent(source, creator);
		}

		public static <T extends Parcelable> void writeParcelable(Parcel dest, T value, int parcelableFlags) {
			ParcelUtils.writeParcelableContent(dest, value, parcelableFlags);
		}

		public static <T> T readParcelableContent(Parcel parcel, Parcelable.Creator<T> creator) {
			return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
		}

		public static <T extends Parcelable> void writeParcelableContent(Parcel parcel, T value, int parcelableFlags) {
			if (value != null) {
				parcel.writeInt(1);
				value.writeToParcel(parcel, parcelableFlags);
			} else {
				parcel.writeInt(0);
			}
		}
	}

	public abstract static class  Stub extends Binder implements IntentSender2 {
		public Stub() {
			this.attachInterface(this, "com.mitetro.plugin.os.IVIntentSender");
		}

		public static IntentSender2 asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			} else {
				IInterface iin = binder.queryLocalInterface("com.mitetro.plugin.os.IVIntentSender");
				// An in-process binder yields the implementation directly, so no parceling happens
				// for local callers.
				return iin != null && iin instanceof IntentSender2 ? (IntentSender2) iin : new Stub.Proxy2(binder);
			}
		}

		public IBinder asBinder() {
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
				data.enforceInterface("com.mitetro.plugin.os.IVIntentSender");
			}

			switch(code) {
				case INTERFACE_TRANSACTION: {
					reply.writeString("com.mitetro.plugin.os.IVIntentSender");
					return true;
				}

				case TRANSACTION_cancel: {
					int id = data.readInt();
					this.cancel(id);
					// writeNoException has to come first because Proxy2 calls readException before
					// reading anything else; without it the proxy would misread the reply header.
					reply.writeNoException();
					return true;
				}

				case TRANSACTION_startIntent: {
					int id = data.readInt();
					Intent intent = ParcelUtils.readParcelable(data, Intent.CREATOR);
					this.startIntent(id, intent);
					reply.writeNoException();
					return true;
				}

				case TRANSACTION_getTarget: {
					PendingIntent target = this.getTarget();
					reply.writeNoException();
					// The PendingIntent is marked as a return value rather than an argument.
					ParcelUtils.writeParcelable(reply, target, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					return true;
				}

				case TRANSACTION_send: {
					int type = data.readInt();
					int id = data.readInt();
					Intent intent = ParcelUtils.readParcelable(data, Intent.CREATOR);
					String resolvedType = data.readString();
					// The receiver arrives as a raw binder; asInterface turns a null binder into a
					// null receiver, otherwise into the local object or a proxy that can call
					// performReceive back across processes.
					IntentReceiver intentReceiver = IntentReceiver.Stub.asInterface(data.readStrongBinder());
					String requiredPermission = data.readString();
					int result = this.send(type, id, intent, resolvedType, intentReceiver, requiredPermission);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}

				case TRANSACTION_sendWithOptions: {
					int type = data.readInt();
					int id = data.readInt();
					Intent intent = ParcelUtils.readParcelable(data, Intent.CREATOR);
					String resolvedType = data.readString();
					IntentReceiver finishedReceiver = IntentReceiver.Stub.asInterface(data.readStrongBinder());
					String requiredPermission = data.readString();
					// resultTo is passed through as a bare IBinder, with no interface wrapping.
					IBinder resultTo = data.readStrongBinder();
					String resultWho = data.readString();
					int requestCode = data.readInt();
					int flagsMask = data.readInt();
					int flagsValues = data.readInt();
					// options is read last, after the three ints requestCode, flagsMask and
					// flagsValues, matching the order Proxy2.sendWithOptions writes them.
					Bundle options = ParcelUtils.readParcelable(data, Bundle.CREATOR);
					int result = this.sendWithOptions(type, id, intent, resolvedType, finishedReceiver, requiredPermission, resultTo, resultWho, requestCode, flagsMask, flagsValues, options);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}

				default: {
					return super.onTransact(code, data, reply, flags);
				}
			}
		}


		public static class Proxy2 implements IntentSender2 {
			public IBinder remote;

			public Proxy2(IBinder remote) {
				this.remote = remote;
			}

			public IBinder asBinder() {
				return this.remote;
			}

			public void cancel(int id) {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();

				try {
					_data.writeInterfaceToken("com.mitetro.plugin.os.IVIntentSender");
					_data.writeInt(id);
					// A blocking call with a reply even though nothing is returned, so the caller
					// only continues after the remote cancel has completed or failed.
					this.remote.transact(IntentSender2.Stub.TRANSACTION_cancel, _data, _reply, 0);
					_reply.readException();
				} catch (RemoteException e) {
					// the interface method declares no checked exception
					throw new RuntimeException(e);
				} finally {
					// Both parcels are recycled in finally, so they go back to the pool even when
					// transact or readException throws.
					_reply.recycle();
					_data.recycle();
				}

			}

			public void startIntent(int id, Intent intent) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();

				try {
					_data.writeInterfaceToken("com.mitetro.plugin.os.IVIntentSender");
					_data.writeInt(id);
					ParcelUtils.writeParcelable(_data, intent, 0);
					this.remote.transact(IntentSender2.Stub.TRANSACTION_startIntent, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}

			}

			public int send(int type, int id, Intent intent, String resolvedType, IntentReceiver finishedReceiver, String requiredPermission) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();

				int _result;
				try {
					_data.writeInterfaceToken("com.mitetro.plugin.os.IVIntentSender");
					_data.writeInt(type);
					_data.writeInt(id);
					ParcelUtils.writeParcelable(_data, intent, 0);
					_data.writeString(resolvedType);
					// writeStrongInterface writes the receiver's binder, or a null binder when
					// finishedReceiver is null, which the stub turns back into a null receiver.
					_data.writeStrongInterface(finishedReceiver);
					_data.writeString(requiredPermission);
					this.remote.transact(IntentSender2.Stub.TRANSACTION_send, _data, _reply, 0);
					_reply.readException();
					// The result int is read only after readException, matching the stub writing
					// writeNoException and then the int.
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}

				return _result;
			}

			public int sendWithOptions(int type, int id, Intent intent, String resolvedType, IntentReceiver finishedReceiver, String requiredPermission, IBinder resultTo, String resultWho, int requestCode, int flagsMask, int flagsValues, Bundle options) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();

				int _result;
				try {
					_data.writeInterfaceToken("com.mitetro.plugin.os.IVIntentSender");
					_data.writeInt(type);
					_data.writeInt(id);
					ParcelUtils.writeParcelable(_data, intent, 0);
					_data.writeString(resolvedType);
					_data.writeStrongInterface(finishedReceiver);
					_data.writeString(requiredPermission);
					// resultTo goes as a bare binder right after requiredPermission; the stub
					// reads it at the same position with readStrongBinder.
					_data.writeStrongBinder(resultTo);
					_data.writeString(resultWho);
					_data.writeInt(requestCode);
					_data.writeInt(flagsMask);
					_data.writeInt(flagsValues);
					ParcelUtils.writeParcelable(_data, options, 0);
					this.remote.transact(IntentSender2.Stub.TRANSACTION_sendWithOptions, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}

				return _result;
			}

			public PendingIntent getTarget() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();

				PendingIntent _result;
				try {
					_data.writeInterfaceToken("com.mitetro.plugin.os.IVIntentSender");
					this.remote.transact(IntentSender2.Stub.TRANSACTION_getTarget, _data, _reply, 0);
					_reply.readException();
					// A 0 flag in the reply yields a null PendingIntent, which happens when the
					// remote getTarget returned null.
					_result = ParcelUtils.readParcelable(_reply, PendingIntent.CREATOR);
				} finally {
					_reply.recycle();
					_data.recycle();
				}

				return _result;
			}
		}

		/**
		 * Codes are offsets from FIRST_CALL_TRANSACTION and must be identical on both sides; both
		 * sides refer to them only by these constants.
		 */
		static final int TRANSACTION_cancel = FIRST_CALL_TRANSACTION + 0;
		static final int TRANSACTION_startIntent = FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_getTarget = FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_send = FIRST_CALL_TRANSACTION + 3;
		static final int TRANSACTION_sendWithOptions = FIRST_CALL_TRANSACTION + 4;
	}
}
