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
  @MethodNameAnnotation(name = "", value = {}) private static ConstructorAccessor assetManagerGetter;

  public static int addAssetPath(AssetManager am, String path) {
    // Returns 0 when addAssetPath could not be bound.
    if (addAssetPathMethod != null) {
      // Unboxing a null result would throw NullPointerException.
      return (Integer) addAssetPathMethod.invoke(am, new Object[]{path});
    }
    return 0;
  }

  public static AssetManager getAssetManager() {
    if (assetManagerGetter != null) {
      // Returns null when the getter could not be bound.
      return (AssetManager) assetManagerGetter.newInstance(EmptyArrays.OBJECTS);
    }
    return null;
  }
}
