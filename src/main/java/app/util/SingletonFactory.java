/*
 * get() is synchronized, so concurrent first calls share one instance; if create() returns null,
 * the next get() calls it again.
 */
package app.util;

/**
 * Holds one instance per process, created by create() on the first get().
 */
public abstract class SingletonFactory {

    private Object instance;

    public abstract Object create();

    public final synchronized Object get() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }
}
