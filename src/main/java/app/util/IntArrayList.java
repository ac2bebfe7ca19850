/*
 * Keeps ints in a growable primitive array with a separate size count; slots beyond size are spare
 * capacity. add and insert grow the array through ensureCapacity before shifting elements. clone
 * deep-copies the backing array, so the copy can change independently of the original.
 */
package app.util;

import java.util.Locale;

/**
 * 一个可用于存储原始int的非缩减数组。
 */
public class IntArrayList implements Cloneable {

    public int size;
    public int[] values;

    public IntArrayList() {
        this(10);
    }

    public IntArrayList(int initialCapacity) {
        if (initialCapacity == 0) {
            values= EmptyArrays.INTS;
        }else {
            values = ArrayUtils.newUnpaddedIntArray(initialCapacity);
        }
        size=0;
    }

    public final void ensureCapacity(int neededCapacity) {
        // The array grows when size plus the request reaches or exceeds its length. Below 6
        // elements it adds 12 slots, otherwise half the current size, but never less than needed.
        // Example: size 10 in length 10, asking for 1, gives 11 ≥ 10, so the new length is 5 + 10
        // = 15.
        int minCapacity = neededCapacity + size;
        if (minCapacity >= values.length) {
            int growthBy;
            if (size < 6) {
                growthBy = 12;
            } else {
                growthBy = size >> 1; // grow by 50%
            }
            growthBy += size;
            growthBy = Math.max(growthBy, minCapacity);
            int[] newArray = ArrayUtils.newUnpaddedIntArray(growthBy);
            System.arraycopy(values, 0, newArray, 0, size);
            values = newArray;
        }
    }

    public int size() {
        return size;
    }

    public int[] toArray() {
        int[] ret = new int[size];
        System.arraycopy(values, 0, ret, 0, size);
        return ret;
    }

    public void add(int value) {
        insert(size, value);
    }

    public void insert(int index, int value) {
        ensureCapacity(1);
        int toMove = size - index;
        // Size is raised before checkIndex, so index may equal the old size, which appends. Any
        // tail of toMove elements then shifts one slot right.
        size++;
        checkIndex(index);
        if (toMove != 0) {
            System.arraycopy(values, index, values, index + 1, toMove);
        }

        values[index] = value;
    }

    public final void checkIndex(int index) {
        if (index < 0 || size <= index) {
            throw new ArrayIndexOutOfBoundsException(String.format(Locale.ENGLISH,
                    "size %d index-%d", size, index));
        }
    }

    @Override
    public IntArrayList clone() throws CloneNotSupportedException {
        IntArrayList copy = (IntArrayList) super.clone();
        copy.values = values.clone();
        return copy;
    }

}
