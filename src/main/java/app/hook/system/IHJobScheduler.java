package app.hook.system;

import android.app.job.JobInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.mitetro.plugin.NativeLoader;

import java.util.List;
import java.util.Map;

/**
 * Binder contract for job scheduling, keyed by package name and userId.
 */
public interface IHJobScheduler extends IInterface {
    /**
     * H2, p2 and j3 share the shape (String, int, String, int). A call routed to the wrong one, or
     * with name and packageName swapped, still compiles.
     */
    int H2(String packageName, int id, String name, int userId);

    /**
     * name and tag are adjacent Strings, so swapping them still compiles.
     */
    int K2(String packageName, JobInfo job, String name, String tag, int userId);

    JobInfo p2(String packageName, int id, String name, int userId);

    Map k(String packageName, String name, int userId, boolean flag);

    void g3(String packageName, String name, int userId);

    int j3(String packageName, int id, String name, int userId);

    List k0(String packageName, int userId);

    /**
     * Implicitly public and static. Its static block runs before d, e or f is first called.
     */
    class ParcelHelper {
        static{
            NativeLoader.init0(454);
        }
        public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
            return ParcelHelper.d(parcel, creator);
        }

        public native static Object d(Parcel parcel, Parcelable.Creator creator);

        public static void writeList(Parcel parcel, List list, int flags) {
            ParcelHelper.e(parcel, list, flags);
        }

        public native static void e(Parcel parcel, List list, int flags);

        public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            ParcelHelper.f(parcel, parcelable, flags);
        }

        public native static void f(Parcel parcel, Parcelable parcelable, int flags);
    }

    public static abstract class Stub extends Binder implements IHJobScheduler {
        static{
            NativeLoader.init0(453);
        }
        public native static IHJobScheduler O3(IBinder binder);

        @Override
        public native IBinder asBinder();

        @Override
        public native boolean onTransact(int code, Parcel data, Parcel reply, int flags);

        public Stub() {
            super();
            // Lookups by descriptor must use this exact string to get this object back locally.
            this.attachInterface(this, "com.mitetro.plugin.client.ipc.IHJobScheduler");
        }

        public static class Proxy2 implements IHJobScheduler {
            static{
                NativeLoader.init0(677);
            }
            public IBinder remote;
            @Override
            public native int H2(String packageName, int id, String name, int userId);
            @Override
            public native int K2(String packageName, JobInfo job, String name, String tag, int userId);
            @Override
            public native JobInfo p2(String packageName, int id, String name, int userId);
            @Override
            public native Map k(String packageName, String name, int userId, boolean flag);
            @Override
            public native void g3(String packageName, String name, int userId);
            @Override
            public native int j3(String packageName, int id, String name, int userId);
            @Override
            public native IBinder asBinder();
            @Override
            public native List k0(String packageName, int userId);

            /**
             * The binder is stored unchecked. Null is allowed here.
             */
            public Proxy2(IBinder remote) {
                super();
                this.remote = remote;
            }
        }
    }
}
