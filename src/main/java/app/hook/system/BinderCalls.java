/*
 * One instance per contract serves both ends of a binder link. call() turns a method name and
 * arguments into a transaction, and onTransact() on the receiving binder turns it back into a
 * reflective call on the target, writing the result into the reply. Both ends index the same
 * name-sorted method array, so they agree on codes without a table. On both ends, toParcel and
 * fromParcel turn interfaces into binders and back, and asInterface chooses between a local object
 * and a proxy.
 */
package app.hook.system;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import app.ipc.AssistCallback;
import app.ipc.IntentReceiver;
import app.ipc.IntentSender2;
import app.ipc2.ApplicationThreadInterface;
import reflect.ReflectUtil;

/**
 * The marshalling that the host binder contracts share. A method's transaction code is
 * FIRST_CALL_TRANSACTION plus its position among the contract's methods sorted by name, so proxy
 * and stub derive the same code. After the interface token the arguments go in order through
 * Parcel.writeValue, and the reply holds the exception status, then the result the same way. An
 * interface crosses as its binder; an array arrives with its declared element type.
 */
public final class BinderCalls {

    /**
     * Its declared methods fix the transaction codes; asInterface also uses it to test whether a
     * local object already implements it.
     */
    public final Class contract;
    /**
     * call() writes it as the interface token and onTransact() enforces it, so both ends must hold
     * the same string.
     */
    public final String descriptor;
    private final Function<IBinder, IInterface> proxyFactory;
    private final Method[] methods;

    public BinderCalls(Class contract, String descriptor, Function<IBinder, IInterface> proxyFactory) {
        this.contract = contract;
        this.descriptor = descriptor;
        this.proxyFactory = proxyFactory;
        // Sorting by name gives the same index, and so the same code, at both ends. Example:
        // methods b, a, c sort to a, b, c, and c travels as FIRST_CALL_TRANSACTION + 2.
        methods = Arrays.stream(contract.getDeclaredMethods())
                .sorted(Comparator.comparing(Method::getName))
                .toArray(Method[]::new);
    }

    /**
     * The contract's asInterface: null for null, the local object where the binder is in this
     * process, else a proxy.
     */
    public IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Non-null only for a binder in this process attached under this descriptor; the
        // isInstance check sends an object of another type to the proxy instead.
        IInterface local = binder.queryLocalInterface(descriptor);
        return contract.isInstance(local) ? local : proxyFactory.apply(binder);
    }

    /**
     * The proxy side of the method with that name.
     */
    public Object call(IBinder remote, String name, Object... args) {
        // An unknown name throws IllegalArgumentException before any Parcel is obtained.
        int index = indexOf(name);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            for (Object arg : args) {
                // onTransact reads the arguments back in parameter order, so they must be passed
                // in declared order.
                data.writeValue(toParcel(arg));
            }
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + index, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply; otherwise skips the
            // no-exception marker to reach the result.
            reply.readException();
            // The declared return type lets fromParcel rebuild interfaces and typed arrays; a void
            // method reads back the null that onTransact wrote.
            return fromParcel(reply, methods[index].getReturnType());
        } catch (RemoteException e) {
            // the contracts' methods declare no checked exception
            throw new RuntimeException(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * The stub side: false for a code that is not one of the contract's methods.
     */
    public boolean onTransact(IInterface target, int code, Parcel data, Parcel reply) {
        int index = code - IBinder.FIRST_CALL_TRANSACTION;
        // Out-of-range codes return false with data unread and reply untouched, so the caller can
        // pass them on.
        if (index < 0 || index >= methods.length) {
            return false;
        }
        data.enforceInterface(descriptor);
        Class[] types = methods[index].getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Each parameter's type turns binders back into interfaces and gives arrays their
            // element type; primitives arrive boxed and invoke unboxes them.
            args[i] = fromParcel(data, types[i]);
        }
        Object result;
        try {
            result = methods[index].invoke(target, args);
        } catch (InvocationTargetException e) {
            // The target's own exception leaves onTransact unchecked instead of being written into
            // the reply.
            throw ReflectUtil.unchecked(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        reply.writeNoException();
        reply.writeValue(toParcel(result));
        return true;
    }

    private int indexOf(String name) {
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(name)) {
                return i;
            }
        }
        // Where several methods share a name, the first in the sorted array is used.
        throw new IllegalArgumentException(name);
    }

    private static Object toParcel(Object value) {
        // Interfaces are replaced by their binder, which writeValue can carry; other values go
        // through as they are.
        return value instanceof IInterface ? ((IInterface) value).asBinder() : value;
    }

    private static Object fromParcel(Parcel parcel, Class type) {
        Object value = parcel.readValue(BinderCalls.class.getClassLoader());
        // Only a binder bound for an interface-typed slot is wrapped; a plain IBinder parameter
        // receives the binder itself.
        if (value instanceof IBinder && IInterface.class.isAssignableFrom(type)) {
            return asInterface((IBinder) value, type);
        }
        // readValue returns a generic array, for example Parcelable[] for an Account[] slot, and
        // Arrays.copyOf remakes it with the declared element type. An array already of that type,
        // such as String[], is returned unchanged.
        if (value instanceof Object[] && type.isArray() && !type.isInstance(value)) {
            Object[] array = (Object[]) value;
            return Arrays.copyOf(array, array.length, type);
        }
        return value;
    }

    private static IInterface asInterface(IBinder binder, Class type) {
        if (type == AssistCallback.class) {
            return AssistCallback.Stub.asInterface(binder);
        }
        if (type == IntentSender2.class) {
            return IntentSender2.Stub.asInterface(binder);
        }
        try {
            // Any other interface type gets the local object when the binder's descriptor is
            // attached in this process, otherwise a wrapper whose asBinder is that binder.
            IInterface local = binder.queryLocalInterface(binder.getInterfaceDescriptor());
            return local != null ? local : (ApplicationThreadInterface) () -> binder;
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The contracts' writeList: the count (-1 for null), then each element as a nullable
     * parcelable.
     */
    public static void writeList(Parcel parcel, List list, int flags) {
        // -1 keeps a null list apart from an empty one, which writes 0.
        if (list == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(list.size());
        for (Object item : list) {
            // Each element must be Parcelable or the cast throws ClassCastException; null elements
            // are allowed.
            IntentReceiver.ParcelUtils.writeParcelableContent(parcel, (Parcelable) item, flags);
        }
    }
}
