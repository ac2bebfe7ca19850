/*
 * Writes component names in package/class short form into a StringBuilder, shortening the class
 * name relative to its package.
 */
package app.util;

import android.content.ComponentName;

public class ComponentNameUtils {
    public static void appendShortName(StringBuilder stringBuilder, String packageName, String className) {
        if (className.startsWith(packageName)) {
            int packageLength = packageName.length();
            int classLength = className.length();
            // The prefix is dropped only when a dot follows it, and that dot is kept. Package a.b
            // with class a.b.Main writes .Main, but class a.bc.Main is written whole.
            if (classLength > packageLength && className.charAt(packageLength) == '.') {
                stringBuilder.append(className, packageLength, classLength);
                return;
            }
        }
        stringBuilder.append(className);
    }

    public static void appendComponentName(StringBuilder stringBuilder, ComponentName name) {
        appendFlattenedName(stringBuilder, name.getPackageName(), name.getClassName());
    }

    public static void appendFlattenedName(StringBuilder stringBuilder, String pkg, String cls) {
        stringBuilder.append(pkg).append('/');
        appendShortName(stringBuilder, pkg, cls);
    }
}
