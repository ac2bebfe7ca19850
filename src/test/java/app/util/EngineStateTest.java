/*
 * Tests the app.util code that depends on engine state held in singletons. It covers intent
 * rewriting and resolution for the bound process and its installed packages, account-login extras,
 * translucency read from a test APK's themes, and a JSON-backed state object saved to a file with
 * a backup copy. bindProcess writes into the PluginController and PackageManagerHook singletons,
 * so each test that depends on them calls it first. Lookups go through Robolectric's shadow
 * PackageManager, to which the tests add activities and providers.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;


import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.hook.system.PackageManagerHook;
import app.ipc2.PluginController;

/**
 * The parts of app.util that rest on engine state: intents, themes and state kept in a file.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineStateTest {

    /**
     * Each test gets a fresh temporary directory, so a file or backup left by one save test never
     * reaches another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Binds user 10, app id 10042, package com.bound and caller com.caller, the exact values the
     * assertions below expect.
     */
    private static void bindProcess() {
        PluginController process = PluginController.getInstance();
        process.userId = 10;
        process.packageName = "com.bound";
        process.appId = 10042;
        process.callingPackage = "com.caller";
        // Only user 10's set is filled, so any package outside it, such as com.elsewhere, counts
        // as not installed.
        PackageManagerHook.getInstance().installedPackages.put(10, new HashSet<>(List.of("com.inner")));
    }

    @Test
    public void packageIntentsAreRewrittenAndResolved() {
        bindProcess();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName show = new ComponentName("com.bound", "com.bound.Show");
        shadowOf(pm).addActivityIfNotPresent(show);
        IntentFilter filter = new IntentFilter("test.SHOW");
        filter.addDataScheme("package");
        // Show is registered only for test.SHOW with the package scheme, so only the rewritten
        // intent can resolve to it.
        shadowOf(pm).addIntentFilterForActivity(show, filter);

        Intent installed = new Intent("test.SHOW", Uri.parse("package:com.inner"));
        // com.inner is installed for user 10, so its data is rewritten to the bound package
        // com.bound, which then resolves to Show.
        assertTrue(IntentUtils.handlePackageIntent(installed));
        assertEquals("package:com.bound", installed.getData().toString());

        Intent other = new Intent("test.NONE", Uri.parse("package:com.elsewhere"));
        // com.elsewhere is not installed and nothing handles test.NONE, so the result is false and
        // the data is untouched.
        assertFalse(IntentUtils.handlePackageIntent(other));
        assertEquals("package:com.elsewhere", other.getData().toString());

        Intent content = new Intent("test.NONE", Uri.parse("content://test.auth/x"));
        // At first no provider has the authority test.auth, so the result is false. Once a
        // provider is registered for it, the same intent returns true.
        assertFalse(IntentUtils.handlePackageIntent(content));
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "test.auth";
        provider.packageName = "com.bound";
        provider.name = "com.bound.Provider";
        shadowOf(pm).addOrUpdateProvider(provider);
        assertTrue(IntentUtils.handlePackageIntent(content));
    }

    @Test
    public void accountLoginExtrasGoOnAddAccountSettingsOnly() {
        bindProcess();
        Intent add = new Intent("android.settings.ADD_ACCOUNT_SETTINGS");
        // The extras come from bindProcess (user 10, app id 10042, caller com.caller) plus this
        // process's pid.
        assertTrue(IntentUtils.addAccountLoginExtras(add));
        assertEquals(10, add.getIntExtra("account_login_userid", -1));
        assertEquals(10042, add.getIntExtra("account_login_calling_appid", -1));
        assertEquals("com.caller", add.getStringExtra("account_login_calling_pkg"));
        assertEquals(android.os.Process.myPid(), add.getIntExtra("account_login_calling_pid", -1));

        Intent sync = new Intent("android.settings.SYNC_SETTINGS");
        assertFalse(IntentUtils.addAccountLoginExtras(sync));
        // Any other action returns false and gets no extras Bundle at all.
        assertNull(sync.getExtras());
    }

    @Test
    public void translucentThemesAreFoundInTheApk() throws Exception {
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = "test.themes";
        activity.applicationInfo = new ApplicationInfo();
        // sourceDir points at an APK among the test resources, so ThemeChecker reads the theme
        // from that file.
        activity.applicationInfo.sourceDir = new File(getClass().getResource("/themes.apk").toURI()).getPath();
        activity.theme = 0x7f020000;
        assertTrue(ThemeChecker.isTranslucentOrFloating(activity));
        activity.theme = 0x7f020001;
        assertFalse(ThemeChecker.isTranslucentOrFloating(activity));
        // A theme of 0 means no theme is set, and gives false.
        activity.theme = 0;
        assertFalse(ThemeChecker.isTranslucentOrFloating(activity));
    }

    /**
     * A minimal subclass with one string and one int field, enough to see both the encoding and
     * the backup handling.
     */
    static class Settings extends ParcelableJsonObject {
        String name;
        int count;

        Settings(File file, File backup) {
            super(file, backup);
        }

        @Override
        public void writeToJson(JSONObject json, int flags) {
            try {
                // JSONObject.put declares the checked JSONException, which writeToJson cannot
                // throw, so it is wrapped.
                json.put("name", name).put("count", count);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void readFromJson(JSONObject json) {
            // optString gives "" and optInt gives 0 for a missing key, so a name that stays null
            // shows that readFromJson was never called.
            name = json.optString("name");
            count = json.optInt("count");
        }
    }

    @Test
    public void encodedStateIsSavedAndLoaded() throws Exception {
        File file = new File(folder.getRoot(), "settings");
        File backup = new File(folder.getRoot(), "settings.bak");
        Settings empty = new Settings(file, backup);
        // Neither the file nor the backup exists yet. load must then leave the object as it is, so
        // name stays null rather than becoming "".
        empty.load();
        assertNull(empty.name);

        Settings saved = new Settings(file, backup);
        saved.name = "abc";
        saved.count = 3;
        assertTrue(saved.save());
        // A successful save leaves no backup behind.
        assertFalse(backup.exists());
        // ISO_8859_1 maps each byte to one char, so arbitrary bytes can be searched as text.
        // Neither the key nor the value appears, so the file does not hold plain JSON.
        String raw = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertFalse(raw.contains("name"));
        assertFalse(raw.contains("abc"));

        Settings loaded = new Settings(file, backup);
        loaded.load();
        assertEquals("abc", loaded.name);
        assertEquals(3, loaded.count);
    }

    @Test
    public void aSaveCutShortLeavesTheLastGoodCopy() throws Exception {
        File file = new File(folder.getRoot(), "settings");
        File backup = new File(folder.getRoot(), "settings.bak");
        Settings saved = new Settings(file, backup);
        saved.name = "good";
        saved.save();
        // a second save that stopped after moving the good copy aside and writing part of the file
        assertTrue(file.renameTo(backup));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Two arbitrary bytes cannot be loaded as saved state, so load has to turn to the
            // backup.
            out.write(new byte[]{1, 2});
        }

        Settings loaded = new Settings(file, backup);
        // load recovers "good" from the backup, and afterwards the backup no longer exists.
        loaded.load();
        assertEquals("good", loaded.name);
        assertFalse(backup.exists());
    }
}
