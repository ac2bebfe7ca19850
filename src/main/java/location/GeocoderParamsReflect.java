/*
 * Sets the mPackageName field on a params object by reflection, through an accessor resolved
 * against the class named by string. When the accessor is null, the call does nothing and reports
 * no failure.
 */
package location;

import reflect.FieldAccessor;
import reflect.FieldNameAnnotation;
import reflect.ReflectUtil;

public class GeocoderParamsReflect {

    public static Class geocoderParamsClass = ReflectUtil.findClassByName(
            GeocoderParamsReflect.class, "android.location.GeocoderParams"
    );

    @FieldNameAnnotation(name = "mPackageName")
    private static FieldAccessor packageName;

    public static void setPackageName(Object params, String name) {
        if (packageName != null) {
            packageName.set(params, name);
        }
    }
    
}
