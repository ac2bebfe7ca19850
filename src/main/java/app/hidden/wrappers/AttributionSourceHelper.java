/*
 * Reaches hidden parts of android.content.AttributionSource through reflective accessors held in
 * annotated static fields. Every method first checks its accessor, and often its argument, for
 * null. If either is null it returns null, so callers must expect null whenever a hidden member is
 * unavailable on the running platform. One path turns a source into its scoped parcel state with
 * asScopedParcelState, and that state into a Parcel with ScopedParcelStateHelper.getParcel. A
 * separate path reads a source's state object, and createAttributionSourceState builds a new
 * instance from such a state.
 */
package app.hidden.wrappers;

import android.content.AttributionSource;
import android.os.Parcel;
import android.os.Parcelable;

import reflect.ConstructorAnnotation;
import reflect.FieldNameAnnotation;
import reflect.MethodNameAnnotation;
import reflect.ConstructorAccessor;
import reflect.ReflectField;
import reflect.FieldAccessor;
import reflect.InstanceMethodAccessor;
import reflect.ReflectUtil;
import reflect.TypeNameAnnotation;
import app.util.EmptyArrays;

/**
 * 通过反射访问android.content.AttributionSource的隐藏成员。
 */
public class AttributionSourceHelper {
    public static Class attributionSourceClass = ReflectUtil.findClassByName(AttributionSourceHelper.class, "android.content.AttributionSource");

    @FieldNameAnnotation(name = "CREATOR")
    private static ReflectField creator;
    @MethodNameAnnotation(name = "asScopedParcelState", value = {})
    private static InstanceMethodAccessor asScopedParcelState;
    @FieldNameAnnotation(name = "mAttributionSourceState")
    private static FieldAccessor attributionSourceStateField;
    @ConstructorAnnotation(name = "", value = @TypeNameAnnotation(strings = "android.content.AttributionSourceState", type = 1))
    public static ConstructorAccessor attributionSourceStateCtor;

    public static Parcelable.Creator getCreator() {
        return creator != null ? (Parcelable.Creator) creator.get() : null;
    }

    public static Object asScopedParcelState(AttributionSource source) {
        return (asScopedParcelState != null && source != null) ? asScopedParcelState.invoke(source, EmptyArrays.OBJECTS) : null;
    }

    public static boolean isAttributionSourceClass(Class cls) {
        // Compares by identity, so subclasses don't match, and a failed class lookup makes the
        // answer false for every input.
        return attributionSourceClass != null && cls == attributionSourceClass;
    }

    public static Object getAttributionSourceState(Object attributionSource) {
        return attributionSourceStateField != null ? attributionSourceStateField.get(attributionSource) : null;
    }

    public static Object createAttributionSourceState(Object attributionSourceState) {
        // The state is passed as the only element of a new argument array; if the constructor
        // accessor is unbound the result is null.
        return attributionSourceStateCtor != null ? attributionSourceStateCtor.newInstance(new Object[]{attributionSourceState}) : null;
    }

    public static class ScopedParcelStateHelper {
        public static Class scopedParcelStateClass = ReflectUtil.findClassByName(ScopedParcelStateHelper.class, "android.content.AttributionSource$ScopedParcelState");
        @MethodNameAnnotation(name = "getParcel", value = {})
        private static InstanceMethodAccessor getParcelMethod;

        public static Parcel getParcel(Object scopedParcelState) {
            return (Parcel) (getParcelMethod != null && scopedParcelState != null ? getParcelMethod.invoke(scopedParcelState, EmptyArrays.OBJECTS) : null);
        }
    }
}
