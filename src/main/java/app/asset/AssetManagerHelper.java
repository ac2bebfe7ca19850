package app.asset;

import reflect.EmptyArgs;
import reflect.FieldGetter;
import reflect.MethodInvoker;
import reflect.ReflectBinder;

import app.util.ArgHolder;

import android.content.res.AssetManager;

/**
 * AssetManager助手类
 */
public class AssetManagerHelper {

  public static Class assetManagerClass = ReflectBinder.bind(AssetManagerHelper.class, AssetManager.class);
  @EmptyArgs(name = "addAssetPath", value = String.class) private static MethodInvoker addAssetPathMethod;
  @EmptyArgs(name = "", value = {}) private static FieldGetter assetManagerGetter;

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
      return (AssetManager) assetManagerGetter.get(ArgHolder.NO_ARGS);
    }
    return null;
  }
}
