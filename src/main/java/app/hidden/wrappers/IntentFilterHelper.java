/*
 * Reads and replaces the hidden action and category collections of an IntentFilter, and calls its
 * hidden hasDataAuthority, returning false when that method is unbound. The action field's
 * declared type varies by platform version. getActions and setActions therefore inspect the
 * runtime value or the field type and convert between ArrayList and ArraySet. setCategories stores
 * the list as given, with no type check.
 */
package app.hidden.wrappers;

import android.content.IntentFilter;
import android.os.Build;
import android.util.ArraySet;

import java.util.ArrayList;

import reflect.FieldNameAnnotation;
import reflect.MethodNameAnnotation;
import reflect.FieldAccessor;
import reflect.InstanceMethodAccessor;
import reflect.ReflectUtil;

public class IntentFilterHelper {
    public static Class intentFilterClass = ReflectUtil.findClass(IntentFilterHelper.class, IntentFilter.class);

    @FieldNameAnnotation(name = "mActions")
    private static FieldAccessor actionsField;
    @FieldNameAnnotation(name = "mCategories")
    private static FieldAccessor categoriesField;
    @MethodNameAnnotation(name = "hasDataAuthority", value = IntentFilter.AuthorityEntry.class)
    private static InstanceMethodAccessor hasDataAuthorityMethod;

    public static boolean hasActions() {
        return actionsField != null;
    }

    public static boolean hasDataAuthority(IntentFilter intentFilter, IntentFilter.AuthorityEntry authorityEntry) {
        return hasDataAuthorityMethod != null ? (boolean) hasDataAuthorityMethod.invoke(intentFilter, new Object[]{authorityEntry}) : false;
    }

    public static ArrayList getActions(IntentFilter intentFilter) {
        Object actions;
        if (actionsField != null && (actions = actionsField.get(intentFilter)) != null) {
            // An ArrayList value is returned as the accessor gave it. An ArraySet, on Android 13
            // and later, is copied into a new ArrayList, so edits to that result don't reach the
            // filter. Any other type yields null.
            if (actions instanceof ArrayList) {
                return (ArrayList) actions;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (actions instanceof ArraySet)) {
                return new ArrayList((ArraySet) actions);
            }
        }
        return null;
    }

    public static void setActions(IntentFilter intentFilter, ArrayList arrayList) {
        if (actionsField != null) {
            // The choice follows the field's declared type, not its current value. An ArrayList
            // field takes the given list itself. An ArraySet field, handled on Android 10 and
            // later, receives a new ArraySet copy. Any other type leaves the filter unchanged.
            Class<?> fieldType = actionsField.getField().getType();
            if (fieldType == ArrayList.class) {
                actionsField.set(intentFilter, arrayList);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && fieldType == ArraySet.class) {
                actionsField.set(intentFilter, ArraySetHelper.newArraySet(arrayList));
            }
        }
    }

    public static void setCategories(IntentFilter intentFilter, ArrayList arrayList) {
        if (categoriesField != null) {
            categoriesField.set(intentFilter, arrayList);
        }
    }
}
