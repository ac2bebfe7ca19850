package app.ipc3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.blob.BlobStoreManagerStub;

/**
 * The system-service hooks: their handler bodies are native and not in this source, so here they
 * load, and a hook that registers nothing at construction keeps its descriptor.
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
            Class<?> hook = Class.forName(name, true, getClass().getClassLoader());
            assertTrue(name, MethodHandler.class.isAssignableFrom(hook));
            assertTrue(name, NativeServiceStub.class.isAssignableFrom(hook.getEnclosingClass()));
        }
        assertEquals("android.app.blob.IBlobStoreManager", new BlobStoreManagerStub().descriptor);
    }
}
