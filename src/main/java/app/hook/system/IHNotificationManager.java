/*
 * Declares notification calls keyed by package name and user id over Binder, with the package's
 * usual pattern. Stub.h converts an IBinder through the shared BinderCalls instance CALLS, Proxy2
 * forwards each method by name to CALLS.call, and Stub.onTransact offers incoming codes to CALLS
 * before Binder.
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

import java.util.List;

public interface IHNotificationManager extends IInterface {
    /**
     * F1 and w2 share one shape (a package name, a raw List and a user id) and differ only by
     * name.
     */
    void F1(String packageName, List channels, int userId);

    List U1(String packageName, int userId);

    int r(String packageName, int userId);

    void w2(String packageName, List notifications, int userId);

    /**
     * cancelNotification and cancelAllNotifications take identical parameters; only the name
     * string in Proxy2 separates them.
     */
    void cancelNotification(String packageName, String tag, int id, int userId);

    void cancelAllNotifications(String packageName, String tag, int id, int userId);

    void x3(String packageName, int userId);

    /**
     * Unlike its siblings, this helper has no reader. c writes a Parcelable directly with no named
     * wrapper, and writeList goes through b to BinderCalls.writeList.
     */
    class ParcelHelper {
        static{
            NativeLoader.init0(66);
        }

        public static void c(Parcel parcel, Parcelable parcelable, int flags) { IntentReceiver.ParcelUtils.writeParcelableContent(parcel, parcelable, flags); }

        public static void b(Parcel parcel, List list, int flags) { BinderCalls.writeList(parcel, list, flags); }

        public static void writeList(Parcel parcel, List list, int flags) {
            ParcelHelper.b(parcel, list, flags);
        }
    }
    public static abstract class Stub extends Binder implements IHNotificationManager {
        static{
            NativeLoader.init0(67);
        }
        /**
         * Built after the static block. Keep the descriptor equal to the one in the constructor.
         */
        static final BinderCalls CALLS = new BinderCalls(IHNotificationManager.class, "com.mitetro.plugin.client.ipc.IHNotificationManager", Proxy2::new);

        public static IHNotificationManager h(IBinder binder) { return (IHNotificationManager) CALLS.asInterface(binder); }

        @Override
        public IBinder asBinder() { return this; }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            try {
                // A false from CALLS hands the code on to Binder.onTransact.
                return CALLS.onTransact(this, code, data, reply) || super.onTransact(code, data, reply, flags);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }

        public Stub() {
            super();
            this.attachInterface(this, "com.mitetro.plugin.client.ipc.IHNotificationManager");
        }

        public static class Proxy2 implements IHNotificationManager {
            static{
                NativeLoader.init0(716);
            }
            /**
             * Public and mutable; forwarded calls and asBinder both read it.
             */
            public IBinder remote;
            @Override
            public void F1(String packageName, List channels, int userId) { CALLS.call(remote, "F1", packageName, channels, userId); }
            @Override
            public List U1(String packageName, int userId) { return (List) CALLS.call(remote, "U1", packageName, userId); }
            /**
             * The int result is unboxed, so a null reply throws NullPointerException.
             */
            @Override
            public int r(String packageName, int userId) { return (int) CALLS.call(remote, "r", packageName, userId); }
            @Override
            public IBinder asBinder() { return remote; }
            @Override
            public void w2(String packageName, List notifications, int userId) { CALLS.call(remote, "w2", packageName, notifications, userId); }
            @Override
            public void x3(String packageName, int userId) { CALLS.call(remote, "x3", packageName, userId); }
            @Override
            public void cancelNotification(String packageName, String tag, int id, int userId) { CALLS.call(remote, "cancelNotification", packageName, tag, id, userId); }
            @Override
            public void cancelAllNotifications(String packageName, String tag, int id, int userId) { CALLS.call(remote, "cancelAllNotifications", packageName, tag, id, userId); }

            /**
             * Stub is initialized on the first forwarded call, when Stub.CALLS is read.
             */
            public Proxy2(IBinder remote) {
                super();
                this.remote = remote;
            }
        }
    }
}
