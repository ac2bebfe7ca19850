/*
 * Declares three calls over Binder using the same pattern as the other interfaces in this package.
 * Stub.h turns a binder into an IDeviceInfoManager through CALLS, Proxy2 forwards each method by
 * name to CALLS.call, and Stub.onTransact offers every incoming code to CALLS before Binder's own
 * handling.
 */
package app.hook.system;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.mitetro.plugin.NativeLoader;

import app.ipc.IntentReceiver;

import app.account.UserProfile;

public interface IDeviceInfoManager extends IInterface {

    boolean setFlag(int id, boolean flag);

    UserProfile u(int id, String packageName);

    boolean o1(int capability, String packageName);


    class ParcelHelper {
        static {
            NativeLoader.init0(347);
        }

        public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
            return ParcelHelper.c(parcel, creator);
        }

        public static Object c(Parcel parcel, Parcelable.Creator creator) { return IntentReceiver.ParcelUtils.readParcelableContent(parcel, creator); }

        public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            ParcelHelper.d(parcel, parcelable, flags);
        }

        public static void d(Parcel parcel, Parcelable parcelable, int flags) { IntentReceiver.ParcelUtils.writeParcelableContent(parcel, parcelable, flags); }

    }
    public static abstract class Stub extends Binder implements IDeviceInfoManager {
        static {
            NativeLoader.init0(350);
        }
        /**
         * Built after the static block above runs, since static initializers execute in source
         * order. Its descriptor literal matches the one in the constructor and must stay that way.
         */
        static final BinderCalls CALLS = new BinderCalls(IDeviceInfoManager.class, "com.mitetro.plugin.client.ipc.IDeviceInfoManager", Proxy2::new);


        public Stub() {
            super();
            this.attachInterface(this, "com.mitetro.plugin.client.ipc.IDeviceInfoManager");
        }

        /**
         * Here the lookup is named h; the counterpart in IAccountManager is x and the one in
         * IHJobScheduler is O3.
         */
        public static IDeviceInfoManager h(IBinder binder) { return (IDeviceInfoManager) CALLS.asInterface(binder); }

        @Override
        public IBinder asBinder() { return this; }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            try {
                return CALLS.onTransact(this, code, data, reply) || super.onTransact(code, data, reply, flags);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }

        public static class Proxy2 implements IDeviceInfoManager {
            static {
                NativeLoader.init0(108);
            }
            public IBinder remote;

            /**
             * Both boolean results, from setFlag and o1, are unboxed from Object, so a null from
             * CALLS.call throws NullPointerException.
             */
            @Override
            public boolean setFlag(int id, boolean flag) { return (boolean) CALLS.call(remote, "setFlag", id, flag); }
            @Override
            public UserProfile u(int id, String packageName) { return (UserProfile) CALLS.call(remote, "u", id, packageName); }
            @Override
            public boolean o1(int capability, String packageName) { return (boolean) CALLS.call(remote, "o1", capability, packageName); }

            /**
             * Returns the wrapped remote binder, unlike Stub.asBinder, which returns the Stub
             * itself.
             */
            @Override
            public IBinder asBinder() { return remote; }

            /**
             * The first method call reads Stub.CALLS and so initializes Stub if nothing has yet.
             */
            public Proxy2(IBinder remote) {
                super();
                this.remote = remote;
            }
        }
    }
}
