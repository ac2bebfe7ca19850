/*
 * Exposes a public constructor accessor for LocaleList, matched on one Locale parameter and one
 * LocaleList parameter. No helper wraps it, so callers must check it for null before use.
 */
package os.reflect;

import android.os.LocaleList;

import java.util.Locale;

import reflect.ConstructorAccessor;
import reflect.MethodNameAnnotation;
import reflect.ReflectUtil;

public class LocaleListReflect {

    public static Class localeListClass = ReflectUtil.findClassByName(
            LocaleListReflect.class, "android.os.LocaleList"
    );

    @MethodNameAnnotation(name = "", value = { Locale.class, LocaleList.class })
    public static ConstructorAccessor localeListConstructor;
}
