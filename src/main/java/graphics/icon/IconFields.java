/*
 * Reads and writes private fields of an Icon by reflection, through static FieldAccessor handles
 * named by FieldNameAnnotation. Every helper checks its handle for null first. When the handle is
 * null, setters do nothing, getString returns null and getType returns -1.
 */
package graphics.icon;

import reflect.FieldAccessor;
import reflect.FieldNameAnnotation;
import reflect.ReflectUtil;

import android.graphics.drawable.Icon;

public class IconFields {
    /**
     * The annotated fields below have no initializers, so anything stored in them while this call
     * runs is not overwritten by later static initialization.
     */
    public static Class iconClass = ReflectUtil.findClass(
            IconFields.class, Icon.class
    );

    @FieldNameAnnotation(name = "mType")
    private static FieldAccessor type;

    @FieldNameAnnotation(name = "mString1")
    private static FieldAccessor string;

    @FieldNameAnnotation(name = "mObj1")
    private static FieldAccessor object;

    public static void setObject(Icon icon, Object obj) {
        if (object != null) {
            object.set(icon, obj);
        }
    }

    public static String getString(Icon icon) {
        if (string != null) {
           return (String) string.get(icon);
        }
        return null;
    }

    public static void setString(Icon icon, String str) {
        if (string != null) {
            string.set(icon, str);
        }
    }

    public static int getType(Icon icon) {
        if (type != null) {
            // The cast unboxes the Object returned by get, so a null value there throws
            // NullPointerException instead of yielding -1.
            return (int) type.get(icon);
        }
        return -1;
    }

    public static void setType(Icon icon, int type) {
        if (IconFields.type != null) {
            IconFields.type.set(icon, type);
        }
    }
}
