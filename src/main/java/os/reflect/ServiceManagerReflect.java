/*
 * Reaches the static side of android.os.ServiceManager by reflection: its sCache field, getService
 * and getIServiceManager. addService writes a binder straight into the cache map. The other two
 * helpers call through and return null when their accessor is null.
 */
package os.reflect;

import android.os.IBinder;
import android.os.IInterface;

import java.util.Map;

import app.util.EmptyArrays;
import reflect.FieldNameAnnotation;
import reflect.MethodNameAnnotation;
import reflect.ReflectField;
import reflect.ReflectUtil;
import reflect.StaticMethodAccessor;

public class ServiceManagerReflect {

    public static Class serviceManagerClass = ReflectUtil.findClassByName(
            ServiceManagerReflect.class, "android.os.ServiceManager"
    );

    @FieldNameAnnotation(name = "sCache")
    private static ReflectField cache;

    @MethodNameAnnotation(name = "getIServiceManager", value = { })
    private static StaticMethodAccessor getIServiceManagerMethod;

    @MethodNameAnnotation(name = "getService", value = String.class)
    private static StaticMethodAccessor getServiceMethod;

    public static void addService(String name, IBinder binder) {
        if (cache != null) {
            // Unchecked cast. The map is used as returned, not copied, so put changes the shared
            // cache and replaces any existing entry for the name. A null map would throw
            // NullPointerException.
            Map<String, IBinder> services = (Map<String, IBinder>) cache.get();
            services.put(name, binder);
        }
    }

    public static IBinder getService(String name) {
        if (getServiceMethod != null) {
            return (IBinder) getServiceMethod.invoke(new Object[]{name});
        }
        return null;
    }

    public static IInterface getIServiceManager() {
        if (getIServiceManagerMethod != null) {
            // A shared empty argument array serves the no-argument call, so no new array is made
            // each time.
            return (IInterface) getIServiceManagerMethod.invoke(EmptyArrays.OBJECTS);
        }
        return null;
    }
}
