/*
 * Declares sync settings, sync requests, content observers and provider calls that cross a Binder
 * boundary, plus both ends of each call. Stub.h converts an IBinder through the shared BinderCalls
 * instance CALLS. Each Proxy2 method forwards its name and arguments to CALLS.call and casts the
 * Object it gets back. A concrete Stub subclass serves the incoming side, which Stub.onTransact
 * hands to CALLS before Binder. ParcelHelper adds a List writer, routed to BinderCalls.writeList,
 * next to the Parcelable helpers.
 */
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
import android.os.RemoteException;

import com.mitetro.plugin.NativeLoader;

import app.ipc.IntentReceiver;

import java.util.List;

public interface IHContentService extends IInterface {
    /**
     * getSyncAdapterTypes, getSyncsForUser and getPeriodicSyncs return a raw List; the element
     * type is not fixed by this interface.
     */
    List getSyncAdapterTypes();

    void requestSyncRequest(SyncRequest request);

    /**
     * setSyncAdapterEnabled, clearSyncSettings, removePeriodicSync, isSyncActive, isSyncPending
     * and getPeriodicSyncs all take a ComponentName right after the authority.
     */
    void setSyncAdapterEnabled(Account account, String authority, ComponentName component, int userId);

    void setMasterSyncAutomatically(boolean enabled, int userId);

    void setBackgroundDataEnabled(boolean enabled);

    void requestSyncRequestForUser(SyncRequest request, int userId);

    /**
     * cancelAllSyncs puts userId before the IBinder, unlike most methods here, which end with
     * userId.
     */
    void cancelAllSyncs(int userId, IBinder binder);

    void cancelSync(Account account, String authority, Bundle extras);

    /**
     * period is a long and is boxed to Long when Proxy2 forwards it; it is the only long parameter
     * in this interface.
     */
    void addPeriodicSync(Account account, String authority, Bundle extras, long period);

    void requestSync(String authority, Uri uri, Bundle extras, int userId);

    void clearSyncSettings(Account account, String authority, ComponentName component);

    /**
     * Returns an int, while getSyncAutomatically below returns a boolean for the same three
     * parameters.
     */
    int getSyncAutomaticallyForUser(Account account, String authority, int userId);

    void setSyncEnabled(Account account, String authority, boolean enabled);

    void setSyncAutomatically(Account account, String authority, int userId);

    /**
     * getSyncAdapterTypesList and getSyncAdapterTypesForUser return SyncAdapterType[], while
     * getSyncAdapterTypes returns a raw List.
     */
    SyncAdapterType[] getSyncAdapterTypesList();

    void f2(IBinder observer);

    /**
     * setIsSyncable writes a boolean, while getIsSyncable returns an int and takes no userId.
     */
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
     * y0 and o both take a Uri, an observer and notifyDescendants. y0 puts the boolean before the
     * IBinder and o puts it after, and o also takes a trailing uid.
     */
    void y0(Uri uri, boolean notifyDescendants, IBinder observer, int flags, int userId);

    void setSyncExtras(Account account, String authority, Bundle extras);

    boolean isSyncActive(Account account, String authority, ComponentName component, int userId);

    /**
     * isMasterSyncAutomatically takes a userId; getMasterSyncAutomatically takes none.
     */
    boolean isMasterSyncAutomatically(int userId);

    Bundle callProvider(String packageName, Uri uri, int userId);

    List getPeriodicSyncs(Account account, String authority, ComponentName component);

    void o(Uri uri, IBinder observer, boolean notifyDescendants, int flags, int userId, int uid);

    boolean isSyncPending(Account account, String authority, ComponentName component);

    SyncAdapterType[] getSyncAdapterTypesForUser(int userId);

    /**
     * The helper methods here are named d, e and f, not c and d as in the sibling interfaces, so a
     * call copied from another ParcelHelper may name the wrong method.
     */
    class ParcelHelper {
        static{
            NativeLoader.init0(21);
        }
        public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
            return ParcelHelper.d(parcel, creator);
        }

        public static Object d(Parcel parcel, Parcelable.Creator creator) { return IntentReceiver.ParcelUtils.readParcelableContent(parcel, creator); }

        /**
         * The List writer has no counterpart in IAccountManager's helper; it reaches
         * BinderCalls.writeList through e.
         */
        public static void writeList(Parcel parcel, List list, int flags) {
            ParcelHelper.e(parcel, list, flags);
        }

        public static void e(Parcel parcel, List list, int flags) { BinderCalls.writeList(parcel, list, flags); }

        public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            ParcelHelper.f(parcel, parcelable, flags);
        }

        public static void f(Parcel parcel, Parcelable parcelable, int flags) { IntentReceiver.ParcelUtils.writeParcelableContent(parcel, parcelable, flags); }
    }

    /**
     * The static block on this line runs before h or any other method of Stub is first used.
     */
    public static abstract class Stub extends Binder implements IHContentService {static{NativeLoader.init0(18);}
        /**
         * Built after the static block on the class line has run. Its descriptor literal must
         * equal the one in the constructor.
         */
        static final BinderCalls CALLS = new BinderCalls(IHContentService.class, "com.mitetro.plugin.client.ipc.IHContentService", Proxy2::new);

        /**
         * Returns the result of CALLS.asInterface cast to IHContentService; an object of another
         * type fails with ClassCastException.
         */
        public static IHContentService h(IBinder binder) { return (IHContentService) CALLS.asInterface(binder); }

        @Override
        public IBinder asBinder() { return this; }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            try {
                // A false from CALLS means the code was not handled there, and Binder.onTransact
                // then answers only framework codes.
                return CALLS.onTransact(this, code, data, reply) || super.onTransact(code, data, reply, flags);
            } catch (RemoteException e) {
                // The override drops Binder's throws clause, so the checked RemoteException is
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
        }

        public Stub() {
            super();
            // After this, queryLocalInterface with this descriptor in the same process returns
            // this Stub.
            this.attachInterface(this, "com.mitetro.plugin.client.ipc.IHContentService");
        }

        /**
         * Proxy2's only field, the public and mutable remote, sits on the line that closes the
         * static block. Forwarded calls and asBinder both read it.
         */
        public static class Proxy2 implements IHContentService {
            static{
                NativeLoader.init0(152);
            }public IBinder remote;
            /**
             * f2 and unregisterSyncObserver both take a single IBinder observer and return void;
             * only the name string separates them.
             */
            @Override
            public void f2(IBinder observer) { CALLS.call(remote, "f2", observer); }
            /**
             * Arguments follow o's own order, observer before notifyDescendants, so copying this
             * line for y0 would swap them.
             */
            @Override
            public void o(Uri uri, IBinder observer, boolean notifyDescendants, int flags, int userId, int uid) { CALLS.call(remote, "o", uri, observer, notifyDescendants, flags, userId, uid); }
            /**
             * Mirrors y0's order, with the boolean before the observer.
             */
            @Override
            public void y0(Uri uri, boolean notifyDescendants, IBinder observer, int flags, int userId) { CALLS.call(remote, "y0", uri, notifyDescendants, observer, flags, userId); }
            @Override
            public IBinder asBinder() { return remote; }

            @Override
            public List getSyncAdapterTypes() { return (List) CALLS.call(remote, "getSyncAdapterTypes"); }
            @Override
            public void requestSyncRequest(SyncRequest request) { CALLS.call(remote, "requestSyncRequest", request); }
            @Override
            public void setSyncAdapterEnabled(Account account, String authority, ComponentName component, int userId) { CALLS.call(remote, "setSyncAdapterEnabled", account, authority, component, userId); }
            @Override
            public void setMasterSyncAutomatically(boolean enabled, int userId) { CALLS.call(remote, "setMasterSyncAutomatically", enabled, userId); }
            @Override
            public void setBackgroundDataEnabled(boolean enabled) { CALLS.call(remote, "setBackgroundDataEnabled", enabled); }
            @Override
            public void requestSyncRequestForUser(SyncRequest request, int userId) { CALLS.call(remote, "requestSyncRequestForUser", request, userId); }
            @Override
            public void cancelAllSyncs(int userId, IBinder binder) { CALLS.call(remote, "cancelAllSyncs", userId, binder); }
            @Override
            public void cancelSync(Account account, String authority, Bundle extras) { CALLS.call(remote, "cancelSync", account, authority, extras); }
            @Override
            public void addPeriodicSync(Account account, String authority, Bundle extras, long period) { CALLS.call(remote, "addPeriodicSync", account, authority, extras, period); }
            @Override
            public void requestSync(String authority, Uri uri, Bundle extras, int userId) { CALLS.call(remote, "requestSync", authority, uri, extras, userId); }
            @Override
            public void clearSyncSettings(Account account, String authority, ComponentName component) { CALLS.call(remote, "clearSyncSettings", account, authority, component); }
            /**
             * The int result is unboxed from Object. getIsSyncable and the boolean getters below
             * behave the same way, throwing NullPointerException on a null reply.
             */
            @Override
            public int getSyncAutomaticallyForUser(Account account, String authority, int userId) { return (int) CALLS.call(remote, "getSyncAutomaticallyForUser", account, authority, userId); }
            @Override
            public void setSyncEnabled(Account account, String authority, boolean enabled) { CALLS.call(remote, "setSyncEnabled", account, authority, enabled); }
            @Override
            public void setSyncAutomatically(Account account, String authority, int userId) { CALLS.call(remote, "setSyncAutomatically", account, authority, userId); }
            @Override
            public SyncAdapterType[] getSyncAdapterTypesList() { return (SyncAdapterType[]) CALLS.call(remote, "getSyncAdapterTypesList"); }
            @Override
            public void setIsSyncable(Account account, String authority, boolean syncable, int userId) { CALLS.call(remote, "setIsSyncable", account, authority, syncable, userId); }
            @Override
            public List getSyncsForUser(int userId) { return (List) CALLS.call(remote, "getSyncsForUser", userId); }
            @Override
            public int getIsSyncable(Account account, String authority) { return (int) CALLS.call(remote, "getIsSyncable", account, authority); }
            @Override
            public boolean getSyncAutomatically(Account account, String authority, int userId) { return (boolean) CALLS.call(remote, "getSyncAutomatically", account, authority, userId); }
            @Override
            public String[] getAuthorityAccounts(String authority, int userId) { return (String[]) CALLS.call(remote, "getAuthorityAccounts", authority, userId); }
            @Override
            public boolean removePeriodicSync(Account account, String authority, ComponentName component) { return (boolean) CALLS.call(remote, "removePeriodicSync", account, authority, component); }
            @Override
            public void cancelSyncRequestObject(SyncRequest request) { CALLS.call(remote, "cancelSyncRequestObject", request); }
            @Override
            public void unregisterSyncObserver(IBinder observer) { CALLS.call(remote, "unregisterSyncObserver", observer); }
            @Override
            public boolean getMasterSyncAutomatically() { return (boolean) CALLS.call(remote, "getMasterSyncAutomatically"); }
            @Override
            public void setSyncExtras(Account account, String authority, Bundle extras) { CALLS.call(remote, "setSyncExtras", account, authority, extras); }
            @Override
            public boolean isSyncActive(Account account, String authority, ComponentName component, int userId) { return (boolean) CALLS.call(remote, "isSyncActive", account, authority, component, userId); }
            @Override
            public boolean isMasterSyncAutomatically(int userId) { return (boolean) CALLS.call(remote, "isMasterSyncAutomatically", userId); }
            /**
             * The Bundle is cast, not unboxed, so a null reply is returned as null.
             */
            @Override
            public Bundle callProvider(String packageName, Uri uri, int userId) { return (Bundle) CALLS.call(remote, "callProvider", packageName, uri, userId); }
            @Override
            public List getPeriodicSyncs(Account account, String authority, ComponentName component) { return (List) CALLS.call(remote, "getPeriodicSyncs", account, authority, component); }
            @Override
            public boolean isSyncPending(Account account, String authority, ComponentName component) { return (boolean) CALLS.call(remote, "isSyncPending", account, authority, component); }
            /**
             * Like getSyncAdapterTypesList, this casts the Object straight to SyncAdapterType[].
             */
            @Override
            public SyncAdapterType[] getSyncAdapterTypesForUser(int userId) { return (SyncAdapterType[]) CALLS.call(remote, "getSyncAdapterTypesForUser", userId); }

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
