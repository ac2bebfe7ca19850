/*
 * Checks that each system-service hook class loads, implements MethodHandler and is nested in a
 * NativeServiceStub subclass, then that BlobStoreManagerStub sets its interface descriptor and
 * keeps, as handlers, the table its c() returns.
 */
package app.ipc3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.blob.BlobStoreManagerStub;

/**
 * The system-service hooks: their handler bodies are native and not in this source, so here they
 * load, and a hook registers its handler table at construction.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceHooksTest {

    @Test
    public void hooksLoad() throws Exception {
        String[] hooks = {
                "app.usage.UsageStatsService$UsageStatsHandle", "app.shortcut.ShortcutService$ShortcutNamedHandle",
                "app.shortcut.ShortcutService$ShortcutTargetHandle", "app.backup.BackupManagerStub$BackupIntProxy",
                "app.backup.BackupManagerStub$BackupLongProxy", "app.backup.BackupManagerStub$BackupEmptyProxy",
                "app.blob.BlobStoreManagerStub$BlobStoreManagerProxy", "R.AlarmManagerStub$AlarmListenerProxy",
                "R.AlarmManagerStub$AlarmStateProxy", "R.AlarmManagerStub$AlarmServiceProxy",
                "hardware.biometrics.BiometricServiceStub$BiometricServiceProxy"};
        for (String name : hooks) {
            // Passing true runs static initialisers, so a hook that fails to initialise fails here
            // and not at first use.
            Class<?> hook = Class.forName(name, true, getClass().getClassLoader());
            assertTrue(name, MethodHandler.class.isAssignableFrom(hook));
            // Each name uses $ for a nested class, so getEnclosingClass gives the outer stub that
            // owns the hook.
            assertTrue(name, NativeServiceStub.class.isAssignableFrom(hook.getEnclosingClass()));
        }
        // registers its table at construction, as its sibling hooks do
        HashMap table = new HashMap();
        // Overriding c() hands the constructor a known map, so its identity can be checked below.
        BlobStoreManagerStub blobStore = new BlobStoreManagerStub() {
            @Override
            public HashMap c() {
                return table;
            }
        };
        assertEquals("android.app.blob.IBlobStoreManager", blobStore.descriptor);
        // assertSame requires the constructor to keep the very map from c(), not a copy.
        assertSame(table, blobStore.handlers);
    }
}
