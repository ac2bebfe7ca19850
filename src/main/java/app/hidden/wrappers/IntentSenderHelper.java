package app.hidden.wrappers;

import android.content.IntentSender;
import android.os.IInterface;

import app.reflect.FieldNameAnnotation;
import app.reflect.ReflectFieldHandle;
import app.reflect.ReflectUtil;

public class IntentSenderHelper {
    public static final String intentSenderName = IntentSender.class.getName();

    public static Class intentSenderClass = ReflectUtil.findClass(IntentSenderHelper.class, intentSenderName);

    @FieldNameAnnotation(name = "mTarget")
    private static ReflectFieldHandle targetField;

    public static IInterface getTarget(IntentSender intentSender) {
        if (targetField != null) {
            return (IInterface) targetField.get(intentSender);
        }
        return null;
    }

}
