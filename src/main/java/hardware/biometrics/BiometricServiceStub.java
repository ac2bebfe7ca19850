/*
 * Declares a service stub for the "android.hardware.biometrics.IAuthService" descriptor and one
 * inner ProxyBooleanHandler built with the same descriptor. Each class runs NativeLoader.init0 in
 * a static block when it is first initialized, and its remaining behaviour is native.
 */
package hardware.biometrics;

import hook.AppOpsOp;

import com.mitetro.plugin.NativeLoader;

import java.util.HashMap;

import app.ipc.proxy.ProxyBooleanHandler;
import app.ipc3.NativeServiceStub;

public class BiometricServiceStub extends NativeServiceStub {

    static {
        NativeLoader.init0(146);
    }

    @Override
    public native HashMap c();

    public BiometricServiceStub() {
        super("android.hardware.biometrics.IAuthService");
        registerMethods();
    }

    public class BiometricServiceProxy extends ProxyBooleanHandler {

        static {
            NativeLoader.init0(7);
        }

        @Override
        public native void h(AppOpsOp[] appOpsOpArr, AppOpsOp[] appOpsOpArr2);

        public BiometricServiceProxy() {
            super("android.hardware.biometrics.IAuthService");
        }
    }
}
