/*
 * Looks up a framework package-state class by name and declares a reflective handle for its static
 * DEFAULT field, which the annotation names.
 */
package app.pkg.state;

import reflect.FieldNameAnnotation;
import reflect.ReflectField;
import reflect.ReflectUtil;

public class PackageUserStateRef {

  public static Class frameworkClass = ReflectUtil.findClassByName(PackageUserStateRef.class,
      "android.content.pm.pkg.FrameworkPackageUserState");

  @FieldNameAnnotation(name = "DEFAULT") public static ReflectField defaultState;

}
