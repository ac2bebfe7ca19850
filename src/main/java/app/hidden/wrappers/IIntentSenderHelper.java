/*
 * Tests by identity whether a class is exactly android.content.IIntentSender; a null input or a
 * failed class lookup gives false.
 */
package app.hidden.wrappers;

import reflect.ReflectUtil;

public class IIntentSenderHelper {
    public static Class iIntentSenderClass = ReflectUtil.findClassByName(IIntentSenderHelper.class, "android.content.IIntentSender");

    public static boolean isIIntentSenderClass(Class cls) {
        return cls != null && cls == iIntentSenderClass;
    }

}
