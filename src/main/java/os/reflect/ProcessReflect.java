/*
 * Calls the static Process.setArgV0 by reflection with the given string, and does nothing when the
 * accessor is null. The accessor is also public for direct use, and the class name is kept as a
 * constant.
 */
package os.reflect;

import reflect.MethodNameAnnotation;
import reflect.ReflectUtil;
import reflect.StaticMethodAccessor;

public class ProcessReflect {

    public static final String processClassName = android.os.Process.class.getName();

    public static Class processClass = ReflectUtil.findClass(ProcessReflect.class, android.os.Process.class);

    @MethodNameAnnotation(name = "setArgV0", value = String.class)
    public static StaticMethodAccessor setArgV0Method;

    public static void setArgV0(String argv0) {
        if (setArgV0Method != null) {
            setArgV0Method.invoke(new Object[]{argv0});
        }
    }
}
