/*
 * Overwrites the hidden mUri field of a ClipData.Item reflectively. When the field accessor is
 * unbound the call is a no-op, and the item keeps its existing URI.
 */
package app.hidden.wrappers;

import android.net.Uri;

import reflect.FieldNameAnnotation;
import reflect.FieldAccessor;
import reflect.ReflectUtil;

public class ClipDataItemHelper {
    public static Class clipDataItemClass = ReflectUtil.findClassByName(ClipDataItemHelper.class, "android.content.ClipData$Item");

    @FieldNameAnnotation(name = "mUri")
    private static FieldAccessor uriField;

    public static void setUri(Object clipDataItem, Uri uri) {
        if (uriField != null) {
            uriField.set(clipDataItem, uri);
        }
    }
}
