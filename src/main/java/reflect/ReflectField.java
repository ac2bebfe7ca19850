/*
 * Static access through a null receiver, which Field ignores for static fields.
 */
package reflect;

import java.lang.reflect.Field;

/**
 * A static field of the bound class.
 */
public class ReflectField extends FieldAccessor {

    public ReflectField(Field field) {
        super(field);
    }

    public Object get() {
        return get(null);
    }

    public void set(Object value) {
        set(null, value);
    }
}
