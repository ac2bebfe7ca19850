/*
 * Declares job calls keyed by package name, job id, a name and user id over Binder, with the same
 * Stub, Proxy2 and ParcelHelper pattern as the rest of this package. Stub.O3 converts an IBinder
 * through the shared BinderCalls instance CALLS. Each Proxy2 method forwards its name and
 * arguments to CALLS.call and casts the result.
 */
package app.hook.system;

import android.app.job.JobInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.mitetro.plugin.NativeLoader;

import app.ipc.IntentReceiver;

import java.util.List;
import java.util.Map;

public interface IHJobScheduler extends IInterface {
    /**
     * H2 and j3 have the same parameter list and an int result, so the compiler cannot tell a call
     * to one from a call to the other.
     */
    int H2(String packageName, int id, String name, int userId);

    /**
     * K2 takes two String parameters, name then tag, after the JobInfo; swapping them would still
     * compile.
     */
    int K2(String packageName, JobInfo job, String name, String tag, int userId);

    JobInfo p2(String packageName, int id, String name, int userId);

    Map k(String packageName, String name, int userId, boolean flag);

    void g3(String packageName, String name, int userId);

    int j3(String packageName, int id, String name, int userId);

    List k0(String packageName, int userId);

    /**
     * Same d, e and f layout as the IHContentService helper, including the List writer through
     * BinderCalls.writeList.
     */
    class ParcelHelper {
        static{
            NativeLoader.init0(454);
        }
        public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
            return ParcelHelper.d(parcel, creator);
        }

        public static Object d(Parcel parcel, Parcelable.Creator creator) { return IntentReceiver.ParcelUtils.readParcelableContent(parcel, creator); }

        public static void writeList(Parcel parcel, List list, int flags) {
            ParcelHelper.e(parcel, list, flags);
        }

        public static void e(Parcel parcel, List list, int flags) { BinderCalls.writeList(parcel, list, flags); }

        public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            ParcelHelper.f(parcel, parcelable, flags);
        }

        public static void f(Parcel parcel, Parcelable parcelable, int flags) { IntentReceiver.ParcelUtils.writeParcelableContent(parcel, parcelable, flags); }
    }

    public static abstract class Stub extends Binder implements IHJobScheduler {
        static{
            NativeLoader.init0(453);
        }
        /**
         * Built after the static block above. The descriptor literal must equal the one in the
         * constructor.
         */
        static final BinderCalls CALLS = new BinderCalls(IHJobScheduler.class, "com.mitetro.plugin.client.ipc.IHJobScheduler", Proxy2::new);

        /**
         * The lookup is named O3 here, not h as in most siblings. It only casts what
         * CALLS.asInterface returns.
         */
        public static IHJobScheduler O3(IBinder binder) { return (IHJobScheduler) CALLS.asInterface(binder); }

        @Override
        public IBinder asBinder() { return this; }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            try {
                // Codes that CALLS leaves unhandled fall back to Binder.onTransact.
                return CALLS.onTransact(this, code, data, reply) || super.onTransact(code, data, reply, flags);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }

        public Stub() {
            super();
            this.attachInterface(this, "com.mitetro.plugin.client.ipc.IHJobScheduler");
        }

        public static class Proxy2 implements IHJobScheduler {
            static{
                NativeLoader.init0(677);
            }
            public IBinder remote;
            /**
             * int results are unboxed from Object, so a null reply throws NullPointerException
             * here and in K2 and j3.
             */
            @Override
            public int H2(String packageName, int id, String name, int userId) { return (int) CALLS.call(remote, "H2", packageName, id, name, userId); }
            @Override
            public int K2(String packageName, JobInfo job, String name, String tag, int userId) { return (int) CALLS.call(remote, "K2", packageName, job, name, tag, userId); }
            @Override
            public JobInfo p2(String packageName, int id, String name, int userId) { return (JobInfo) CALLS.call(remote, "p2", packageName, id, name, userId); }
            /**
             * The flag is boxed into the argument list, and the returned Object is cast to a raw
             * Map.
             */
            @Override
            public Map k(String packageName, String name, int userId, boolean flag) { return (Map) CALLS.call(remote, "k", packageName, name, userId, flag); }
            @Override
            public void g3(String packageName, String name, int userId) { CALLS.call(remote, "g3", packageName, name, userId); }
            @Override
            public int j3(String packageName, int id, String name, int userId) { return (int) CALLS.call(remote, "j3", packageName, id, name, userId); }
            @Override
            public IBinder asBinder() { return remote; }
            @Override
            public List k0(String packageName, int userId) { return (List) CALLS.call(remote, "k0", packageName, userId); }

            /**
             * The first forwarded call reads Stub.CALLS and so initializes Stub if needed.
             */
            public Proxy2(IBinder remote) {
                super();
                this.remote = remote;
            }
        }
    }
}
