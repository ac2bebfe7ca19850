package app.hidden.wrappers;

import android.net.Uri;

import app.reflect.FieldNameAnnotation;
import app.reflect.ReflectFieldHandle;
import app.reflect.ReflectUtil;

public class ClipDataItemHelper {
    public static Class clipDataItemClass = ReflectUtil.findClass(ClipDataItemHelper.class, "android.content.ClipData$Item");

    @FieldNameAnnotation(name = "mUri")
    private static ReflectFieldHandle uriField;

    public static void setUri(Object clipDataItem, Uri uri) {
        if (uriField != null) {
            uriField.set(clipDataItem, uri);
        }
    }
}
