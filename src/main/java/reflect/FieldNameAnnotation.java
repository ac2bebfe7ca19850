/*
 * A holder field of type ReflectField is bound for static access; any other type gets a
 * FieldAccessor.
 */
package reflect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the field of the bound class that the annotated accessor stands for.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldNameAnnotation {
    String name();
}
