/*
 * Inspects and adjusts intents for the plugin runtime. PluginController supplies the current user,
 * package, app and caller, PackageManagerHook matches package names, and IntentProxyHelper
 * resolves activities and URIs. Most helpers are predicates on an intent's component or action.
 * handlePackageIntent and addAccountLoginExtras change the intent they receive.
 */
package app.util;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.hook.system.PackageManagerHook;
import app.ipc2.PluginController;
import app.proxy.IntentProxyHelper;

public class IntentUtils {

    public static boolean handlePackageIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            // A package: URI that PackageManagerHook matches for the current user has its opaque
            // part replaced with the controller's package name, so the resolution below sees that
            // name.
            if ("package".equals(data.getScheme())) {
                String packageName = data.getSchemeSpecificPart();
                if (packageName != null && PackageManagerHook.getInstance().matchesPackage(packageName, PluginController.getInstance().getUserId())) {
                    Uri uri = data.buildUpon().encodedOpaquePart(PluginController.getInstance().getPackageName()).build();
                    intent.setData(uri);
                }
            }
        }

        final int userId = PluginController.getInstance().getUserId();
        final String pkg = PluginController.getInstance().getPackageName();
        // Both resolutions always run, the URI one first. Either result being non-null makes the
        // intent count as handled.
        Uri uriResolve = IntentProxyHelper.resolveUri(userId, intent, pkg);

        return (IntentProxyHelper.resolveActivity(userId, intent, pkg) != null || uriResolve != null);
    }

    public static String getTargetPackage(Intent intent) {
        if (intent == null) {
            return null;
        }

        ComponentName component = intent.getComponent();

        // An explicit component's package takes priority over one set with setPackage.
        if (component != null) {
            return component.getPackageName();
        } else {
            return intent.getPackage();
        }
    }

    public static boolean isProxyActivity(Intent intent) {
        ComponentName component = intent.getComponent();

        // This is a prefix match, so any class name that merely starts with this string also
        // counts.
        return component != null && component.getClassName().startsWith("com.mitetro.plugin.ProxyActivity");

    }

    public static boolean isBridgeActivity(Intent intent) {
        ComponentName component = intent.getComponent();

        return component != null && component.getClassName().startsWith("com.mitetro.plugin.BridgeActivity");

    }

    public static boolean isChooseAccountActivity(Intent intent) {
        ComponentName component = intent.getComponent();

        // The short form stands for package android with class
        // android.accounts.ChooseTypeAndAccountActivity.
        return component != null && TextUtils.equals(component.flattenToShortString(), "android/.accounts.ChooseTypeAndAccountActivity");
    }

    public static boolean addAccountLoginExtras(Intent intent) {
        if (intent == null) {
            return false;
        }

        if (TextUtils.equals("android.settings.ADD_ACCOUNT_SETTINGS", intent.getAction())) {
            int userId = PluginController.getInstance().getUserId();

            int appId = PluginController.getInstance().getAppId();

            String callingPackage = PluginController.getInstance().getCallingPackage();

            // These extras record the current user, this process's id, the calling package and the
            // app id. They are added only for the add-account settings action, and the true result
            // reports that they were.
            intent.putExtra("account_login_userid", userId);
            intent.putExtra("account_login_calling_pid", android.os.Process.myPid());
            intent.putExtra("account_login_calling_pkg", callingPackage);
            intent.putExtra("account_login_calling_appid", appId);

            return true;
        }

        return false;
    }

    public static boolean isAccountSyncSettings(Intent intent) {
        if (intent == null) {
            return false;
        }

        String action = intent.getAction();

        return TextUtils.equals("android.settings.ACCOUNT_SYNC_SETTINGS", action) ||
                TextUtils.equals("android.settings.SYNC_SETTINGS", action);
    }
}
