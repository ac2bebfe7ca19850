/*
 * Used as the value of ConstructorAnnotation; each string goes through Class.forName, so nested
 * classes take binary names such as Outer$Inner.
 */
package reflect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Parameter types given by class name, for types that cannot be named as class literals.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeNameAnnotation {
    String[] strings();

    /**
     * As the callers give it; binding reads the types from strings alone.
     */
    int type();
}
