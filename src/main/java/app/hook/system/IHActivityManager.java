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

import com.mitetro.plugin.NativeLoader;

import java.util.Map;

import app.ipc.IntentSender2;
import app.ipc.AssistCallback;
import app.ipc2.ApplicationThreadInterface;
import app.task.ActivityToken;
import app.task.ProviderInfo2;
import plugin.host.ProviderRecord;

/**
 * Binder contract for activity, process and task operations. Many methods take several adjacent
 * ints (uid, pid, userId, flags, requestCode), so swapping two of them still compiles. Keep each
 * argument in its declared slot.
 */
public interface IHActivityManager extends IInterface {
    boolean A0(IBinder token, Intent intent, IBinder binder);

    boolean C1(String packageName, int uid, int userId);

    /**
     * setProcessState and N0 share the identical shape (token, pid, uid, state). A call routed to
     * the wrong one compiles without error.
     */
    void setProcessState(IBinder token, int pid, int uid, int state);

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

    void W1(int userId, IBinder token);

    boolean Z1(IBinder token);

    /**
     * Twelve parameters. requestCode, flags and, after options, userId are all ints. The trailing
     * Intent and ActivityToken follow userId, not the first Intent.
     */
    int J0(ApplicationThreadInterface caller, String packageName, Intent intent, String type,
           IBinder token, String name, int requestCode, int flags, Bundle options, int userId,
           Intent extraIntent, ActivityToken activityToken);

    /**
     * The order here is packageName, uid, pid, flags. w below takes uid, permission, pid, and x0
     * takes uid, pid, userId.
     */
    int U2(String packageName, int uid, int pid, int flags, String callerName);

    void J3(IBinder token, Intent intent, boolean flag);

    /**
     * The shape is close to n's. This one ends with userId, while n ends with resultWho and flags
     * and has no userId.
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

    void b3(int userId, IBinder token, IBinder resultTo, int requestCode, int resultCode, String name);

    void z3(int userId, IBinder token, int state);

    void m(int userId, IBinder token);

    IntentSender2 k3(int id);

    int f0(int id);

    int getCurrentUser();

    String l0(IBinder token);

    /**
     * userId comes first and uid last. intents and types are parallel arrays passed side by side.
     */
    IntentSender2 D(int userId, String packageName, IBinder token, String name, int requestCode, Intent[] intents,
                    String[] types, int flags, Bundle options, int uid);

    /**
     * pid follows the permission String, not uid directly.
     */
    boolean w(int uid, String permission, int pid);

    Map p(int userId);

    IBinder x0(int uid, int pid, int userId);

    boolean j1(String packageName, int userId);

    void setNotificationForeground(ComponentName component, IBinder token, int id, Notification notification, int flags, int userId, int type);

    int q2(IBinder token);

    void q3(int userId, String packageName, String name, int value);

    boolean s3(IBinder token, int value);

    void Y(IntentSender2 sender, boolean flag);

    /**
     * intents and types are passed as separate arrays, so their elements correspond by index.
     */
    int y(ApplicationThreadInterface caller, String packageName,
          Intent[] intents, String[] types, IBinder token, Bundle options, int userId);

    ComponentName s0(IBinder token);

    int n(ApplicationThreadInterface caller, IBinder token, Intent intent, String type,
          IBinder resultTo, int requestCode, String name, String resultWho, int flags);

    int n2(ApplicationThreadInterface caller, Intent intent, String type, int userId);

    void g2(ActivityManager.RecentTaskInfo taskInfo);

    void p3(int userId, IBinder token);

    boolean u2(Intent intent, String type, int userId);

    ActivityManager.RunningAppProcessInfo A2();

    String v1(IBinder token);

    boolean f1(ComponentName component, IBinder token, int flags, int userId);

    boolean t3(String packageName, int userId);

    boolean r3(ActivityManager.RunningTaskInfo taskInfo, int userId);

    String x2(int uid, String packageName, int userId);

    IBinder c(int id);

    ComponentName resolveComponent(ComponentName component, boolean flag);

    /**
     * Implicitly public and static. NativeLoader.init0 runs before c or d is first called.
     */
    class ParcelHelper {
        static{
            NativeLoader.init0(914);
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
     * Declared without public, but as a member of an interface it is still public and static.
     */
    abstract class Stub extends Binder implements IHActivityManager {
        static{
            NativeLoader.init0(912);
        }
        public native static IHActivityManager h(IBinder binder);

        @Override
        public native IBinder asBinder();

        @Override
        public native boolean onTransact(int code, Parcel data, Parcel reply, int flags);

        public Stub() {
            super();
            // The descriptor must match exactly for queryLocalInterface to return this object
            // in-process.
            this.attachInterface(this, "com.mitetro.plugin.client.ipc.IHActivityManager");
        }

        public static class Proxy2 implements IHActivityManager {
            static{
                NativeLoader.init0(115);
            }
            public IBinder remote;
            @Override
            public native boolean A0(IBinder token, Intent intent, IBinder binder);
            @Override
            public native ActivityManager.RunningAppProcessInfo A2();
            @Override
            public native boolean B0(int userId, IBinder token, int requestCode, Intent intent);
            @Override
            public native boolean C1(String packageName, int uid, int userId);
            @Override
            public native boolean C3(ActivityManager.RunningAppProcessInfo processInfo, int userId);
            @Override
            public native IntentSender2 D(int userId, String packageName, IBinder token, String name, int requestCode, Intent[] intents, String[] types, int flags, Bundle options, int uid);
            @Override
            public native boolean D3(ActivityManager.RecentTaskInfo taskInfo, int userId);
            @Override
            public native void E1(ApplicationThreadInterface caller, int userId);
            @Override
            public native void E3(int userId, String packageName, String name, AssistCallback callback);
            @Override
            public native void G2(Intent intent, String packageName);
            @Override
            public native int J0(ApplicationThreadInterface caller, String packageName, Intent intent, String type, IBinder token, String name, int requestCode, int flags, Bundle options, int userId, Intent extraIntent, ActivityToken activityToken);
            @Override
            public native void J3(IBinder token, Intent intent, boolean flag);
            @Override
            public native String[] K1(int uid);
            @Override
            public native String M1(int uid);
            @Override
            public native ProviderInfo2 M2(IBinder token);
            @Override
            public native boolean M3(IBinder token);
            @Override
            public native void N0(IBinder token, int pid, int uid, int state);
            @Override
            public native int O(int pid);
            @Override
            public native void S1(String packageName, int uid, int flags, String name);
            @Override
            public native void U(String packageName, int uid, int flags);
            @Override
            public native int U2(String packageName, int uid, int pid, int flags, String callerName);
            @Override
            public native ProviderRecord V1(String name, int uid, int userId, String packageName);
            @Override
            public native void W1(int userId, IBinder token);
            @Override
            public native int getCurrentUser();
            @Override
            public native void Y(IntentSender2 sender, boolean flag);
            @Override
            public native boolean Z1(IBinder token);

            @Override
            public native IBinder asBinder();

            @Override
            public native int startActivityAsCaller(ApplicationThreadInterface caller, IBinder token, Intent intent, String type, IBinder resultTo, int requestCode, String name, int userId);
            @Override
            public native String b(IBinder token, String name);
            @Override
            public native void b0(int userId, IBinder token);
            @Override
            public native void b3(int userId, IBinder token, IBinder resultTo, int requestCode, int resultCode, String name);
            @Override
            public native IBinder c(int id);
            @Override
            public native int f0(int id);
            @Override
            public native boolean f1(ComponentName component, IBinder token, int flags, int userId);
            @Override
            public native void g2(ActivityManager.RecentTaskInfo taskInfo);
            @Override
            public native boolean j1(String packageName, int userId);
            @Override
            public native IntentSender2 k3(int id);
            @Override
            public native String l0(IBinder token);
            @Override
            public native void m(int userId, IBinder token);
            @Override
            public native int n(ApplicationThreadInterface caller, IBinder token, Intent intent, String type, IBinder resultTo, int requestCode, String name, String resultWho, int flags);
            @Override
            public native int n2(ApplicationThreadInterface caller, Intent intent, String type, int userId);
            @Override
            public native Map p(int userId);
            @Override
            public native void p3(int userId, IBinder token);
            @Override
            public native int q2(IBinder token);
            @Override
            public native void q3(int userId, String packageName, String name, int value);
            @Override
            public native boolean r3(ActivityManager.RunningTaskInfo taskInfo, int userId);
            @Override
            public native ComponentName s0(IBinder token);
            @Override
            public native boolean s3(IBinder token, int value);
            @Override
            public native boolean t3(String packageName, int userId);
            @Override
            public native boolean u2(Intent intent, String type, int userId);
            @Override
            public native Intent u3(ApplicationThreadInterface caller, String packageName, IBinder token, IntentFilter filter, int flags, int userId);
            @Override
            public native String v1(IBinder token);
            @Override
            public native ComponentName v2(ApplicationThreadInterface caller, Intent intent, String type, boolean flag, String packageName, int userId);
            @Override
            public native boolean w(int uid, String permission, int pid);
            @Override
            public native IBinder x0(int uid, int pid, int userId);
            @Override
            public native String x2(int uid, String packageName, int userId);
            @Override
            public native int y(ApplicationThreadInterface caller, String packageName, Intent[] intents, String[] types, IBinder token, Bundle options, int userId);
            @Override
            public native IBinder z(Intent intent, String type, String packageName, int userId);
            @Override
            public native void z3(int userId, IBinder token, int state);
            @Override
            public native void setProcessState(IBinder token, int pid, int uid, int state);
            @Override
            public native void setNotificationForeground(ComponentName component, IBinder token, int id, Notification notification, int flags, int userId, int type);
            @Override
            public native ComponentName resolveComponent(ComponentName component, boolean flag);

            /**
             * Stores the binder as given. Null is accepted.
             */
            public Proxy2(IBinder remote) {
                super();
                this.remote = remote;
            }
        }

    }
}
