package app.hook.system;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.mitetro.plugin.NativeLoader;

import app.account.UserProfile;

/**
 * Binder contract with three methods. Stub receives calls and Stub.Proxy2 sends them through
 * remote.
 */
public interface IDeviceInfoManager extends IInterface {

    boolean setFlag(int id, boolean flag);

    UserProfile u(int id, String packageName);

    boolean o1(int capability, String packageName);


    /**
     * Implicitly public and static. Its static block runs before the first call to c or d.
     */
    class ParcelHelper {
        static {
            NativeLoader.init0(347);
        }

        public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
            return ParcelHelper.c(parcel, creator);
        }

        public native static Object c(Parcel parcel, Parcelable.Creator creator);

        public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            ParcelHelper.d(parcel, parcelable, flags);
        }

        public native static void d(Parcel parcel, Parcelable parcelable, int flags);

    }
    public static abstract class Stub extends Binder implements IDeviceInfoManager {
        static {
            NativeLoader.init0(350);
        }

        public Stub() {
            super();
            // queryLocalInterface returns this object only for this exact descriptor string.
            this.attachInterface(this, "com.mitetro.plugin.client.ipc.IDeviceInfoManager");
        }

        public native static IDeviceInfoManager h(IBinder binder);

        @Override
        public native IBinder asBinder();

        @Override
        public native boolean onTransact(int code, Parcel data, Parcel reply, int flags);

        public static class Proxy2 implements IDeviceInfoManager {
            static {
                NativeLoader.init0(108);
            }
            public IBinder remote;

            @Override
            public native boolean setFlag(int id, boolean flag);
            @Override
            public native UserProfile u(int id, String packageName);
            @Override
            public native boolean o1(int capability, String packageName);

            @Override
            public native IBinder asBinder();

            /**
             * The binder is stored without a null check.
             */
            public Proxy2(IBinder remote) {
                super();
                this.remote = remote;
            }
        }
    }
}
