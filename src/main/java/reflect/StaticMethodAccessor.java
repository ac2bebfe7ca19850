/*
 * Invokes with a null receiver, which Method.invoke ignores for static methods.
 */
package reflect;

import java.lang.reflect.Method;

/**
 * A static method of the bound class.
 */
public class StaticMethodAccessor extends InstanceMethodAccessor {

    public StaticMethodAccessor(Method method) {
        super(method);
    }

    public Object invoke(Object[] args) {
        return invoke(null, args);
    }
}
