/*
 * Wraps two PersistableBundle methods found by reflection: an instance saveToXml that writes a
 * bundle to an XmlSerializer, and a static restoreFromXml that builds a bundle from an
 * XmlPullParser. The two accessors have different types because one needs a target object and the
 * other does not.
 */
package os.reflect;

import android.os.PersistableBundle;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import reflect.InstanceMethodAccessor;
import reflect.MethodNameAnnotation;
import reflect.ReflectUtil;
import reflect.StaticMethodAccessor;

public class PersistableBundleReflect {

    public static Class persistableBundleClass = ReflectUtil.findClass(
            PersistableBundleReflect.class, PersistableBundle.class
    );

    @MethodNameAnnotation(name = "saveToXml", value = XmlSerializer.class)
    private static InstanceMethodAccessor saveToXmlMethod;

    @MethodNameAnnotation(name = "restoreFromXml", value = XmlPullParser.class)
    private static StaticMethodAccessor restoreFromXmlMethod;

    public static PersistableBundle restoreFromXml(XmlPullParser in) {
        if (restoreFromXmlMethod != null) {
            // Returns null both when the accessor is null and when the call itself returns null,
            // so a null result does not tell which case happened.
            return (PersistableBundle) restoreFromXmlMethod.invoke(new Object[]{in});
        }
        return null;
    }

    public static void saveToXml(PersistableBundle bundle, XmlSerializer out) {
        if (saveToXmlMethod != null) {
            saveToXmlMethod.invoke(bundle, new Object[]{out});
        }
    }
}
