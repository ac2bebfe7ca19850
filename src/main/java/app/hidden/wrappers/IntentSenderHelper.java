/*
 * Reads the hidden mTarget field of an IntentSender and casts it to IInterface. When the accessor
 * is unbound the result is null, which looks the same as a null target.
 */
package app.hidden.wrappers;

import android.content.IntentSender;
import android.os.IInterface;

import reflect.FieldNameAnnotation;
import reflect.FieldAccessor;
import reflect.ReflectUtil;

public class IntentSenderHelper {
    public static final String intentSenderName = IntentSender.class.getName();

    public static Class intentSenderClass = ReflectUtil.findClassByName(IntentSenderHelper.class, intentSenderName);

    @FieldNameAnnotation(name = "mTarget")
    private static FieldAccessor targetField;

    public static IInterface getTarget(IntentSender intentSender) {
        if (targetField != null) {
            return (IInterface) targetField.get(intentSender);
        }
        return null;
    }

}
