/*
 * Looks up user ids through UserHandle's static myUserId and getCallingUserId by reflection; each
 * returns 0 when its accessor is null. myUserId caches its first answer in a public static field,
 * while getCallingUserId asks again on every call.
 */
package os.reflect;

import reflect.MethodNameAnnotation;
import reflect.ReflectUtil;
import reflect.StaticMethodAccessor;

public class UserHandleReflect {

    public static Class userHandleClass = ReflectUtil.findClassByName(
            UserHandleReflect.class, "android.os.UserHandle"
    );

    @MethodNameAnnotation(name = "myUserId", value = {})
    private static StaticMethodAccessor myUserIdMethod;

    @MethodNameAnnotation(name = "getCallingUserId", value = {})
    private static StaticMethodAccessor getCallingUserIdMethod;

    // -1 until the user id has been looked up once
    public static int cachedUserId = -1;

    public static int myUserId() {
        int userId = 0;
        // If the lookup itself returns -1, that value is cached and the next call looks up again.
        // With a null accessor, 0 is cached, so the accessor is never consulted on later calls.
        if (cachedUserId == -1) {
            if (myUserIdMethod != null) {
                userId = (int) myUserIdMethod.invoke((Object[]) null);
            }
            cachedUserId = userId;
            return userId;
        }
        return cachedUserId;
    }

    public static boolean isUserHandleClass(Class clazz) {
        // Compares by identity, so this returns true for a null argument when the class lookup
        // produced null.
        return userHandleClass == clazz;
    }

    public static int getCallingUserId() {
        int userId = 0;
        if (getCallingUserIdMethod != null) {
            userId = (int) getCallingUserIdMethod.invoke((Object[]) null);
        }
        return userId;
    }
}
