/*
 * Reads and writes hidden members of android.content.AttributionSourceState reflectively. Each
 * accessor may be null: getters then return null and setters silently do nothing. So a caller
 * can't tell an unbound setter from a write that succeeded. The uid and package-name setters
 * change the passed state object in place rather than building a new one.
 */
package app.hidden.wrappers;

import android.os.Parcelable;

import reflect.FieldNameAnnotation;
import reflect.MethodNameAnnotation;
import reflect.ConstructorAccessor;
import reflect.ReflectField;
import reflect.FieldAccessor;
import reflect.ReflectUtil;

public class AttributionSourceStateHelper {

    public static Class attributionSourceStateClass = ReflectUtil.findClassByName(AttributionSourceStateHelper.class, "android.content.AttributionSourceState");

    @MethodNameAnnotation(name = "", value = {})
    public static ConstructorAccessor attributionSourceStateCtor;
    @FieldNameAnnotation(name = "CREATOR")
    private static ReflectField creator;
    @FieldNameAnnotation(name = "uid")
    private static FieldAccessor uidField;
    @FieldNameAnnotation(name = "packageName")
    private static FieldAccessor packageNameField;
    @FieldNameAnnotation(name = "next")
    private static FieldAccessor nextField;

    public static Parcelable.Creator getCreator() {
        return creator != null ? (Parcelable.Creator) creator.get() : null;
    }

    public static boolean isAttributionSourceStateClass(Class cls) {
        // Matches the exact class by identity, and is always false when the class lookup failed.
        return attributionSourceStateClass != null && cls == attributionSourceStateClass;
    }

    /**
     * A null result means either that the accessor is unbound or that the field itself holds null.
     * A value that isn't an Object[] fails the cast.
     */
    public static Object[] getNext(Object attributionSourceState) {
        return nextField != null ? (Object[]) nextField.get(attributionSourceState) : null;
    }

    public static void setUid(Object attributionSourceState, int uid) {
        if (uidField != null) {
            uidField.set(attributionSourceState, uid);
        }
    }

    public static void setPackageName(Object attributionSourceState, String packageName) {
        if (packageNameField != null) {
            packageNameField.set(attributionSourceState, packageName);
        }
    }
}
