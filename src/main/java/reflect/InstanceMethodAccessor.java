/*
 * Calls one bound method on a given receiver, passing args in declared parameter order.
 */
package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * An instance method of the bound class. What the method throws is thrown on, unchecked.
 */
public class InstanceMethodAccessor {

    public final Method method;

    public InstanceMethodAccessor(Method method) {
        this.method = method;
    }

    public Object invoke(Object receiver, Object[] args) {
        try {
            // The method's own exception goes on unchecked, unwrapped from
            // InvocationTargetException; an access failure is wrapped in RuntimeException.
            return method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw ReflectUtil.unchecked(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
