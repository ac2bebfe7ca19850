package app.hidden.wrappers;

import android.os.IBinder;
import android.os.IInterface;

import app.reflect.MethodAnnotation;
import app.reflect.ReflectMethod;
import app.reflect.ReflectUtil;

public class ContentProviderNativeHelper {
    public static Class contentProviderNativeClass = ReflectUtil.findClass(ContentProviderNativeHelper.class, "android.content.ContentProviderNative");

    @MethodAnnotation(name = "asInterface", value = IBinder.class)
    private static ReflectMethod asInterfaceMethod;

    public static IInterface asInterface(IBinder iBinder) {
        return asInterfaceMethod != null ? (IInterface) asInterfaceMethod.invoke(new Object[]{iBinder}) : null;
    }

}
