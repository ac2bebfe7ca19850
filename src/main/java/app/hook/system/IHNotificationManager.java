package app.hook.system;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.mitetro.plugin.NativeLoader;

import java.util.List;

/**
 * Binder contract for notifications and channels, keyed by package name and userId.
 */
public interface IHNotificationManager extends IInterface {
    /**
     * The List is raw, so channel element types are not checked at compile time.
     */
    void F1(String packageName, List channels, int userId);

    List U1(String packageName, int userId);

    int r(String packageName, int userId);

    void w2(String packageName, List notifications, int userId);

    /**
     * cancelNotification and cancelAllNotifications take the same parameters, so only the method
     * name tells them apart.
     */
    void cancelNotification(String packageName, String tag, int id, int userId);

    void cancelAllNotifications(String packageName, String tag, int id, int userId);

    void x3(String packageName, int userId);

    /**
     * This ParcelHelper has no read wrapper. writeList is its only Java entry point, and c is
     * reached only by calling it directly. NativeLoader.init0 runs before either is first called.
     */
    class ParcelHelper {
        static{
            NativeLoader.init0(66);
        }

        public native static void c(Parcel parcel, Parcelable parcelable, int flags);

        public native static void b(Parcel parcel, List list, int flags);

        public static void writeList(Parcel parcel, List list, int flags) {
            ParcelHelper.b(parcel, list, flags);
        }
    }
    public static abstract class Stub extends Binder implements IHNotificationManager {
        static{
            NativeLoader.init0(67);
        }
        public native static IHNotificationManager h(IBinder binder);

        @Override
        public native IBinder asBinder();

        @Override
        public native boolean onTransact(int code, Parcel data, Parcel reply, int flags);

        public Stub() {
            super();
            // queryLocalInterface returns this object only for this exact descriptor.
            this.attachInterface(this, "com.mitetro.plugin.client.ipc.IHNotificationManager");
        }

        public static class Proxy2 implements IHNotificationManager {
            static{
                NativeLoader.init0(716);
            }
            public IBinder remote;
            @Override
            public native void F1(String packageName, List channels, int userId);
            @Override
            public native List U1(String packageName, int userId);
            @Override
            public native int r(String packageName, int userId);
            @Override
            public native IBinder asBinder();
            @Override
            public native void w2(String packageName, List notifications, int userId);
            @Override
            public native void x3(String packageName, int userId);
            @Override
            public native void cancelNotification(String packageName, String tag, int id, int userId);
            @Override
            public native void cancelAllNotifications(String packageName, String tag, int id, int userId);

            /**
             * Keeps the binder as given. A null binder is not refused here.
             */
            public Proxy2(IBinder remote) {
                super();
                this.remote = remote;
            }
        }
    }
}
