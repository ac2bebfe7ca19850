/*
 * Reads the mService field of a WifiRttManager by reflection and returns it as an IInterface, or
 * null when the accessor is null. The cast throws ClassCastException if the stored value does not
 * implement IInterface.
 */
package net.zennora.rtt;

import reflect.FieldAccessor;
import reflect.FieldNameAnnotation;
import reflect.ReflectUtil;

import android.net.wifi.rtt.WifiRttManager;
import android.os.IInterface;

public class WifiRttManagerReflect {

    public static Class wifiRttManagerClass = ReflectUtil.findClassByName(
            WifiRttManagerReflect.class, "android.net.wifi.rtt.WifiRttManager"
    );

    @FieldNameAnnotation(name = "mService")
    private static FieldAccessor service;

    public static IInterface getService(WifiRttManager wifiRttManager) {
        if (service != null) {
            return (IInterface) service.get(wifiRttManager);
        }
        return null;
    }
    
}
