/*
 * Reaches private fields of a location request by reflection, with the request passed as a plain
 * Object. The getters return null when their accessor is null, and the setter then does nothing.
 * All three accessors are public, so code that uses them directly skips these null checks.
 */
package location;

import reflect.FieldAccessor;
import reflect.FieldNameAnnotation;
import reflect.ReflectUtil;

public class LocationRequestReflect {
    
    public static Class locationRequestClass = ReflectUtil.findClassByName(
            LocationRequestReflect.class, "android.location.LocationRequest"
    );

    @FieldNameAnnotation(name = "mProvider")
    public static FieldAccessor provider;

    /**
     * No helper wraps this accessor, so anyone using it must check it for null themselves.
     */
    @FieldNameAnnotation(name = "mHideFromAppOps")
    public static FieldAccessor hideFromAppOps;

    @FieldNameAnnotation(name = "mWorkSource")
    public static FieldAccessor workSource;

    public static String getProvider(Object locationRequestObj) {
        if (provider != null) {
            return (String) provider.get(locationRequestObj);
        }
        return null;
    }

    /**
     * The parameter shadows the static field, so the class name is needed to reach the accessor.
     */
    public static void setProvider(Object locationRequestObj, String provider) {
        if (LocationRequestReflect.provider != null) {
            LocationRequestReflect.provider.set(locationRequestObj, provider);
        }
    }

    public static Object getWorkSource(Object locationRequestObj) {
        if (workSource != null) {
            return workSource.get(locationRequestObj);
        }
        return null;
    }
    
}
