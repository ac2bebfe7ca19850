/*
 * Declares a service stub for the "android.app.backup.IBackupManager" descriptor and a family of
 * handlers that share an abstract base, which supplies c and h natively. The concrete handlers
 * differ only in the boxed value they carry (an Integer, a Long or none), and each has its own
 * native l. These handlers are inner classes, not static ones, so each needs an enclosing
 * BackupManagerStub instance to be created.
 */
package app.backup;

import hook.AppOpsOp;

import android.os.Parcel;

import com.mitetro.plugin.NativeLoader;

import java.util.HashMap;

import app.ipc3.MethodHandler;
import app.ipc3.NativeServiceStub;

public class BackupManagerStub extends NativeServiceStub {

    static {
        NativeLoader.init0(629);
    }

    @Override
    public native HashMap c();

    public BackupManagerStub() {
        super("android.app.backup.IBackupManager");
        registerMethods();
    }

    /**
     * Abstract, so only its subclasses are instantiated. Its static block runs before the static
     * block of whichever subclass is initialized first, since Java initializes a superclass before
     * its subclasses.
     */
    public abstract class BackupBinderBase extends MethodHandler {

        static {
            NativeLoader.init0(420);
        }

        @Override
        public native String c();

        @Override
        public native void h(AppOpsOp[] appOpsOpArr, AppOpsOp[] appOpsOpArr2);

        public BackupBinderBase() {
        }
    }

    public class BackupIntProxy extends BackupBinderBase {

        static {
            NativeLoader.init0(422);
        }

        @Override
        public native boolean l(Object o0, int i, Parcel parcel0, Parcel parcel1, int i1);

        /**
         * Boxed, so it may hold null as well as a number. The constructor stores whatever it is
         * given without a check, and the same holds for longValue below.
         */
        public Integer intValue;

        public BackupIntProxy(Integer i) {
            super();
            this.intValue = i;
        }
    }

    public class BackupLongProxy extends BackupBinderBase {

        static {
            NativeLoader.init0(424);
        }

        @Override
        public native boolean l(Object o0, int i, Parcel parcel0, Parcel parcel1, int i1);

        public Long longValue;

        public BackupLongProxy(Long longValue) {
            super();
            this.longValue = longValue;
        }
    }

    public class BackupEmptyProxy extends BackupBinderBase {

        static {
            NativeLoader.init0(428);
        }

        @Override
        public native boolean l(Object o0, int i, Parcel parcel0, Parcel parcel1, int i1);

        public BackupEmptyProxy() {
            super();
        }
    }

    /**
     * Three further natives on the stub itself, each taking a Parcel together with a boxed
     * Integer, a boxed Long or a String array.
     */
    public native boolean h(Parcel parcel, Integer i);

    public native boolean i(Parcel parcel, Long l);

    public native boolean j(Parcel parcel, String[] sArr);
}
