/*
 * Recognizes RemoteCallback by class identity and reads its static CREATOR by reflection.
 * isRemoteCallback returns false whenever the class lookup produced null, even for a null
 * argument, because of the null check before the comparison.
 */
package os.reflect;

import android.os.Parcelable;

import reflect.FieldNameAnnotation;
import reflect.ReflectField;
import reflect.ReflectUtil;

public class RemoteCallbackReflect {

    public static Class remoteCallbackClass = ReflectUtil.findClassByName(
            RemoteCallbackReflect.class, "android.os.RemoteCallback"
    );

    @FieldNameAnnotation(name = "CREATOR")
    private static ReflectField creator;

    public static boolean isRemoteCallback(Class clazz) {
        return remoteCallbackClass != null
                && clazz == remoteCallbackClass;
    }

    public static Parcelable.Creator getCreator() {
        if (creator != null) {
            // Returns null when the field handle is null.
            return (Parcelable.Creator) creator.get();
        }
        return null;
    }
}
