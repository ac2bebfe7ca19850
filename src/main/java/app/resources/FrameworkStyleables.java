/*
 * Loading this class binds it. The initializer of styleableClass calls
 * ReflectUtil.findClassByName, which sets each annotated field below to a static accessor on the
 * internal styleable class, or leaves it null.
 */
package app.resources;

import reflect.FieldNameAnnotation;
import reflect.ReflectField;
import reflect.ReflectUtil;

/**
 * The framework's Window styleable and the indexes of three of its attributes.
 */
public class FrameworkStyleables {

    public static Class styleableClass = ReflectUtil.findClassByName(
            FrameworkStyleables.class, "com.android.internal.R$styleable"
    );

    /**
     * These fields must keep no initializer, because static initializers run in textual order and
     * one here would overwrite what binding set.
     */
    @FieldNameAnnotation(name = "Window")
    public static ReflectField windowStyle;

    @FieldNameAnnotation(name = "Window_windowIsTranslucent")
    public static ReflectField windowTranslucentAttr;

    @FieldNameAnnotation(name = "Window_windowIsFloating")
    public static ReflectField windowFloatingAttr;

    @FieldNameAnnotation(name = "Window_windowShowWallpaper")
    public static ReflectField windowShowWallpaperAttr;
}
