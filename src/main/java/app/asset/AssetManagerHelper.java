/*
 * Gives reflective access to AssetManager's addAssetPath method and its no-argument constructor
 * through two static accessors, each described by the annotation on its field. Both public methods
 * check their accessor for null first and fall back to 0 or null, so callers must handle those
 * results when an accessor is unbound.
 */
package app.asset;

import reflect.ConstructorAccessor;
import reflect.InstanceMethodAccessor;
import reflect.MethodNameAnnotation;
import reflect.ReflectUtil;

import app.util.EmptyArrays;

import android.content.res.AssetManager;

/**
 * AssetManager助手类
 */
public class AssetManagerHelper {

  public static Class assetManagerClass = ReflectUtil.findClass(AssetManagerHelper.class, AssetManager.class);
  @MethodNameAnnotation(name = "addAssetPath", value = String.class) private static InstanceMethodAccessor addAssetPathMethod;
  /**
   * The empty parameter list matches the no-argument constructor, which getAssetManager calls with
   * an empty argument array.
   */
  @MethodNameAnnotation(name = "", value = {}) private static ConstructorAccessor assetManagerConstructor;

  /**
   * Returns the Integer from the reflective call unboxed, or 0 when the method accessor is
   * unbound.
   */
  public static int addAssetPath(AssetManager am, String path) {
    if (addAssetPathMethod != null) {
      return (Integer) addAssetPathMethod.invoke(am, new Object[]{path});
    }
    return 0;
  }

  public static AssetManager getAssetManager() {
    if (assetManagerConstructor != null) {
      // Returns null when the constructor could not be bound.
      return (AssetManager) assetManagerConstructor.newInstance(EmptyArrays.OBJECTS);
    }
    return null;
  }
}
