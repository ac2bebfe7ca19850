/*
 * Reads the binder interface that a ContentProviderClient keeps in its hidden mContentProvider
 * field. The class lookup reuses the public class's runtime name. The getter returns null when the
 * accessor is unbound, so a null result doesn't prove the client has no provider.
 */
package app.hidden.wrappers;

import android.content.ContentProviderClient;
import android.os.IInterface;

import reflect.FieldNameAnnotation;
import reflect.FieldAccessor;
import reflect.ReflectUtil;

public class ContentProviderClientHelper {
    public static final String contentProviderClientName = ContentProviderClient.class.getName();

    public static Class contentProviderClientClass = ReflectUtil.findClassByName(ContentProviderClientHelper.class, contentProviderClientName);
    @FieldNameAnnotation(name = "mContentProvider")
    private static FieldAccessor contentProviderField;

    public static IInterface getContentProvider(ContentProviderClient contentProviderClient) {
        return contentProviderField != null ? (IInterface) contentProviderField.get(contentProviderClient) : null;
    }
}
