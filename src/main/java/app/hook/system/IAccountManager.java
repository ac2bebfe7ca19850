package app.hook.system;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.mitetro.plugin.NativeLoader;

import java.util.Map;

/**
 * Binder contract for account operations. Stub is the receiving side and Stub.Proxy2 the sending
 * side. Proxy2 and onTransact are native, so the compiler checks only the Java signatures, and
 * both sides must agree on each method's parameter order and types.
 */
public interface IAccountManager extends IInterface {
    /**
     * The Map is a raw type, so its key and value types are not checked at compile time.
     */
    boolean B1(Account account, String value, Bundle extras, Map map);

    boolean C(Account account);

    int C0(Account account, String key);

    /**
     * C2 and G0 both take (IBinder, ?, String[], String), with an Account first in one and a type
     * String first in the other.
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
     * Nested classes of an interface are implicitly public and static. Class initialization runs
     * before the first static call, so NativeLoader.init0 has run before c or d is first reached.
     */
    class ParcelHelper {
        static{
            NativeLoader.init0(846);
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

    /**
     * Abstract: only asBinder and onTransact are declared here, so a concrete subclass must
     * implement every account method.
     */
    public static abstract class Stub extends Binder implements IAccountManager {
        static{
            NativeLoader.init0(845);
        }
        public native static IAccountManager x(IBinder binder);

        @Override
        public native IBinder asBinder();

        @Override
        public native boolean onTransact(int code, Parcel data, Parcel reply, int flags);

        public Stub() {
            super();
            // Registers this object under the descriptor, so Binder.queryLocalInterface with
            // exactly this string returns it without a transaction. Any lookup by descriptor must
            // use the identical string.
            this.attachInterface(this, "com.mitetro.plugin.client.ipc.IAccountManager");
        }

        /**
         * All calls are native. The only Java state is remote.
         */
        public static class Proxy2 implements IAccountManager {
            static{
                NativeLoader.init0(40);
            }
            public IBinder remote;
            @Override
            public native boolean B1(Account account, String value, Bundle extras, Map map);
            @Override
            public native boolean C(Account account);
            @Override
            public native int C0(Account account, String key);
            @Override
            public native void C2(IBinder response, Account account, String[] values, String value);
            @Override
            public native boolean D2(Account account, String value, Bundle extras);
            @Override
            public native void E0(IBinder response, Account account, String value);
            @Override
            public native Map G(String key, String value);
            @Override
            public native void G0(IBinder response, String type, String[] values, String value);
            @Override
            public native void I3(String[] values, String value);
            @Override
            public native String J(Account account);
            @Override
            public native Map J1(Account account);
            @Override
            public native void sendRequest(IBinder response, String key, String value);
            @Override
            public native void Q(IBinder response, String value, boolean flag);
            @Override
            public native String T1(Account account, String key);
            @Override
            public native String X(Account account, String key);
            @Override
            public native IBinder asBinder();
            @Override
            public native Account[] e1(String type, int id, String value);
            @Override
            public native boolean e3(Account account, String key, int id);
            @Override
            public native void h1(IBinder response, Account account, Bundle extras, boolean flag, int id);
            @Override
            public native String h3(Account account);
            @Override
            public native void i0(String[] values, String value);
            @Override
            public native void j(Account account, String password);
            @Override
            public native void l(String packageName, String authTokenType);
            @Override
            public native void m2(IBinder response, Account account, boolean flag, int id);
            @Override
            public native void m3(IBinder response, String type, String value, String[] values, boolean flag, Bundle extras);
            @Override
            public native void n1(Account account);
            @Override
            public native Account[] p0(String type, String key, String value);
            @Override
            public native void q(Account account, String key, String value);
            @Override
            public native boolean s(Account account);
            @Override
            public native void t0(IBinder response, Account account, String authTokenType, boolean expectActivity, boolean notify, Bundle options);
            @Override
            public native void v(Account account, String key, String value);
            @Override
            public native void v3(IBinder response, Account account, String value, boolean flag, Bundle extras);
            @Override
            public native AuthenticatorDescription[] y1(int userId);

            /**
             * The binder is stored as given. A null is not rejected here.
             */
            public Proxy2(IBinder remote) {
                super();
                this.remote = remote;
            }
        }

    }
}
