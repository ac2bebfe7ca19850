/*
 * Invokes getService on an IServiceManager object by reflection, passing the service name and
 * returning the result as an IBinder. The target is typed only as Object. When the accessor is
 * null, the helper returns null without calling anything.
 */
package os.reflect;

import android.os.IBinder;

import reflect.InstanceMethodAccessor;
import reflect.MethodNameAnnotation;
import reflect.ReflectUtil;

public class IServiceManagerReflect {

    public static Class serviceManagerClass = ReflectUtil.findClassByName(
            IServiceManagerReflect.class, "android.os.IServiceManager"
    );

    @MethodNameAnnotation(name = "getService", value = String.class)
    private static InstanceMethodAccessor getServiceMethod;

    public static IBinder getService(Object serviceManagerInterface, String name) {
        if (getServiceMethod != null) {
            return (IBinder) getServiceMethod.invoke(
                    serviceManagerInterface,
                    new Object[]{name}
            );
        }
        return null;
    }
}
