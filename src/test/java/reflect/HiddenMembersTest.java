/*
 * Tests the reflect and app.hidden wrappers that reach hidden or non-public Android framework
 * members by name, checking that each one reads, writes or calls on the framework object as it
 * claims. Missing shows the binding rule for annotated static fields: a member that is found gets
 * an accessor, and one that is not found leaves its field null instead of failing. Tests that
 * change static framework state, such as Build fields or the bound FileUtils method, put it back
 * before they end.
 */
package reflect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.AttributionSource;
import android.content.ClipData;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.res.AssetManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

import app.asset.AssetManagerHelper;
import app.hidden.wrappers.AttributionSourceHelper;
import app.hidden.wrappers.AttributionSourceStateHelper;
import app.hidden.wrappers.ClipDataItemHelper;
import app.hidden.wrappers.ContentProviderNativeHelper;
import app.hidden.wrappers.IIntentSenderHelper;
import app.hidden.wrappers.IntentFilterHelper;
import app.hidden.wrappers.IntentSenderHelper;
import app.pkg.state.PackageUserStateRef;
import graphics.icon.IconFields;
import location.LocationRequestReflect;
import os.reflect.BuildReflect;
import os.reflect.BundleReflect;
import os.reflect.FileUtilsReflect;
import os.reflect.LocaleListReflect;
import os.reflect.ParcelReflect;
import os.reflect.SystemPropertiesReflect;
import os.reflect.UserHandleReflect;

/**
 * Hidden framework members reached through the reflect package, as each wrapper binds them.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenMembersTest {

    /**
     * Names one field and one method that Build lacks, and the BRAND field that it has.
     */
    static class Missing {
        @FieldNameAnnotation(name = "noSuchField")
        static FieldAccessor field;
        @MethodNameAnnotation(name = "noSuchMethod", value = {})
        static StaticMethodAccessor method;
        @FieldNameAnnotation(name = "BRAND")
        static ReflectField brand;
    }

    @Test
    public void membersNotFoundStayNull() {
        // Binding Missing against Build returns Build. Afterwards the unmatched fields stay null,
        // and brand reads the live Build.BRAND.
        assertSame(Build.class, ReflectUtil.findClass(Missing.class, Build.class));
        assertNull(Missing.field);
        assertNull(Missing.method);
        assertEquals(Build.BRAND, Missing.brand.get());
        // An unknown class name gives null rather than an exception.
        assertNull(ReflectUtil.findClassByName(Missing.class, "android.NoSuchClass"));
    }

    @Test
    public void intentAndContentMembers() {
        IntentFilter filter = new IntentFilter("a");
        assertTrue(IntentFilterHelper.hasActions());
        assertEquals(Arrays.asList("a"), IntentFilterHelper.getActions(filter));
        // setActions replaces the whole list: "a" is gone and "c" is present.
        IntentFilterHelper.setActions(filter, new ArrayList(Arrays.asList("b", "c")));
        assertFalse(filter.hasAction("a"));
        assertTrue(filter.hasAction("c"));
        IntentFilterHelper.setCategories(filter, new ArrayList(Arrays.asList("cat")));
        assertTrue(filter.hasCategory("cat"));
        filter.addDataAuthority("host", "80");
        // The entry is a new object with the same host and port, so the match is by value, not
        // identity.
        assertTrue(IntentFilterHelper.hasDataAuthority(filter, new IntentFilter.AuthorityEntry("host", "80")));

        ClipData.Item item = new ClipData.Item(Uri.parse("content://a/1"));
        // setUri changes the item's URI in place.
        ClipDataItemHelper.setUri(item, Uri.parse("content://b/2"));
        assertEquals("content://b/2", item.getUri().toString());

        assertTrue(IIntentSenderHelper.isIIntentSenderClass(IIntentSenderHelper.iIntentSenderClass));
        assertNotNull(IntentSenderHelper.intentSenderClass);
        // asInterface still returns an object when given a bare local Binder.
        assertNotNull(ContentProviderNativeHelper.asInterface(new android.os.Binder()));
    }

    @Test
    public void attributionSources() {
        AttributionSource source = new AttributionSource.Builder(1000).setPackageName("com.a").build();
        // The state object is taken from the source and edited. createAttributionSourceState then
        // builds a new source carrying uid 2000 and com.b.
        Object state = AttributionSourceHelper.getAttributionSourceState(source);
        assertTrue(AttributionSourceStateHelper.isAttributionSourceStateClass(state.getClass()));
        AttributionSourceStateHelper.setUid(state, 2000);
        AttributionSourceStateHelper.setPackageName(state, "com.b");
        AttributionSource copy = (AttributionSource) AttributionSourceHelper.createAttributionSourceState(state);
        assertEquals(2000, copy.getUid());
        assertEquals("com.b", copy.getPackageName());
        // A source built without a next gives an empty next array, not null.
        assertEquals(0, AttributionSourceStateHelper.getNext(state).length);
        assertTrue(AttributionSourceHelper.isAttributionSourceClass(AttributionSource.class));
        assertNotNull(AttributionSourceHelper.getCreator());
        assertNotNull(AttributionSourceStateHelper.getCreator());
        assertNotNull(AttributionSourceStateHelper.attributionSourceStateCtor.newInstance(new Object[0]));
    }

    @Test
    public void osMembers() throws Exception {
        ShadowSystemProperties.override("test.prop", "set");
        // A set property returns its value. An unset one gives "" from getProperty and the
        // caller's default from the default-taking variants.
        assertEquals("set", SystemPropertiesReflect.getProperty("test.prop"));
        assertEquals("", SystemPropertiesReflect.getProperty("test.unset"));
        assertEquals("dflt", SystemPropertiesReflect.getPropertyOrDefault("test.unset", "dflt"));
        assertEquals(5, SystemPropertiesReflect.getIntProperty("test.unset", 5));

        // a platform without FileUtils.setPermissions gives a failure, not a crash
        Field setter = FileUtilsReflect.class.getDeclaredField("permissionsSetter");
        setter.setAccessible(true);
        Object bound = setter.get(null);
        setter.set(null, null);
        try {
            // Mode 0700 with uid and gid -1. Without a bound method the call returns -1.
            assertEquals(-1, FileUtilsReflect.setPermissions(new File("/tmp"), 0700, -1, -1));
        } finally {
            setter.set(null, bound);
        }

        // setDebuggable writes Build.IS_DEBUGGABLE directly and is set back to false, so later
        // tests see the default.
        BuildReflect.setDebuggable(true);
        assertTrue(Build.IS_DEBUGGABLE);
        BuildReflect.setDebuggable(false);
        assertEquals(Build.MODEL, BuildReflect.model.get());

        // Under Robolectric the process runs as user 0.
        assertEquals(0, UserHandleReflect.myUserId());
        assertTrue(UserHandleReflect.isUserHandleClass(android.os.UserHandle.class));

        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1);
        // freeBuffer drops the written int, leaving a data size of 0.
        ParcelReflect.freeBuffer(parcel);
        assertEquals(0, parcel.dataSize());

        Bundle bundle = new Bundle();
        // There is no assertion here: the call only has to succeed.
        BundleReflect.setDefusable(bundle, true);

        // The bound constructor takes a Locale followed by a LocaleList.
        assertNotNull(LocaleListReflect.localeListConstructor.newInstance(new Object[]{Locale.US, android.os.LocaleList.getEmptyLocaleList()}));
    }

    @Test
    public void locationIconsAssetsAndPackageState() {
        Icon icon = Icon.createWithContentUri("content://a/icon");
        // These read the Icon's private type and string fields for a content URI icon.
        assertEquals(Icon.TYPE_URI, IconFields.getType(icon));
        assertEquals("content://a/icon", IconFields.getString(icon));
        IconFields.setString(icon, "content://b/icon");
        // getUri works for both URI types, so after changing the type it returns the new string.
        IconFields.setType(icon, Icon.TYPE_URI_ADAPTIVE_BITMAP);
        assertEquals("content://b/icon", icon.getUri().toString());
        assertEquals(Icon.TYPE_URI_ADAPTIVE_BITMAP, icon.getType());

        Object request = new android.location.LocationRequest.Builder(1000).build();
        LocationRequestReflect.setProvider(request, "gps");
        assertEquals("gps", LocationRequestReflect.getProvider(request));

        AssetManager assets = AssetManagerHelper.getAssetManager();
        assertNotNull(assets);
        // addAssetPath returns 0 when the APK cannot be added.
        assertEquals(0, AssetManagerHelper.addAssetPath(assets, "/no/such.apk"));

        assertNotNull(PackageUserStateRef.frameworkClass);
        // The default-state accessor gives an instance, not null.
        assertNotNull(PackageUserStateRef.defaultState.get());
    }
}
