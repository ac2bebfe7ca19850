/*
 * Fills a service's handler table from c() when init() runs, then finds the handler for a
 * reflected method by its name.
 */
package app.ipc3;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A hooked system service, named by its interface descriptor. c() gives its handler table, kept by
 * name of the method each handler serves.
 */
public abstract class NativeServiceStub {

    public final String descriptor;

    public HashMap handlers;

    public NativeServiceStub(String descriptor) {
        this.descriptor = descriptor;
    }

    public abstract HashMap c();

    public void init() {
        registerMethods();
    }

    public void registerMethods() {
        handlers = c();
    }

    public MethodHandler b(Method method) {
        // Needs init() first, because handlers is null until then; a method with no entry gets
        // null.
        return (MethodHandler) handlers.get(method.getName());
    }
}
