/*
 * Reads and writes one field of a given object, wrapping IllegalAccessException in
 * RuntimeException; ReflectUtil makes the field accessible before building the accessor.
 */
package reflect;

import java.lang.reflect.Field;

/**
 * An instance field of the bound class.
 */
public class FieldAccessor {

    public final Field field;

    public FieldAccessor(Field field) {
        this.field = field;
    }

    public Field getField() {
        return field;
    }

    public Object get(Object obj) {
        try {
            return field.get(obj);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void set(Object obj, Object value) {
        try {
            field.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
