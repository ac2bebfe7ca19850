/*
 * Runs two lookups against the current application's package manager: which activity an intent
 * resolves to, and whether its data Uri names a content provider that exists.
 */
package app.proxy;

import android.app.ActivityThread;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/**
 * Resolves intents through the package manager of the running application.
 */
public class IntentProxyHelper {

    /**
     * What the intent resolves to among activities, null when nothing handles it.
     */
    public static ResolveInfo resolveActivity(int userId, Intent intent, String packageName) {
        // Flags 0 applies no extra match flags such as MATCH_DEFAULT_ONLY.
        return packageManager().resolveActivity(intent, 0);
    }

    /**
     * The intent's content Uri when a provider serves its authority, else null.
     */
    public static Uri resolveUri(int userId, Intent intent, String packageName) {
        Uri data = intent.getData();
        if (data != null && ContentResolver.SCHEME_CONTENT.equals(data.getScheme())
                && packageManager().resolveContentProvider(data.getAuthority(), 0) != null) {
            return data;
        }
        return null;
    }

    private static PackageManager packageManager() {
        // currentApplication() is null before the application is created, so both lookups need a
        // running application.
        return ActivityThread.currentApplication().getPackageManager();
    }
}
