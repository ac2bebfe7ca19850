/*
 * Groups file helpers around android.os.FileUtils: setting permissions and copying through
 * reflection, plus closing streams quietly. copyFile chooses its path by platform level. From
 * Android Q on, it opens both files and passes the streams to the public FileUtils.copy. Below Q,
 * it calls copyFileOrThrow through a reflective accessor, and does nothing if that accessor is
 * null.
 */
package os.reflect;

import android.os.Build;
import android.os.FileUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import reflect.MethodNameAnnotation;
import reflect.ReflectUtil;
import reflect.StaticMethodAccessor;

public class FileUtilsReflect {

    public static Class fileUtilsClass = ReflectUtil.findClassByName(
            FileUtilsReflect.class, "android.os.FileUtils"
    );

    @MethodNameAnnotation(name = "setPermissions", value = { File.class, int.class, int.class, int.class })
    private static StaticMethodAccessor permissionsSetter;

    public static int setPermissions(File file, int mode, int gid, int uid) {
        // Returns -1 when the accessor is null; otherwise the boxed result of the call is unboxed
        // and returned.
        return permissionsSetter != null ? (int) permissionsSetter.invoke(new Object[]{file, mode, gid, uid}) : -1;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            // A null argument is skipped, and any Exception from close is swallowed, runtime ones
            // included.
            try {
                closeable.close();
            } catch (Exception ex) {
                // ignored
            }
        }
    }

    public static void copyFile(File src, File dst) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The nested try-with-resources closes the output before the input, and still closes
            // the input if opening dst throws.
            try (final FileInputStream in = new FileInputStream(src)) {
                try (final FileOutputStream out = new FileOutputStream(dst)) {
                    FileUtils.copy(in, out);
                }
            }
        } else {
            if (copyFileMethod != null) {
                copyFileMethod.invoke(new Object[]{src, dst});
            }
        }
    }

    /**
     * Declared after copyFile, but as a static field it is set up when the class initializes,
     * before any call to copyFile can read it.
     */
    @MethodNameAnnotation(name = "copyFileOrThrow", value = { File.class, File.class })
    private static StaticMethodAccessor copyFileMethod;

}
