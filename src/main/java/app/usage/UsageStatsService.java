/*
 * Declares a Binder service stub for the usage stats interface named by its descriptor, with a
 * base handler and one concrete handler whose logic is implemented in native methods. Each class
 * calls NativeLoader.init0 with its own number once, when the class is initialized.
 */
package app.usage;

import hook.AppOpsOp;

import android.os.Parcel;

import com.mitetro.plugin.NativeLoader;

import java.lang.reflect.Method;
import java.util.HashMap;

import app.ipc.proxy.ProxyBooleanHandler;
import app.ipc3.MethodHandler;
import app.ipc3.NativeServiceStub;

/**
 * 远程使用状态服务支持
 */
public class UsageStatsService extends NativeServiceStub {

  static {
    NativeLoader.init0(249);
  }

  public UsageStatsService() {
    super("android.app.usage.IUsageStatsManager");
    init();
  }

  @Override public native MethodHandler b(Method method);

  @Override public native HashMap c();

  /**
   * 使用状态处理基类
   */
  public static class UsageStatsBase extends ProxyBooleanHandler {

    static {
      NativeLoader.init0(372);
    }

    public UsageStatsBase(String name) {
      super(name);
    }

    /**
     * Every new handler starts with -1.
     */
    public int index = -1;

    @Override public native void h(AppOpsOp[] s1, AppOpsOp[] s2);
  }

  /**
   * 使用状态数据处理
   */
  public static class UsageStatsHandle extends UsageStatsBase {

    static {
      NativeLoader.init0(377);
    }

    public UsageStatsHandle() {
      // Passes the service's descriptor string as the handler name, so every instance gets the
      // same name.
      super("android.app.usage.IUsageStatsManager");
    }

    @Override public native boolean p();

    @Override public native boolean l(Object receiver, int method, Parcel data, Parcel reply, int flags);

  }

}
