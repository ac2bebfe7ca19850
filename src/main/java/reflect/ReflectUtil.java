/*
 * findClass walks the holder's static fields. For each field carrying FieldNameAnnotation,
 * MethodNameAnnotation or ConstructorAnnotation, it looks up the named member on the target, makes
 * it accessible and stores the matching accessor in the field. findClassByName does the same
 * starting from a class name. unchecked() serves the accessors by turning what a reflective call
 * threw into something that can be thrown on.
 */
package reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Binds a holder class to the class it wraps: each annotated static field of the holder is set to
 * an accessor for the member of that class that the annotation names (declared members, hidden
 * and private ones too). A member that is not there leaves its field null.
 */
public class ReflectUtil {

    public static Class findClass(Class holder, Class target) {
        for (Field field : holder.getDeclaredFields()) {
            // Instance fields are never touched; an unannotated static field gets a null accessor
            // and keeps its value.
            if (Modifier.isStatic(field.getModifiers())) {
                try {
                    Object accessor = accessorFor(field, target);
                    if (accessor != null) {
                        // The holder's field may be private, so it is made accessible before the
                        // write.
                        field.setAccessible(true);
                        field.set(null, accessor);
                    }
                } catch (ReflectiveOperationException | LinkageError e) {
                    // not found: the field stays null
                }
            }
        }
        // Returns the target, so a holder can assign it to a field whose initializer binds the
        // rest.
        return target;
    }

    /**
     * Null when no class has that name.
     */
    public static Class findClassByName(Class holder, String name) {
        try {
            return findClass(holder, Class.forName(name));
        } catch (ClassNotFoundException e) {
            // A missing class leaves every accessor field of the holder null.
            return null;
        }
    }

    private static Object accessorFor(Field field, Class target) throws ReflectiveOperationException {
        // The annotations are tried in this order; a field carrying several is bound by the first
        // found.
        FieldNameAnnotation fieldName = field.getAnnotation(FieldNameAnnotation.class);
        if (fieldName != null) {
            Field member = accessible(target.getDeclaredField(fieldName.name()));
            // The holder field's declared type decides the access: ReflectField gets static
            // access, anything else instance access.
            return field.getType() == ReflectField.class ? new ReflectField(member) : new FieldAccessor(member);
        }
        MethodNameAnnotation methodName = field.getAnnotation(MethodNameAnnotation.class);
        if (methodName != null) {
            if (methodName.name().isEmpty()) {
                return new ConstructorAccessor(accessible(target.getDeclaredConstructor(methodName.value())));
            }
            Method member = accessible(target.getDeclaredMethod(methodName.name(), methodName.value()));
            // A field typed StaticMethodAccessor gets the null-receiver invoke(args); any other
            // type gets InstanceMethodAccessor.
            return field.getType() == StaticMethodAccessor.class ? new StaticMethodAccessor(member) : new InstanceMethodAccessor(member);
        }
        ConstructorAnnotation constructor = field.getAnnotation(ConstructorAnnotation.class);
        if (constructor != null) {
            String[] names = constructor.value().strings();
            Class[] types = new Class[names.length];
            for (int i = 0; i < names.length; i++) {
                // A name that fails to load throws ClassNotFoundException, which findClass
                // catches, so the field stays null.
                types[i] = Class.forName(names[i]);
            }
            return new ConstructorAccessor(accessible(target.getDeclaredConstructor(types)));
        }
        return null;
    }

    private static <T extends AccessibleObject> T accessible(T member) {
        member.setAccessible(true);
        return member;
    }

    /**
     * What a reflective call threw, to be thrown on unchecked.
     */
    public static RuntimeException unchecked(Throwable cause) {
        // Returns rather than throws, so callers write throw unchecked(...) and the compiler sees
        // the path end; an Error cannot be returned as a RuntimeException and is thrown here
        // directly.
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new RuntimeException(cause);
    }
}
