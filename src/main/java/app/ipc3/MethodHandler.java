/*
 * Default handler hooks that each act as if nothing were handled, answering false, null or
 * nothing. A subclass overrides only the hooks it serves.
 */
package app.ipc3;

import android.os.Parcel;

import hook.AppOpsOp;

/**
 * Handles one method of a hooked system service. The handlers' own bodies are native and not part
 * of this source; here a handler handles nothing, so every call goes on to the service.
 */
public abstract class MethodHandler {

    /**
     * True when the call was handled and the service is not to see it.
     */
    public boolean l(Object receiver, int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    public boolean k(int code, Parcel data, Parcel reply, int flags, boolean z) {
        return false;
    }

    public String c() {
        return null;
    }

    public void h(AppOpsOp[] s1, AppOpsOp[] s2) {
    }
}
