/*
 * Keeps the set of package names installed in the engine for each user id and answers membership
 * tests. One shared instance per process comes from getInstance().
 */
package app.hook.system;

import android.util.SparseArray;

import java.util.HashSet;

import app.util.SingletonFactory;

/**
 * The packages installed inside the engine, per user. The engine fills installedPackages.
 */
public class PackageManagerHook {

    private static SingletonFactory factory = new SingletonFactory() {
        @Override public PackageManagerHook create() {
            return new PackageManagerHook();
        }
    };

    public final SparseArray<HashSet<String>> installedPackages = new SparseArray<>();

    public static PackageManagerHook getInstance() {
        return (PackageManagerHook) factory.get();
    }

    public boolean matchesPackage(String packageName, int userId) {
        // A user with no set yet counts as having nothing installed, so the answer is false rather
        // than an error.
        HashSet<String> packages = installedPackages.get(userId);
        return packages != null && packages.contains(packageName);
    }
}
