/*
 * Binder interface with a single call that delivers an integer result, split into the usual Stub
 * and Proxy2 halves. Stub.asInterface returns the local object for an in-process binder, or wraps
 * a remote one in Proxy2. Proxy2 writes the interface token and the int, and the remote
 * Stub.onTransact checks the token, reads the int and calls onAssistResult.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AssistCallback extends IInterface {


	public void onAssistResult(int result) throws RemoteException;


	public abstract static class  Stub extends Binder implements AssistCallback {


		public Stub() {
			attachInterface(this, "com.mitetro.plugin.os.IAssistCallback");
		}

		public static AssistCallback asInterface(IBinder binder) {
			if (binder == null) return null;
			// A binder living in this process hands back the implementation itself, so
			// same-process calls skip parceling entirely.
			IInterface in = binder.queryLocalInterface("com.mitetro.plugin.os.IAssistCallback");
			if (in != null && in instanceof AssistCallback)
				return (AssistCallback) in;
			return new Proxy2(binder);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// Only user call codes carry the interface token; system codes such as
			// INTERFACE_TRANSACTION arrive without one, so enforcing it there would fail.
			if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION)
				data.enforceInterface("com.mitetro.plugin.os.IAssistCallback");
			switch (code) {
				case INTERFACE_TRANSACTION:
					reply.writeString("com.mitetro.plugin.os.IAssistCallback");
					return true;
				case TRANSACTION_onAssistResult:
					int result = data.readInt();
					onAssistResult(result);
					return true;
			}
			return super.onTransact(code, data, reply, flags);
		}

		public static class Proxy2 implements AssistCallback {
			public IBinder remote;

			public Proxy2(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public void onAssistResult(int result) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken("com.mitetro.plugin.os.IAssistCallback");
					_data.writeInt(result);
					// One-way with a null reply parcel: the call returns without waiting, and
					// nothing the receiver does or throws reaches the caller.
					remote.transact(TRANSACTION_onAssistResult, _data, null, FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
		}

		static final int TRANSACTION_onAssistResult = FIRST_CALL_TRANSACTION + 0;
	}
}
