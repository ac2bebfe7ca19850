/*
 * Gets and sets the mOpPackageName field of an object typed only as Object, by reflection against
 * a class looked up by its full name. Both helpers check the accessor for null first: the getter
 * then returns null and the setter does nothing.
 */
package hardware.fingerprint;

import reflect.FieldAccessor;
import reflect.FieldNameAnnotation;
import reflect.ReflectUtil;

public class FingerprintOptionsReflect {

    public static Class fingerprintOptionsClass = ReflectUtil.findClassByName(
            FingerprintOptionsReflect.class, "android.hardware.fingerprint.FingerprintAuthenticateOptions"
    );

    @FieldNameAnnotation(name = "mOpPackageName")
    private static FieldAccessor opPackageName;

    public static String getOpPackageName(Object object) {
        if (opPackageName != null) {
            return (String) opPackageName.get(object);
        }
        return null;
    }

    public static void setOpPackageName(Object object, String name) {
        if (opPackageName != null) {
            opPackageName.set(object, name);
        }
    }

}
