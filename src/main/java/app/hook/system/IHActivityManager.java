/*
 * Declares calls that carry intents, tokens, process ids, task info and user ids across a Binder
 * boundary, along with both ends of each call. Stub.h converts an IBinder through the shared
 * BinderCalls instance CALLS, which holds Proxy2::new for wrapping. Every Proxy2 method hands its
 * own name and arguments to CALLS.call and casts the Object that comes back. A concrete Stub
 * subclass implements the methods, and Stub.onTransact lets CALLS take each incoming code before
 * falling back to Binder. Several methods share identical parameter lists, so on the proxy side
 * the name string is all that separates them.
 */
package app.hook.system;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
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

import app.ipc.IntentSender2;
import app.ipc.AssistCallback;
import app.ipc2.ApplicationThreadInterface;
import app.task.ActivityToken;
import app.task.ProviderInfo2;
import plugin.host.ProviderRecord;

public interface IHActivityManager extends IInterface {
    boolean A0(IBinder token, Intent intent, IBinder binder);

    boolean C1(String packageName, int uid, int userId);

    /**
     * setProcessState and N0 take the same four parameters in the same order (an IBinder, then
     * three ints), so the compiler cannot catch a call meant for one going to the other.
     */
    void setProcessState(IBinder token, int pid, int uid, int state);

    /**
     * v2 and n2 both start with an ApplicationThreadInterface, an Intent and a type string, then
     * differ. v2 returns a ComponentName; n2 returns an int.
     */
    ComponentName v2(ApplicationThreadInterface caller, Intent intent, String type,
                     boolean flag, String packageName, int userId);

    boolean M3(IBinder token);

    boolean D3(ActivityManager.RecentTaskInfo taskInfo, int userId);

    void E1(ApplicationThreadInterface caller, int userId);

    void E3(int userId, String packageName, String name, AssistCallback callback);

    void G2(Intent intent, String packageName);

    void N0(IBinder token, int pid, int uid, int state);

    int O(int pid);

    void S1(String packageName, int uid, int flags, String name);

    boolean B0(int userId, IBinder token, int requestCode, Intent intent);

    void U(String packageName, int uid, int flags);

    boolean C3(ActivityManager.RunningAppProcessInfo processInfo, int userId);

    ProviderInfo2 M2(IBinder token);

    ProviderRecord V1(String name, int uid, int userId, String packageName);

    /**
     * W1, b0, m and p3 all take (int userId, IBinder token) and return void. They differ only by
     * name, so each Proxy2 string must match its own method exactly.
     */
    void W1(int userId, IBinder token);

    boolean Z1(IBinder token);

    /**
     * J0 takes twelve parameters, two of them Intents (intent and extraIntent). Proxy2 forwards
     * them in this order, so any reordering here must be mirrored in its argument list.
     */
    int J0(ApplicationThreadInterface caller, String packageName, Intent intent, String type,
           IBinder token, String name, int requestCode, int flags, Bundle options, int userId,
           Intent extraIntent, ActivityToken activityToken);

    int U2(String packageName, int uid, int pid, int flags, String callerName);

    void J3(IBinder token, Intent intent, boolean flag);

    /**
     * startActivityAsCaller and n share their first seven parameters. n then adds resultWho and
     * flags, while startActivityAsCaller ends with userId.
     */
    int startActivityAsCaller(ApplicationThreadInterface caller, IBinder token, Intent intent, String type,
                              IBinder resultTo, int requestCode, String name, int userId);

    String M1(int uid);

    String[] K1(int uid);

    String b(IBinder token, String name);

    Intent u3(ApplicationThreadInterface caller, String packageName, IBinder token, IntentFilter filter, int flags,
              int userId);

    IBinder z(Intent intent, String type, String packageName, int userId);

    void b0(int userId, IBinder token);

    /**
     * b3 carries two IBinders, token then resultTo, and two ints, requestCode then resultCode.
     * Swapping either pair would still compile.
     */
    void b3(int userId, IBinder token, IBinder resultTo, int requestCode, int resultCode, String name);

    void z3(int userId, IBinder token, int state);

    void m(int userId, IBinder token);

    IntentSender2 k3(int id);

    int f0(int id);

    int getCurrentUser();

    String l0(IBinder token);

    /**
     * D and y both take parallel Intent[] and String[] arrays; D returns an IntentSender2 and y
     * returns an int.
     */
    IntentSender2 D(int userId, String packageName, IBinder token, String name, int requestCode, Intent[] intents,
                    String[] types, int flags, Bundle options, int uid);

    boolean w(int uid, String permission, int pid);

    Map p(int userId);

    IBinder x0(int uid, int pid, int userId);

    boolean j1(String packageName, int userId);

    void setNotificationForeground(ComponentName component, IBinder token, int id, Notification notification, int flags, int userId, int type);

    int q2(IBinder token);

    void q3(int userId, String packageName, String name, int value);

    boolean s3(IBinder token, int value);

    void Y(IntentSender2 sender, boolean flag);

    int y(ApplicationThreadInterface caller, String packageName,
          Intent[] intents, String[] types, IBinder token, Bundle options, int userId);

    ComponentName s0(IBinder token);

    int n(ApplicationThreadInterface caller, IBinder token, Intent intent, String type,
          IBinder resultTo, int requestCode, String name, String resultWho, int flags);

    int n2(ApplicationThreadInterface caller, Intent intent, String type, int userId);

    void g2(ActivityManager.RecentTaskInfo taskInfo);

    void p3(int userId, IBinder token);

    boolean u2(Intent intent, String type, int userId);

    /**
     * A2 takes no arguments, so Proxy2 passes only its name to CALLS.call.
     */
    ActivityManager.RunningAppProcessInfo A2();

    String v1(IBinder token);

    boolean f1(ComponentName component, IBinder token, int flags, int userId);

    boolean t3(String packageName, int userId);

    boolean r3(ActivityManager.RunningTaskInfo taskInfo, int userId);

    String x2(int uid, String packageName, int userId);

    /**
     * c(int) is unrelated to the static ParcelHelper.c below, because they belong to different
     * types.
     */
    IBinder c(int id);

    ComponentName resolveComponent(ComponentName component, boolean flag);

    /**
     * Static forwarders to IntentReceiver.ParcelUtils: readParcelable goes through c and
     * writeParcelable goes through d.
     */
    class ParcelHelper {
        static{
            NativeLoader.init0(914);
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

    /**
     * Declared without public or static, yet as a member type of an interface it is implicitly
     * both, the same as the Stub classes of the sibling interfaces.
     */
    abstract class Stub extends Binder implements IHActivityManager {
        static{
            // Runs before CALLS is built, because static initializers run in source order.
            NativeLoader.init0(912);
        }
        /**
         * One BinderCalls instance is shared by onTransact below and by every Proxy2 method. Its
         * descriptor literal must stay equal to the one in the Stub constructor.
         */
        static final BinderCalls CALLS = new BinderCalls(IHActivityManager.class, "com.mitetro.plugin.client.ipc.IHActivityManager", Proxy2::new);

        public static IHActivityManager h(IBinder binder) { return (IHActivityManager) CALLS.asInterface(binder); }

        @Override
        public IBinder asBinder() { return this; }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            try {
                // Codes that CALLS does not take, signalled by false, fall through to
                // Binder.onTransact, which handles only the framework's own transaction codes.
                return CALLS.onTransact(this, code, data, reply) || super.onTransact(code, data, reply, flags);
            } catch (RemoteException e) {
                // The override has no throws clause, so a RemoteException can only leave wrapped
                // as a RuntimeException.
                throw new RuntimeException(e);
            }
        }

        public Stub() {
            super();
            // Registers this object under the descriptor, so queryLocalInterface in the same
            // process returns the Stub rather than a proxy.
            this.attachInterface(this, "com.mitetro.plugin.client.ipc.IHActivityManager");
        }

        public static class Proxy2 implements IHActivityManager {
            static{
                // Runs on the first use of Proxy2, separately from Stub's block.
                NativeLoader.init0(115);
            }
            /**
             * Public and mutable. Every forwarded call and asBinder read it, so changing it
             * redirects all later calls.
             */
            public IBinder remote;
            @Override
            public boolean A0(IBinder token, Intent intent, IBinder binder) { return (boolean) CALLS.call(remote, "A0", token, intent, binder); }
            @Override
            public ActivityManager.RunningAppProcessInfo A2() { return (ActivityManager.RunningAppProcessInfo) CALLS.call(remote, "A2"); }
            /**
             * B0 returns a boolean unboxed from Object, so a null from CALLS.call would throw
             * NullPointerException, as in every boolean- or int-returning method of this proxy.
             */
            @Override
            public boolean B0(int userId, IBinder token, int requestCode, Intent intent) { return (boolean) CALLS.call(remote, "B0", userId, token, requestCode, intent); }
            @Override
            public boolean C1(String packageName, int uid, int userId) { return (boolean) CALLS.call(remote, "C1", packageName, uid, userId); }
            @Override
            public boolean C3(ActivityManager.RunningAppProcessInfo processInfo, int userId) { return (boolean) CALLS.call(remote, "C3", processInfo, userId); }
            /**
             * Ten arguments go out in declaration order. The arrays intents and types are passed
             * as single elements of the argument list, not spread into it, since other arguments
             * surround them.
             */
            @Override
            public IntentSender2 D(int userId, String packageName, IBinder token, String name, int requestCode, Intent[] intents, String[] types, int flags, Bundle options, int uid) { return (IntentSender2) CALLS.call(remote, "D", userId, packageName, token, name, requestCode, intents, types, flags, options, uid); }
            @Override
            public boolean D3(ActivityManager.RecentTaskInfo taskInfo, int userId) { return (boolean) CALLS.call(remote, "D3", taskInfo, userId); }
            @Override
            public void E1(ApplicationThreadInterface caller, int userId) { CALLS.call(remote, "E1", caller, userId); }
            @Override
            public void E3(int userId, String packageName, String name, AssistCallback callback) { CALLS.call(remote, "E3", userId, packageName, name, callback); }
            @Override
            public void G2(Intent intent, String packageName) { CALLS.call(remote, "G2", intent, packageName); }
            /**
             * The twelve arguments are listed in the same order as J0's parameters. Because they
             * travel as Objects, a swap between same-typed pairs such as intent and extraIntent
             * would still compile.
             */
            @Override
            public int J0(ApplicationThreadInterface caller, String packageName, Intent intent, String type, IBinder token, String name, int requestCode, int flags, Bundle options, int userId, Intent extraIntent, ActivityToken activityToken) { return (int) CALLS.call(remote, "J0", caller, packageName, intent, type, token, name, requestCode, flags, options, userId, extraIntent, activityToken); }
            @Override
            public void J3(IBinder token, Intent intent, boolean flag) { CALLS.call(remote, "J3", token, intent, flag); }
            @Override
            public String[] K1(int uid) { return (String[]) CALLS.call(remote, "K1", uid); }
            @Override
            public String M1(int uid) { return (String) CALLS.call(remote, "M1", uid); }
            @Override
            public ProviderInfo2 M2(IBinder token) { return (ProviderInfo2) CALLS.call(remote, "M2", token); }
            @Override
            public boolean M3(IBinder token) { return (boolean) CALLS.call(remote, "M3", token); }
            /**
             * N0 has the same argument shape as setProcessState further down; only the name string
             * differs.
             */
            @Override
            public void N0(IBinder token, int pid, int uid, int state) { CALLS.call(remote, "N0", token, pid, uid, state); }
            @Override
            public int O(int pid) { return (int) CALLS.call(remote, "O", pid); }
            @Override
            public void S1(String packageName, int uid, int flags, String name) { CALLS.call(remote, "S1", packageName, uid, flags, name); }
            @Override
            public void U(String packageName, int uid, int flags) { CALLS.call(remote, "U", packageName, uid, flags); }
            @Override
            public int U2(String packageName, int uid, int pid, int flags, String callerName) { return (int) CALLS.call(remote, "U2", packageName, uid, pid, flags, callerName); }
            @Override
            public ProviderRecord V1(String name, int uid, int userId, String packageName) { return (ProviderRecord) CALLS.call(remote, "V1", name, uid, userId, packageName); }
            @Override
            public void W1(int userId, IBinder token) { CALLS.call(remote, "W1", userId, token); }
            /**
             * getCurrentUser takes no arguments and unboxes an int, so a null reply throws
             * NullPointerException.
             */
            @Override
            public int getCurrentUser() { return (int) CALLS.call(remote, "getCurrentUser"); }
            @Override
            public void Y(IntentSender2 sender, boolean flag) { CALLS.call(remote, "Y", sender, flag); }
            @Override
            public boolean Z1(IBinder token) { return (boolean) CALLS.call(remote, "Z1", token); }

            /**
             * Returns the remote binder, whereas Stub.asBinder returns the Stub itself.
             */
            @Override
            public IBinder asBinder() { return remote; }

            @Override
            public int startActivityAsCaller(ApplicationThreadInterface caller, IBinder token, Intent intent, String type, IBinder resultTo, int requestCode, String name, int userId) { return (int) CALLS.call(remote, "startActivityAsCaller", caller, token, intent, type, resultTo, requestCode, name, userId); }
            @Override
            public String b(IBinder token, String name) { return (String) CALLS.call(remote, "b", token, name); }
            /**
             * b0 is one of the four void (int, IBinder) methods, along with W1, m and p3; only the
             * string separates them.
             */
            @Override
            public void b0(int userId, IBinder token) { CALLS.call(remote, "b0", userId, token); }
            @Override
            public void b3(int userId, IBinder token, IBinder resultTo, int requestCode, int resultCode, String name) { CALLS.call(remote, "b3", userId, token, resultTo, requestCode, resultCode, name); }
            /**
             * The result is cast straight to IBinder, so a value of another type fails with
             * ClassCastException here.
             */
            @Override
            public IBinder c(int id) { return (IBinder) CALLS.call(remote, "c", id); }
            @Override
            public int f0(int id) { return (int) CALLS.call(remote, "f0", id); }
            @Override
            public boolean f1(ComponentName component, IBinder token, int flags, int userId) { return (boolean) CALLS.call(remote, "f1", component, token, flags, userId); }
            @Override
            public void g2(ActivityManager.RecentTaskInfo taskInfo) { CALLS.call(remote, "g2", taskInfo); }
            @Override
            public boolean j1(String packageName, int userId) { return (boolean) CALLS.call(remote, "j1", packageName, userId); }
            @Override
            public IntentSender2 k3(int id) { return (IntentSender2) CALLS.call(remote, "k3", id); }
            @Override
            public String l0(IBinder token) { return (String) CALLS.call(remote, "l0", token); }
            @Override
            public void m(int userId, IBinder token) { CALLS.call(remote, "m", userId, token); }
            @Override
            public int n(ApplicationThreadInterface caller, IBinder token, Intent intent, String type, IBinder resultTo, int requestCode, String name, String resultWho, int flags) { return (int) CALLS.call(remote, "n", caller, token, intent, type, resultTo, requestCode, name, resultWho, flags); }
            /**
             * n2 returns an int unboxed from Object, like n, J0, y and the other int methods.
             */
            @Override
            public int n2(ApplicationThreadInterface caller, Intent intent, String type, int userId) { return (int) CALLS.call(remote, "n2", caller, intent, type, userId); }
            @Override
            public Map p(int userId) { return (Map) CALLS.call(remote, "p", userId); }
            @Override
            public void p3(int userId, IBinder token) { CALLS.call(remote, "p3", userId, token); }
            @Override
            public int q2(IBinder token) { return (int) CALLS.call(remote, "q2", token); }
            @Override
            public void q3(int userId, String packageName, String name, int value) { CALLS.call(remote, "q3", userId, packageName, name, value); }
            @Override
            public boolean r3(ActivityManager.RunningTaskInfo taskInfo, int userId) { return (boolean) CALLS.call(remote, "r3", taskInfo, userId); }
            @Override
            public ComponentName s0(IBinder token) { return (ComponentName) CALLS.call(remote, "s0", token); }
            @Override
            public boolean s3(IBinder token, int value) { return (boolean) CALLS.call(remote, "s3", token, value); }
            @Override
            public boolean t3(String packageName, int userId) { return (boolean) CALLS.call(remote, "t3", packageName, userId); }
            @Override
            public boolean u2(Intent intent, String type, int userId) { return (boolean) CALLS.call(remote, "u2", intent, type, userId); }
            @Override
            public Intent u3(ApplicationThreadInterface caller, String packageName, IBinder token, IntentFilter filter, int flags, int userId) { return (Intent) CALLS.call(remote, "u3", caller, packageName, token, filter, flags, userId); }
            @Override
            public String v1(IBinder token) { return (String) CALLS.call(remote, "v1", token); }
            /**
             * v2 returns a ComponentName cast from Object. A null reply stays null, since no
             * unboxing happens for reference types.
             */
            @Override
            public ComponentName v2(ApplicationThreadInterface caller, Intent intent, String type, boolean flag, String packageName, int userId) { return (ComponentName) CALLS.call(remote, "v2", caller, intent, type, flag, packageName, userId); }
            @Override
            public boolean w(int uid, String permission, int pid) { return (boolean) CALLS.call(remote, "w", uid, permission, pid); }
            @Override
            public IBinder x0(int uid, int pid, int userId) { return (IBinder) CALLS.call(remote, "x0", uid, pid, userId); }
            @Override
            public String x2(int uid, String packageName, int userId) { return (String) CALLS.call(remote, "x2", uid, packageName, userId); }
            /**
             * intents and types stay two separate elements in the argument list, each passed as a
             * whole array.
             */
            @Override
            public int y(ApplicationThreadInterface caller, String packageName, Intent[] intents, String[] types, IBinder token, Bundle options, int userId) { return (int) CALLS.call(remote, "y", caller, packageName, intents, types, token, options, userId); }
            @Override
            public IBinder z(Intent intent, String type, String packageName, int userId) { return (IBinder) CALLS.call(remote, "z", intent, type, packageName, userId); }
            @Override
            public void z3(int userId, IBinder token, int state) { CALLS.call(remote, "z3", userId, token, state); }
            /**
             * setProcessState shares its parameter list with N0 above, so keep the two strings
             * distinct and correct.
             */
            @Override
            public void setProcessState(IBinder token, int pid, int uid, int state) { CALLS.call(remote, "setProcessState", token, pid, uid, state); }
            /**
             * Seven arguments go out, and id, flags, userId and type are all ints, so their order
             * here must follow the signature exactly.
             */
            @Override
            public void setNotificationForeground(ComponentName component, IBinder token, int id, Notification notification, int flags, int userId, int type) { CALLS.call(remote, "setNotificationForeground", component, token, id, notification, flags, userId, type); }
            @Override
            public ComponentName resolveComponent(ComponentName component, boolean flag) { return (ComponentName) CALLS.call(remote, "resolveComponent", component, flag); }

            /**
             * Only stores the binder. Stub is initialized on the first forwarded call, when CALLS
             * is read.
             */
            public Proxy2(IBinder remote) {
                super();
                this.remote = remote;
            }
        }

    }
}
