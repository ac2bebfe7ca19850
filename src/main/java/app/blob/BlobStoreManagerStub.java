/*
 * Declares a service stub for the "android.app.blob.IBlobStoreManager" descriptor and one inner
 * ProxyBooleanHandler built with the same descriptor. Both classes run NativeLoader.init0 in a
 * static block when they are initialized, and leave the rest of their work to native methods.
 */
package app.blob;

import hook.AppOpsOp;

import com.mitetro.plugin.NativeLoader;

import java.util.HashMap;

import app.ipc.proxy.ProxyBooleanHandler;
import app.ipc3.NativeServiceStub;

public class BlobStoreManagerStub extends NativeServiceStub {

    static {
        NativeLoader.init0(532);
    }

    @Override
    public native HashMap c();

    public BlobStoreManagerStub() {
        super("android.app.blob.IBlobStoreManager");
        registerMethods();
    }

    public class BlobStoreManagerProxy extends ProxyBooleanHandler {

        static {
            NativeLoader.init0(844);
        }

        @Override
        public native void h(AppOpsOp[] appOpsOpArr, AppOpsOp[] appOpsOpArr2);

        public BlobStoreManagerProxy() {
            super("android.app.blob.IBlobStoreManager");
        }
    }
}
