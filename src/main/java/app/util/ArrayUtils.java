/*
 * Static helpers over arrays, lists and collections, built around null tolerance. Most helpers
 * treat a null container as empty and return false, -1 or null instead of throwing. The exceptions
 * are parseIntArray and checkRegion, which throw on bad input, and findFirstGap, which requires
 * list elements that cast to int.
 */
package app.util;

import android.util.Base64;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class ArrayUtils {

    public static String decodeBase64(String str) {
        return new String(Base64.decode(str, Base64.DEFAULT));
    }



    public static int[] newUnpaddedIntArray(int minLength) {
        return new int[minLength];
    }

    public static HashSet copyHashSet(HashSet source) {
        return source != null ? new HashSet(source) : null;
    }

    public static boolean containsSafe(Collection collection, Object obj) {
        return collection != null ? collection.contains(obj) : false;
    }

    public static boolean containsInt(int[] array, int anInt) {
        if (array == null) {
            return false;
        }

        for (int e : array) {
            if (e == anInt) {
                return true;
            }
        }

        return false;
    }

    public static boolean containsElement(Object[] array, Object element) {
        return indexOfElement(array, element, 0) != -1;
    }

    /**
     * Each entry is Base64-decoded and then parsed as a decimal int. A null array throws
     * NullPointerException, and a decoded value that isn't numeric throws NumberFormatException.
     */
    public static int[] parseIntArray(String[] strArray) {
        int[] result = new int[strArray.length];

        for (int a = 0; a < strArray.length; a++) {
            result[a] = Integer.parseInt(decodeBase64(strArray[a]));
        }

        return result;
    }


    /**
     * Binary search for the first index whose value differs from the index, assuming sorted
     * distinct non-negative Integers. For [0,1,3]: low 0, high 2; mid 1 holds 1, so low becomes 2;
     * the loop stops; list[2] is 3, so 2 is returned. For [0,1,2] the last value equals its index,
     * so 3 is returned. An empty or null list gives 0.
     */
    public static int findFirstGap(List list) {
        if (isEmptyCollection(list)) {
            return 0;
        }
        int low = 0;
        int high = list.size() - 1;
        while (low < high) {
            int mid = (low + high) / 2;
            //这里是因为索引位置的数字就是索引，说明前面是连续的没有断掉那么将索引连续没断的对应索引右移
            if ((int) list.get(mid) == mid) {
                low = mid + 1;
            }else{
                //这里把本次索引的索引值保留起来，并且总右边将数组砍半，保持不会导致指针越界的同时还能保证从左边尽可能最前无断裂开始重新缩小范围
                high = mid;
            }
        }
        //(int) list.get(low) == low这里前面二分查询的high本身就不是确保连续的，查询完了就知道到底是不是连续的，如果不是，那么此刻是不是说明this刚好为连续即+1，否则就是num值
        return (int) list.get(high) == high ? high + 1 : high;
    }

    public static int indexOfInstance(Object[] objArr, Class classObj, int startOffset) {
        int i = 0;
        // A negative start offset is treated as 0. An offset at or past the end returns -1 without
        // touching classObj.
        if (startOffset >= 0) {
            i = startOffset;
        }
        if (objArr != null && objArr.length > i) {
            while (i < objArr.length) {
                if (classObj.isInstance(objArr[i])) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    /**
     * Objects.equals lets a null search value match null elements. The start index i must not be
     * negative.
     */
    public static int indexOfElement(Object[] array, Object element, int i) {
        if (array == null) {
            return -1;
        }

        for (; i < array.length; i++) {
            if (Objects.equals(array[i], element)) {
                return i;
            }
        }

        return -1;
    }

    public static boolean isEmptyCollection(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyLongArray(long[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    public static int lastIndexOfInstance(Object[] objArr, Class classObj) {
        if (objArr != null && objArr.length > 0) {
            for (int i = objArr.length - 1; i >= 0; i--) {
                if (classObj.isInstance(objArr[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Removes only the first equal element, and reports a list emptied by the removal as null
     * rather than as an empty list.
     */
    public static ArrayList removeElement(ArrayList list, Object instance) {
        if (list == null) return null;
        list.remove(instance);
        if (list.isEmpty()) return null;
        return list;
    }

    public static void checkRegion(int capacity, int regionStart, int regionLength) {
        if (capacity < 0) {
            throw new ArrayIndexOutOfBoundsException("Negative length: " + capacity);
        }
        // OR-ing the two values is negative if either one is negative. Comparing regionStart with
        // capacity minus regionLength avoids overflow in a sum. For capacity 10, start 8 and
        // length 3: 8 > 7, so it throws.
        if ((regionStart | regionLength) < 0 || regionStart > capacity - regionLength) {
            throw new ArrayIndexOutOfBoundsException("length=" + capacity + "; regionStart=" + regionStart + "; regionLength=" + regionLength);
        }
    }

}
