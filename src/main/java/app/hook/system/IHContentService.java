package app.hook.system;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.SyncAdapterType;
import android.content.SyncRequest;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.mitetro.plugin.NativeLoader;

import java.util.List;

/**
 * Binder contract for sync and content-observer operations. Method names differ from their return
 * types in places: getSyncAutomatically returns boolean, while getSyncAutomaticallyForUser returns
 * int.
 */
public interface IHContentService extends IInterface {
    List getSyncAdapterTypes();

    void requestSyncRequest(SyncRequest request);

    void setSyncAdapterEnabled(Account account, String authority, ComponentName component, int userId);

    void setMasterSyncAutomatically(boolean enabled, int userId);

    void setBackgroundDataEnabled(boolean enabled);

    void requestSyncRequestForUser(SyncRequest request, int userId);

    void cancelAllSyncs(int userId, IBinder binder);

    void cancelSync(Account account, String authority, Bundle extras);

    /**
     * period is a long, unlike the int ids elsewhere.
     */
    void addPeriodicSync(Account account, String authority, Bundle extras, long period);

    void requestSync(String authority, Uri uri, Bundle extras, int userId);

    void clearSyncSettings(Account account, String authority, ComponentName component);

    int getSyncAutomaticallyForUser(Account account, String authority, int userId);

    void setSyncEnabled(Account account, String authority, boolean enabled);

    /**
     * No boolean is passed. Only account, authority and userId are passed.
     */
    void setSyncAutomatically(Account account, String authority, int userId);

    SyncAdapterType[] getSyncAdapterTypesList();

    void f2(IBinder observer);

    void setIsSyncable(Account account, String authority, boolean syncable, int userId);

    List getSyncsForUser(int userId);

    int getIsSyncable(Account account, String authority);

    boolean getSyncAutomatically(Account account, String authority, int userId);

    String[] getAuthorityAccounts(String authority, int userId);

    boolean removePeriodicSync(Account account, String authority, ComponentName component);

    void cancelSyncRequestObject(SyncRequest request);

    void unregisterSyncObserver(IBinder observer);

    boolean getMasterSyncAutomatically();

    /**
     * y0 and o carry the same Uri, observer and notifyDescendants in different orders. Here
     * notifyDescendants precedes the observer, and there is no trailing uid.
     */
    void y0(Uri uri, boolean notifyDescendants, IBinder observer, int flags, int userId);

    void setSyncExtras(Account account, String authority, Bundle extras);

    boolean isSyncActive(Account account, String authority, ComponentName component, int userId);

    boolean isMasterSyncAutomatically(int userId);

    Bundle callProvider(String packageName, Uri uri, int userId);

    List getPeriodicSyncs(Account account, String authority, ComponentName component);

    /**
     * Here the observer precedes notifyDescendants, and a uid follows userId.
     */
    void o(Uri uri, IBinder observer, boolean notifyDescendants, int flags, int userId, int uid);

    boolean isSyncPending(Account account, String authority, ComponentName component);

    SyncAdapterType[] getSyncAdapterTypesForUser(int userId);

    /**
     * The helper natives here are named d, e and f, not c and d as in the sibling interfaces, so a
     * call copied from another ParcelHelper may name the wrong method.
     */
    class ParcelHelper {
        static{
            NativeLoader.init0(21);
        }
        public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
            return ParcelHelper.d(parcel, creator);
        }

        public native static Object d(Parcel parcel, Parcelable.Creator creator);

        /**
         * The List is raw, so its element types are not checked at compile time.
         */
        public static void writeList(Parcel parcel, List list, int flags) {
            ParcelHelper.e(parcel, list, flags);
        }

        public native static void e(Parcel parcel, List list, int flags);

        public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            ParcelHelper.f(parcel, parcelable, flags);
        }

        public native static void f(Parcel parcel, Parcelable parcelable, int flags);
    }

    /**
     * The static block on this line runs before h or any native method of Stub is first used.
     */
    public static abstract class Stub extends Binder implements IHContentService {static{NativeLoader.init0(18);}
        public native static IHContentService h(IBinder binder);

        @Override
        public native IBinder asBinder();

        @Override
        public native boolean onTransact(int code, Parcel data, Parcel reply, int flags);

        public Stub() {
            super();
            // queryLocalInterface finds this object only under this exact descriptor.
            this.attachInterface(this, "com.mitetro.plugin.client.ipc.IHContentService");
        }

        public static class Proxy2 implements IHContentService {
            static{
                NativeLoader.init0(152);
            }public IBinder remote;
            @Override
            public native void f2(IBinder observer);
            @Override
            public native void o(Uri uri, IBinder observer, boolean notifyDescendants, int flags, int userId, int uid);
            @Override
            public native void y0(Uri uri, boolean notifyDescendants, IBinder observer, int flags, int userId);
            @Override
            public native IBinder asBinder();

            @Override
            public native List getSyncAdapterTypes();
            @Override
            public native void requestSyncRequest(SyncRequest request);
            @Override
            public native void setSyncAdapterEnabled(Account account, String authority, ComponentName component, int userId);
            @Override
            public native void setMasterSyncAutomatically(boolean enabled, int userId);
            @Override
            public native void setBackgroundDataEnabled(boolean enabled);
            @Override
            public native void requestSyncRequestForUser(SyncRequest request, int userId);
            @Override
            public native void cancelAllSyncs(int userId, IBinder binder);
            @Override
            public native void cancelSync(Account account, String authority, Bundle extras);
            @Override
            public native void addPeriodicSync(Account account, String authority, Bundle extras, long period);
            @Override
            public native void requestSync(String authority, Uri uri, Bundle extras, int userId);
            @Override
            public native void clearSyncSettings(Account account, String authority, ComponentName component);
            @Override
            public native int getSyncAutomaticallyForUser(Account account, String authority, int userId);
            @Override
            public native void setSyncEnabled(Account account, String authority, boolean enabled);
            @Override
            public native void setSyncAutomatically(Account account, String authority, int userId);
            @Override
            public native SyncAdapterType[] getSyncAdapterTypesList();
            @Override
            public native void setIsSyncable(Account account, String authority, boolean syncable, int userId);
            @Override
            public native List getSyncsForUser(int userId);
            @Override
            public native int getIsSyncable(Account account, String authority);
            @Override
            public native boolean getSyncAutomatically(Account account, String authority, int userId);
            @Override
            public native String[] getAuthorityAccounts(String authority, int userId);
            @Override
            public native boolean removePeriodicSync(Account account, String authority, ComponentName component);
            @Override
            public native void cancelSyncRequestObject(SyncRequest request);
            @Override
            public native void unregisterSyncObserver(IBinder observer);
            @Override
            public native boolean getMasterSyncAutomatically();
            @Override
            public native void setSyncExtras(Account account, String authority, Bundle extras);
            @Override
            public native boolean isSyncActive(Account account, String authority, ComponentName component, int userId);
            @Override
            public native boolean isMasterSyncAutomatically(int userId);
            @Override
            public native Bundle callProvider(String packageName, Uri uri, int userId);
            @Override
            public native List getPeriodicSyncs(Account account, String authority, ComponentName component);
            @Override
            public native boolean isSyncPending(Account account, String authority, ComponentName component);
            @Override
            public native SyncAdapterType[] getSyncAdapterTypesForUser(int userId);

            /**
             * The binder is stored as passed, with no null check.
             */
            public Proxy2(IBinder remote) {
                super();
                this.remote = remote;
            }
        }
    }
}
