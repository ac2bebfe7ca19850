/*
 * Returns a new, empty ArrayList with default capacity on every call.
 */
package app.util;

import java.util.ArrayList;

public class ArrayListFactory {

    public static ArrayList newArrayList() {
        return new ArrayList();
    }
}
