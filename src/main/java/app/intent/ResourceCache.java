/*
 * Builds a Resources object for a package's APK on the first request and caches it under the
 * package name. Every call, cached or not, reads styled attributes from a new theme. One shared
 * instance per process comes from getInstance().
 */
package app.intent;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.HashMap;

import app.asset.AssetManagerHelper;
import app.util.SingletonFactory;

/**
 * Resources of packages loaded from their APKs, kept per package so that each APK is loaded once.
 */
public class ResourceCache {

    private static SingletonFactory factory = new SingletonFactory() {
        @Override public ResourceCache create() {
            return new ResourceCache();
        }
    };

    public final HashMap<String, Resources> resources = new HashMap<>();

    public static ResourceCache getInstance() {
        return (ResourceCache) factory.get();
    }

    /**
     * The values of attrs in the theme themeRes of the package's APK at sourceDir; null where the
     * APK cannot be loaded.
     */
    public synchronized ResolvedResource resolve(String packageName, String sourceDir, int themeRes, int[] attrs) {
        // Keyed by package name alone: a later call with another sourceDir for the same package
        // reuses the Resources loaded first.
        Resources res = resources.get(packageName);
        if (res == null) {
            AssetManager assets = AssetManagerHelper.getAssetManager();
            // A zero result from addAssetPath counts as failure; nothing is cached then, so the
            // next call tries again.
            if (assets == null || AssetManagerHelper.addAssetPath(assets, sourceDir) == 0) {
                return null;
            }
            Resources system = Resources.getSystem();
            // Uses the system display metrics and configuration rather than those of any app
            // context.
            res = new Resources(assets, system.getDisplayMetrics(), system.getConfiguration());
            resources.put(packageName, res);
        }
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(themeRes, true);
        // The TypedArray passes to the caller inside ResolvedResource; nothing here recycles it.
        return new ResolvedResource(theme.obtainStyledAttributes(attrs));
    }

    public static class ResolvedResource {

        public final TypedArray attributes;

        public ResolvedResource(TypedArray attributes) {
            this.attributes = attributes;
        }
    }
}
