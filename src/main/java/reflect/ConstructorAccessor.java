/*
 * Wraps a bound constructor so that callers create instances without handling checked exceptions.
 */
package reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * A constructor of the bound class.
 */
public class ConstructorAccessor {

    public final Constructor constructor;

    public ConstructorAccessor(Constructor constructor) {
        this.constructor = constructor;
    }

    public Object newInstance(Object[] args) {
        try {
            // An exception thrown by the constructor itself goes on unchecked through
            // ReflectUtil.unchecked; other reflective failures, such as an abstract class, are
            // wrapped in RuntimeException.
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw ReflectUtil.unchecked(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
