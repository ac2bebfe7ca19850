/*
 * value() must list the exact parameter types; lookup uses getDeclaredMethod, so methods the bound
 * class inherits are not found.
 */
package reflect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the method of the bound class, with its parameter types, that the annotated accessor
 * stands for. The name "" stands for a constructor.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MethodNameAnnotation {
    String name();

    Class[] value();
}
