/*
 * Exposes static fields of Build as public ReflectField handles, and adds one helper that writes
 * IS_DEBUGGABLE. The other five handles have no helper, so callers must check them for null
 * themselves.
 */
package os.reflect;

import android.os.Build;

import reflect.FieldNameAnnotation;
import reflect.ReflectField;
import reflect.ReflectUtil;

public class BuildReflect {

    public static Class buildClass = ReflectUtil.findClass(BuildReflect.class, Build.class);

    @FieldNameAnnotation(name = "BRAND")
    public static ReflectField brand;

    @FieldNameAnnotation(name = "MODEL")
    public static ReflectField model;

    @FieldNameAnnotation(name = "PRODUCT")
    public static ReflectField product;

    @FieldNameAnnotation(name = "DEVICE")
    public static ReflectField device;

    @FieldNameAnnotation(name = "FINGERPRINT")
    public static ReflectField fingerprint;

    @FieldNameAnnotation(name = "IS_DEBUGGABLE")
    public static ReflectField isDebuggable;

    public static void setDebuggable(boolean val) {
        if (isDebuggable != null) {
            // The boolean is autoboxed, and set takes no target object because the field is
            // static.
            isDebuggable.set(val);
        }
    }
}
