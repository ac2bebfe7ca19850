/*
 * Declares a Binder service stub for the shortcut service interface named by its descriptor,
 * together with two method handler types whose behaviour is implemented in native methods. Each
 * class calls NativeLoader.init0 with its own number once, when the class is initialized. The
 * named handler keeps a fixed name and an enabled flag that starts true; the target handler keeps
 * the object it is given.
 */
package app.shortcut;

import hook.AppOpsOp;

import android.os.Parcel;

import com.mitetro.plugin.NativeLoader;

import java.util.HashMap;

import app.ipc3.MethodHandler;
import app.ipc3.NativeServiceStub;

/**
 * IShortcutService支持
 */
public class ShortcutService extends NativeServiceStub {
  static {
    NativeLoader.init0(796);
  }

  public ShortcutService() {
    super("android.content.pm.IShortcutService");
    // init runs only after the super constructor has received the descriptor.
    init();
  }

  @Override public native HashMap c();

  public static class ShortcutNamedHandle extends MethodHandler {

    public final String name;
    public boolean enabled = true;

    static {
      NativeLoader.init0(427);
    }

    public ShortcutNamedHandle(String name) {
      this.name = name;
    }

    @Override public native boolean l(Object receiver, int method, Parcel data, Parcel reply, int flags);

    public native boolean m(Object[] args);

    @Override public native String c();

    public native boolean n();

    @Override public native void h(AppOpsOp[] s1, AppOpsOp[] s2);
  }

  public static class ShortcutTargetHandle extends MethodHandler {
    /**
     * Holds the object supplied at construction; the field is public and not final, so it can be
     * replaced later.
     */
    public Object target;

    static {
      NativeLoader.init0(431);
    }

    public ShortcutTargetHandle(Object target) {
      this.target = target;
    }

    @Override public native boolean l(Object receiver, int method, Parcel data, Parcel reply, int flags);

    @Override public native String c();

    @Override public native void h(AppOpsOp[] s1, AppOpsOp[] s2);
  }
}
