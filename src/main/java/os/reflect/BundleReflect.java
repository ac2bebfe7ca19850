/*
 * Calls Bundle.setDefusable on the given bundle by reflection, matching the method by its name and
 * its single boolean parameter. The call is skipped when the accessor is null, so the bundle's
 * flag is then left as it was.
 */
package os.reflect;

import android.os.Bundle;

import reflect.InstanceMethodAccessor;
import reflect.MethodNameAnnotation;
import reflect.ReflectUtil;

public class BundleReflect {

    public static Class bundleClass = ReflectUtil.findClass(
            BundleReflect.class, Bundle.class
    );

    @MethodNameAnnotation(name = "setDefusable", value = { boolean.class })
    private static InstanceMethodAccessor defusableSetter;

    public static void setDefusable(Bundle bundle, boolean val) {
        if (defusableSetter != null) {
            defusableSetter.invoke(bundle, new Object[]{val});
        }
    }
}
