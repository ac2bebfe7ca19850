/*
 * Declares a service stub bound to the "android.app.IAlarmManager" descriptor, plus three nested
 * handler classes. The handlers are static, so they can be built without a stub instance. Nearly
 * all behaviour sits in native methods. Each class runs NativeLoader.init0 in a static block,
 * which the JVM runs once when the class is initialized, before any of its methods can be invoked.
 */
package R;

import hook.AppOpsOp;

import android.os.Parcel;

import com.mitetro.plugin.NativeLoader;

import java.util.HashMap;

import app.ipc.proxy.ProxyBooleanHandler;
import app.ipc3.MethodHandler;
import app.ipc3.NativeServiceStub;

public class AlarmManagerStub extends NativeServiceStub {

    static {
        NativeLoader.init0(164);
    }

    @Override
    public native HashMap c();

    public AlarmManagerStub() {
        // Java requires the base constructor to run first, so the descriptor is already handed to
        // NativeServiceStub by the time registerMethods is called.
        super("android.app.IAlarmManager");
        registerMethods();
    }

    public static class AlarmListenerProxy extends ProxyBooleanHandler {

        public int firstIndex = -1;
        public int secondIndex = -1;

        static {
            NativeLoader.init0(667);
        }

        @Override
        public native boolean l(Object o0, int i, Parcel parcel0, Parcel parcel1, int i1);

        @Override
        public native boolean p();

        public AlarmListenerProxy() {
            super("android.app.IAlarmManager");
        }

        @Override
        public native boolean k(int i, Parcel parcel0, Parcel parcel1, int i1, boolean z);

        @Override
        public native void h(AppOpsOp[] appOpsOpArr, AppOpsOp[] appOpsOpArr2);
    }

    public static class AlarmStateProxy extends MethodHandler {

        public int index = -1;
        /**
         * ThreadLocal gives each thread its own slot, which reads as null on a thread until that
         * thread sets it. The raw type means readers must cast what they get back.
         */
        public ThreadLocal threadState = new ThreadLocal<>();

        static {
            NativeLoader.init0(662);
        }

        @Override
        public native String c();

        @Override
        public native boolean l(Object o0, int i, Parcel parcel0, Parcel parcel1, int i1);

        @Override
        public native boolean k(int i, Parcel parcel0, Parcel parcel1, int i1, boolean z);

        @Override
        public native void h(AppOpsOp[] appOpsOpArr, AppOpsOp[] appOpsOpArr2);
    }

    public static class AlarmServiceProxy extends MethodHandler {

        static {
            NativeLoader.init0(660);
        }

        @Override
        public native boolean l(Object o0, int i, Parcel parcel0, Parcel parcel1, int i1);

        @Override
        public native String c();

        @Override
        public native void h(AppOpsOp[] appOpsOpArr, AppOpsOp[] appOpsOpArr2);
    }
}
