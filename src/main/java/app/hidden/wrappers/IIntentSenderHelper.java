package app.hidden.wrappers;

import app.reflect.ReflectUtil;

public class IIntentSenderHelper {
    public static Class iIntentSenderClass = ReflectUtil.findClass(IIntentSenderHelper.class, "android.content.IIntentSender");

    public static boolean isIIntentSenderClass(Class cls) {
        return cls != null && cls == iIntentSenderClass;
    }

}
