/*
 * Calls the no-argument freeBuffer on a Parcel by reflection, passing a shared empty argument
 * array. If the accessor is null, the parcel is left untouched.
 */
package os.reflect;

import android.os.Parcel;

import app.util.EmptyArrays;
import reflect.InstanceMethodAccessor;
import reflect.MethodNameAnnotation;
import reflect.ReflectUtil;

public class ParcelReflect {

    public static Class parcelClass = ReflectUtil.findClass(ParcelReflect.class, Parcel.class);

    @MethodNameAnnotation(name = "freeBuffer", value = { })
    private static InstanceMethodAccessor freeBufferMethod;

    public static void freeBuffer(Parcel parcel) {
        if (freeBufferMethod != null) {
            freeBufferMethod.invoke(parcel, EmptyArrays.OBJECTS);
        }
    }
}
