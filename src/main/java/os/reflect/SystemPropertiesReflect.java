/*
 * Reads system properties through three reflective accessors for the static get and getInt
 * methods, each chosen by its parameter types. Every helper starts from a fallback and replaces it
 * only when its accessor is present. getProperty falls back to null, and the other two fall back
 * to the default passed in. The accessors are public, so callers may also invoke them directly.
 */
package os.reflect;

import reflect.MethodNameAnnotation;
import reflect.ReflectUtil;
import reflect.StaticMethodAccessor;

public class SystemPropertiesReflect {

    public static Class systemPropertiesClass = ReflectUtil.findClassByName(
            SystemPropertiesReflect.class, "android.os.SystemProperties"
    );

    @MethodNameAnnotation(name = "get", value = String.class)
    public static StaticMethodAccessor getPropertyMethod;
    @MethodNameAnnotation(name = "get", value = { String.class, String.class })
    public static StaticMethodAccessor getPropertyWithDefaultMethod;
    @MethodNameAnnotation(name = "getInt", value = { String.class, int.class })
    public static StaticMethodAccessor getIntMethod;

    public static String getProperty(String name) {
        String value = null;
        if (getPropertyMethod != null) {
            // With the accessor present, the reflected call's result is returned as is, with no
            // fallback applied.
            value = (String) getPropertyMethod.invoke(new Object[]{name});
        }
        return value;
    }

    public static String getPropertyOrDefault(String name, String defaultValue) {
        String value = defaultValue;
        if (getPropertyWithDefaultMethod != null) {
            // Example: getPropertyOrDefault("x", "d") with a null accessor returns "d" without any
            // lookup.
            value = (String) getPropertyWithDefaultMethod.invoke(new Object[]{name, defaultValue});
        }
        return value;
    }

    public static int getIntProperty(String name, int defaultVal) {
        int value = defaultVal;
        if (getIntMethod != null) {
            // The result is unboxed, so a null from invoke would throw NullPointerException.
            value = (int) getIntMethod.invoke(new Object[]{name, defaultVal});
        }
        return value;
    }
}
