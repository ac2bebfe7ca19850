/*
 * Decides whether an activity's theme makes its window translucent, floating or show the
 * wallpaper. It resolves the framework window-style attributes for that theme through
 * ResourceCache, and any one of the three flags being set gives true.
 */
package app.util;

import android.content.pm.ActivityInfo;

import app.intent.ResourceCache;
import app.resources.FrameworkStyleables;

public class ThemeChecker {
    public static boolean isTranslucentOrFloating(ActivityInfo activityInfo) {

        // getThemeResource falls back to the application theme. When neither theme is set, or the
        // info is null, the answer is false.
        if (activityInfo != null && activityInfo.getThemeResource() != 0) {
            // Any failure while resolving or reading the attributes is caught below and ends in
            // false, the same as an opaque theme.
            try {
                // Resolve the attributes
                ResourceCache.ResolvedResource resolved = ResourceCache.getInstance().resolve(activityInfo.packageName,
                        activityInfo.applicationInfo.sourceDir, activityInfo.getThemeResource(),
                        (int[]) FrameworkStyleables.windowStyle.get());

                if (resolved != null && resolved.attributes != null) {
                    boolean isTranslucent = resolved.attributes.getBoolean((Integer) FrameworkStyleables.windowTranslucentAttr.get(), false);
                    boolean isFloating = resolved.attributes.getBoolean((Integer) FrameworkStyleables.windowFloatingAttr.get(), false);
                    boolean isShowWallpaper = resolved.attributes.getBoolean((Integer) FrameworkStyleables.windowShowWallpaperAttr.get(), false);

                    return isFloating || isTranslucent || isShowWallpaper;
                }
            } catch (Exception ignored) {
            }
        }

        return false;
    }
}
