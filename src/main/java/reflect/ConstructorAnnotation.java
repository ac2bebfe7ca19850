/*
 * ReflectUtil loads each name in value().strings() with Class.forName and binds the declared
 * constructor that takes exactly those types.
 */
package reflect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A constructor of the bound class whose parameter types are given by class name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConstructorAnnotation {
    String name();

    TypeNameAnnotation value();
}
