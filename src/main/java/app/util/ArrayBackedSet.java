/*
 * Presents an existing array as a Set without copying it or removing duplicates. size reports the
 * array length, and iteration walks the elements in index order. The iterator's remove throws, and
 * add inherited from AbstractSet is unsupported as well.
 */
package app.util;

import java.util.AbstractSet;
import java.util.Iterator;

public final class ArrayBackedSet extends AbstractSet {
	public Object[] elements;

	public ArrayBackedSet(final Object[] elements) {
		this.elements = elements;
	}

	@Override
	public Iterator iterator() {
		return new ArrayBackedSetIterator(elements);
	}

	@Override
	public int size() {
		return elements.length;
	}

	public static final class ArrayBackedSetIterator implements Iterator {
		public int position;

		public final Object[] elements;

		public ArrayBackedSetIterator(final Object[] elements) {
			this.elements = elements;
		}

		@Override
		public boolean hasNext() {
			return position != elements.length;
		}

		@Override
		public Object next() {
			return elements[position++];
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}
	}
}
