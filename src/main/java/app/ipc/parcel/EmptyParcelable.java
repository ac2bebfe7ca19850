/*
 * Gives subclasses an empty writeToParcel and a creator() helper, so each subclass needs only a
 * one-line CREATOR.
 */
package app.ipc.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * A Parcelable with no content of its own: it crosses a binder as its type alone.
 */
public abstract class EmptyParcelable implements Parcelable {

    public static <T> Creator<T> creator(Supplier<T> factory, IntFunction<T[]> arrays) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                // Reads nothing from source; every unparcelled object is a new default instance.
                return factory.get();
            }

            @Override
            public T[] newArray(int size) {
                return arrays.apply(size);
            }
        };
    }

    @Override
    public int describeContents() {
        // 0: the content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
