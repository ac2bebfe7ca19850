/*
 * Calls the static AsyncTask.setDefaultExecutor by reflection, through an accessor matched by name
 * and a single Executor parameter. When the accessor is null, nothing happens.
 */
package os.reflect;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

import reflect.MethodNameAnnotation;
import reflect.ReflectUtil;
import reflect.StaticMethodAccessor;

public class AsyncTaskReflect {

    /**
     * Holds the binary class name, computed once when this class is initialized.
     */
    public static final String asyncTaskName = AsyncTask.class.getName();

    public static Class asyncTaskClass = ReflectUtil.findClass(
            AsyncTaskReflect.class, AsyncTask.class
    );

    @MethodNameAnnotation(name = "setDefaultExecutor", value = Executor.class)
    private static StaticMethodAccessor defaultExecutorSetter;

    public static void setDefaultExecutor(Executor executor) {
        if (defaultExecutorSetter != null) {
            defaultExecutorSetter.invoke(new Object[]{executor});
        }
    }
}
