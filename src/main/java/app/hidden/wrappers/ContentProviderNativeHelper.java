/*
 * Calls the hidden static ContentProviderNative.asInterface(IBinder) reflectively to turn a raw
 * binder into a provider interface. The binder is passed as the single element of a new argument
 * array, and the result is null when the method accessor is unbound.
 */
package app.hidden.wrappers;

import android.os.IBinder;
import android.os.IInterface;

import reflect.MethodNameAnnotation;
import reflect.StaticMethodAccessor;
import reflect.ReflectUtil;

public class ContentProviderNativeHelper {
    public static Class contentProviderNativeClass = ReflectUtil.findClassByName(ContentProviderNativeHelper.class, "android.content.ContentProviderNative");

    @MethodNameAnnotation(name = "asInterface", value = IBinder.class)
    private static StaticMethodAccessor asInterfaceMethod;

    public static IInterface asInterface(IBinder iBinder) {
        return asInterfaceMethod != null ? (IInterface) asInterfaceMethod.invoke(new Object[]{iBinder}) : null;
    }

}
