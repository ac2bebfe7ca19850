/*
 * Fixed-capacity stack of reusable objects. acquire pops the most recently released instance, or
 * returns null when empty, and release pushes one back unless the pool is full.
 */
package app.ipc;

public class SimplePool {
	public final Object[] pool;

	public int size;

	public SimplePool(int maxPoolSize) {
		if (maxPoolSize <= 0) {
			throw new IllegalArgumentException("The max pool size must be > 0");
		}
		pool = new Object[maxPoolSize];
	}

	public Object acquire() {
		if (size > 0) {
			final int lastPooledIndex = size - 1;
			Object instance = pool[lastPooledIndex];
			pool[lastPooledIndex] = null;
			size--;
			return instance;
		}
		return null;
	}

	public final boolean contains(Object instance) {
		for (int i = 0; i < size; i++) {
			if (pool[i] == instance) {
				return true;
			}
		}
		return false;
	}

	public boolean release(Object instance) {
		// An identity scan of the live slots rejects releasing the same object twice.
		if (contains(instance)) {
			throw new IllegalStateException("Already in the pool!");
		}
		if (size < pool.length) {
			pool[size] = instance;
			size++;
			return true;
		}
		// When the pool is full, release returns false and the caller keeps the object.
		return false;
	}
}
