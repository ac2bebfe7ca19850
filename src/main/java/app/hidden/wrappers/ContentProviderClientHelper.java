package app.hidden.wrappers;

import android.content.ContentProviderClient;
import android.os.IInterface;

import app.reflect.FieldNameAnnotation;
import app.reflect.ReflectFieldHandle;
import app.reflect.ReflectUtil;

public class ContentProviderClientHelper {
    public static final String contentProviderClientName = ContentProviderClient.class.getName();

    public static Class contentProviderClientClass = ReflectUtil.findClass(ContentProviderClientHelper.class, contentProviderClientName);
    @FieldNameAnnotation(name = "mContentProvider")
    private static ReflectFieldHandle contentProviderField;

    public static IInterface getContentProvider(ContentProviderClient contentProviderClient) {
        return contentProviderField != null ? (IInterface) contentProviderField.get(contentProviderClient) : null;
    }
}
