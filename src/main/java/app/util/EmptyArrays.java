/*
 * Shared zero-length int and Object arrays, safe to reuse because they hold nothing.
 */
package app.util;

public class EmptyArrays {

    public static final int[] INTS = new int[0];

    public static final Object[] OBJECTS = new Object[0];
}
