/*
 * Defines the account calls that cross a Binder boundary, and both ends of each call. A caller
 * turns an IBinder into an IAccountManager through Stub.x, which returns whatever the shared
 * BinderCalls instance CALLS gives back from asInterface; Proxy2::new is the factory CALLS holds
 * for wrapping a binder. Each Proxy2 method passes its own name and its arguments to CALLS.call
 * and casts the Object that comes back. On the receiving end a concrete subclass of Stub
 * implements the methods, and Stub.onTransact gives CALLS the first chance at every incoming
 * transaction. The same descriptor literal appears in the CALLS constructor and in
 * attachInterface.
 */
package app.hook.system;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.mitetro.plugin.NativeLoader;

import app.ipc.IntentReceiver;

import java.util.Map;

/**
 * Binder contract for account operations. Stub is the receiving side and Stub.Proxy2 the sending
 * side. Both marshal through BinderCalls, which takes each method's code and argument order from
 * its Java signature, so both sides agree on them.
 */
public interface IAccountManager extends IInterface {
    /**
     * Proxy2 reaches each method here by a name string, and no name repeats in this interface.
     * Renaming a method therefore means changing the matching string in Proxy2 as well.
     */
    boolean B1(Account account, String value, Bundle extras, Map map);

    boolean C(Account account);

    int C0(Account account, String key);

    /**
     * C2 and the other methods whose first parameter is an IBinder named response (E0, G0,
     * sendRequest, Q, h1, m2, m3, t0 and v3) are all void, so Proxy2 discards whatever CALLS.call
     * returns for them.
     */
    void C2(IBinder response, Account account, String[] values, String value);

    boolean D2(Account account, String value, Bundle extras);

    void E0(IBinder response, Account account, String value);

    Map G(String key, String value);

    void G0(IBinder response, String type, String[] values, String value);

    void I3(String[] values, String value);

    String J(Account account);

    Map J1(Account account);

    void sendRequest(IBinder response, String key, String value);

    void Q(IBinder response, String value, boolean flag);

    String T1(Account account, String key);

    String X(Account account, String key);

    Account[] e1(String type, int id, String value);

    boolean e3(Account account, String key, int id);

    void h1(IBinder response, Account account, Bundle extras, boolean flag, int id);

    String h3(Account account);

    void i0(String[] values, String value);

    void j(Account account, String password);

    void l(String packageName, String authTokenType);

    void m2(IBinder response, Account account, boolean flag, int id);

    void m3(IBinder response, String type, String value, String[] values, boolean flag, Bundle extras);

    void n1(Account account);

    Account[] p0(String type, String key, String value);

    void q(Account account, String key, String value);

    boolean s(Account account);

    void t0(IBinder response, Account account, String authTokenType, boolean expectActivity, boolean notify, Bundle options);

    void v(Account account, String key, String value);

    void v3(IBinder response, Account account, String value, boolean flag, Bundle extras);

    AuthenticatorDescription[] y1(int userId);

    /**
     * Thin static wrappers over IntentReceiver.ParcelUtils. readParcelable forwards to c and
     * writeParcelable forwards to d. Only c and d make the real call, so either name reaches the
     * same code.
     */
    class ParcelHelper {
        static{
            // Runs once, when ParcelHelper is first initialized, before any of its methods
            // execute.
            NativeLoader.init0(846);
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

    public static abstract class Stub extends Binder implements IAccountManager {
        static{
            // Static initializers run in source order, so this block completes before the
            // BinderCalls below is constructed.
            NativeLoader.init0(845);
        }
        /**
         * One BinderCalls instance serves both Stub.onTransact and every Proxy2 method. Keep its
         * descriptor literal equal to the one passed to attachInterface in the constructor.
         */
        static final BinderCalls CALLS = new BinderCalls(IAccountManager.class, "com.mitetro.plugin.client.ipc.IAccountManager", Proxy2::new);

        /**
         * Only casts the result of CALLS.asInterface; a result of another type would fail here
         * with ClassCastException.
         */
        public static IAccountManager x(IBinder binder) { return (IAccountManager) CALLS.asInterface(binder); }

        /**
         * Stub is itself the Binder, so the object handed to other processes is this instance.
         */
        @Override
        public IBinder asBinder() { return this; }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            try {
                // CALLS decides first. Only when it returns false does Binder.onTransact run; that
                // method answers the framework's own codes, such as the interface-descriptor
                // query, and returns false for anything else.
                return CALLS.onTransact(this, code, data, reply) || super.onTransact(code, data, reply, flags);
            } catch (RemoteException e) {
                // This override drops the throws RemoteException clause of Binder.onTransact, so a
                // RemoteException from either call can only leave wrapped in an unchecked
                // exception.
                throw new RuntimeException(e);
            }
        }

        public Stub() {
            super();
            // attachInterface records this object under the descriptor, so queryLocalInterface
            // with the same string inside this process returns the Stub itself instead of a proxy.
            this.attachInterface(this, "com.mitetro.plugin.client.ipc.IAccountManager");
        }

        /**
         * All calls go through BinderCalls. The only Java state is remote.
         */
        public static class Proxy2 implements IAccountManager {
            static{
                // Runs on first use of Proxy2 itself, independently of the block in Stub, because
                // nested classes initialize separately.
                NativeLoader.init0(40);
            }
            /**
             * Public and not final. Every method sends through it and asBinder returns it, so
             * reassigning it redirects both at once.
             */
            public IBinder remote;
            /**
             * The boolean result comes back as an Object and is cast, then unboxed, so a null from
             * CALLS.call throws NullPointerException here. C, C0, D2, e3 and s behave the same
             * way.
             */
            @Override
            public boolean B1(Account account, String value, Bundle extras, Map map) { return (boolean) CALLS.call(remote, "B1", account, value, extras, map); }
            @Override
            public boolean C(Account account) { return (boolean) CALLS.call(remote, "C", account); }
            @Override
            public int C0(Account account, String key) { return (int) CALLS.call(remote, "C0", account, key); }
            /**
             * As with every void method in this proxy, the value CALLS.call returns is dropped.
             */
            @Override
            public void C2(IBinder response, Account account, String[] values, String value) { CALLS.call(remote, "C2", response, account, values, value); }
            @Override
            public boolean D2(Account account, String value, Bundle extras) { return (boolean) CALLS.call(remote, "D2", account, value, extras); }
            @Override
            public void E0(IBinder response, Account account, String value) { CALLS.call(remote, "E0", response, account, value); }
            @Override
            public Map G(String key, String value) { return (Map) CALLS.call(remote, "G", key, value); }
            @Override
            public void G0(IBinder response, String type, String[] values, String value) { CALLS.call(remote, "G0", response, type, values, value); }
            @Override
            public void I3(String[] values, String value) { CALLS.call(remote, "I3", values, value); }
            @Override
            public String J(Account account) { return (String) CALLS.call(remote, "J", account); }
            @Override
            public Map J1(Account account) { return (Map) CALLS.call(remote, "J1", account); }
            @Override
            public void sendRequest(IBinder response, String key, String value) { CALLS.call(remote, "sendRequest", response, key, value); }
            @Override
            public void Q(IBinder response, String value, boolean flag) { CALLS.call(remote, "Q", response, value, flag); }
            @Override
            public String T1(Account account, String key) { return (String) CALLS.call(remote, "T1", account, key); }
            @Override
            public String X(Account account, String key) { return (String) CALLS.call(remote, "X", account, key); }
            @Override
            public IBinder asBinder() { return remote; }
            /**
             * Primitive arguments such as id are boxed into the argument list. Only the name
             * string and the argument positions tie them to the parameters of e1, so a reordering
             * of same-typed arguments would still compile.
             */
            @Override
            public Account[] e1(String type, int id, String value) { return (Account[]) CALLS.call(remote, "e1", type, id, value); }
            @Override
            public boolean e3(Account account, String key, int id) { return (boolean) CALLS.call(remote, "e3", account, key, id); }
            @Override
            public void h1(IBinder response, Account account, Bundle extras, boolean flag, int id) { CALLS.call(remote, "h1", response, account, extras, flag, id); }
            @Override
            public String h3(Account account) { return (String) CALLS.call(remote, "h3", account); }
            @Override
            public void i0(String[] values, String value) { CALLS.call(remote, "i0", values, value); }
            @Override
            public void j(Account account, String password) { CALLS.call(remote, "j", account, password); }
            @Override
            public void l(String packageName, String authTokenType) { CALLS.call(remote, "l", packageName, authTokenType); }
            @Override
            public void m2(IBinder response, Account account, boolean flag, int id) { CALLS.call(remote, "m2", response, account, flag, id); }
            @Override
            public void m3(IBinder response, String type, String value, String[] values, boolean flag, Bundle extras) { CALLS.call(remote, "m3", response, type, value, values, flag, extras); }
            @Override
            public void n1(Account account) { CALLS.call(remote, "n1", account); }
            @Override
            public Account[] p0(String type, String key, String value) { return (Account[]) CALLS.call(remote, "p0", type, key, value); }
            @Override
            public void q(Account account, String key, String value) { CALLS.call(remote, "q", account, key, value); }
            @Override
            public boolean s(Account account) { return (boolean) CALLS.call(remote, "s", account); }
            @Override
            public void t0(IBinder response, Account account, String authTokenType, boolean expectActivity, boolean notify, Bundle options) { CALLS.call(remote, "t0", response, account, authTokenType, expectActivity, notify, options); }
            @Override
            public void v(Account account, String key, String value) { CALLS.call(remote, "v", account, key, value); }
            @Override
            public void v3(IBinder response, Account account, String value, boolean flag, Bundle extras) { CALLS.call(remote, "v3", response, account, value, flag, extras); }
            /**
             * userId is boxed as an Integer, and the returned Object is cast straight to
             * AuthenticatorDescription[].
             */
            @Override
            public AuthenticatorDescription[] y1(int userId) { return (AuthenticatorDescription[]) CALLS.call(remote, "y1", userId); }

            /**
             * Only stores the binder. The first method call reads Stub.CALLS, which initializes
             * Stub and runs its static block if that has not happened yet.
             */
            public Proxy2(IBinder remote) {
                super();
                this.remote = remote;
            }
        }

    }
}
