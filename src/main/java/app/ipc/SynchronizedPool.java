/*
 * Makes acquire and release of SimplePool run under one lock, which a caller can supply so the
 * pool shares it with other code.
 */
package app.ipc;

public class SynchronizedPool extends SimplePool{

    public final Object lock;

    public SynchronizedPool(int maxPoolSize) {
        this(maxPoolSize, new Object());
    }

    public SynchronizedPool(int maxPoolSize, Object lock) {
        super(maxPoolSize);
        this.lock = lock;
    }

    @Override
    public Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(Object element) {
        synchronized (lock) {
            return super.release(element);
        }
    }
}
