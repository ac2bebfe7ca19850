package app.hidden.wrappers;

import android.os.Parcelable;

import app.reflect.FieldNameAnnotation;
import app.reflect.MethodAnnotation;
import app.reflect.ReflectConstructor;
import app.reflect.ReflectField;
import app.reflect.ReflectFieldHandle;
import app.reflect.ReflectUtil;

public class AttributionSourceStateHelper {

    public static Class attributionSourceStateClass = ReflectUtil.findClass(AttributionSourceStateHelper.class, "android.content.AttributionSourceState");

    @MethodAnnotation(name = "", value = {})
    public static ReflectConstructor attributionSourceStateCtor;
    @FieldNameAnnotation(name = "CREATOR")
    private static ReflectField creator;
    @FieldNameAnnotation(name = "uid")
    private static ReflectFieldHandle uidField;
    @FieldNameAnnotation(name = "packageName")
    private static ReflectFieldHandle packageNameField;
    @FieldNameAnnotation(name = "next")
    private static ReflectFieldHandle nextField;

    public static Parcelable.Creator getCreator() {
        return creator != null ? (Parcelable.Creator) creator.get() : null;
    }

    public static boolean isAttributionSourceStateClass(Class cls) {
        return attributionSourceStateClass != null && cls == attributionSourceStateClass;
    }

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
