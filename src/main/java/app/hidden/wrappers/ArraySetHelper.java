/*
 * Wraps the platform ArraySet copy constructor so that any Collection becomes an ArraySet.
 */
package app.hidden.wrappers;

import android.util.ArraySet;

import java.util.Collection;

public abstract class ArraySetHelper {

    public static ArraySet newArraySet(Collection values) {
        return new ArraySet(values);
    }
}
