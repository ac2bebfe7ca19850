/*
 * Always throws and never returns normally. The listed unchecked types are rethrown unchanged, so
 * callers see their original type. Anything else, including checked exceptions and other runtime
 * exceptions, is wrapped in an IllegalStateException with the original as its cause.
 */
package app.util;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;

public class ExceptionRethrower {

    public static void rethrowRuntimeException(Exception e) {
        if (e instanceof SecurityException) {
            throw (SecurityException) e;
        }

        if (e instanceof BadParcelableException) {
            throw (BadParcelableException) e;
        }

        if (e instanceof IllegalArgumentException) {
            throw (IllegalArgumentException) e;
        }

        if (e instanceof NullPointerException) {
            throw (NullPointerException) e;
        }

        if (e instanceof IllegalStateException) {
            throw (IllegalStateException) e;
        }

        if (e instanceof NetworkOnMainThreadException) {
            throw (NetworkOnMainThreadException) e;
        }

        if (e instanceof UnsupportedOperationException) {
            throw (UnsupportedOperationException) e;
        }

        throw new IllegalStateException(e);
    }
}
