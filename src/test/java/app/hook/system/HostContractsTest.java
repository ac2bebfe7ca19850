/*
 * Tests each host contract end to end in one process. A Proxy2 is built on a Mockito mock of the
 * contract's Stub, so every call is written to a Parcel, read back by the Stub's real code and
 * passed to the stubbed method, and the result returns the same way. The answers check that values
 * arrive intact: interfaces keep their binder, arrays their element type, and nulls stay null.
 * Each test ends by checking the Stub's static lookup, and the last test checks the ParcelHelper
 * formats against each other.
 */
package app.hook.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.withSettings;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SyncAdapterType;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.UserProfile;
import app.ipc.AssistCallback;
import app.ipc.IntentSender2;
import app.ipc2.ApplicationThreadInterface;
import app.task.ActivityToken;
import app.task.ProviderInfo2;

/**
 * Each contract called through its Proxy2 to a Stub implemented here, so every call crosses as
 * parcels.
 */
@RunWith(RobolectricTestRunner.class)
public class HostContractsTest {

    /**
     * useConstructor runs the Stub's real constructor and CALLS_REAL_METHODS keeps its real code;
     * an unstubbed abstract method returns Mockito's default, such as null, 0 or false.
     */
    private static <T> T stub(Class<T> type) {
        return mock(type, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
    }

    @Test
    public void activityManager() {
        IHActivityManager.Stub stub = stub(IHActivityManager.Stub.class);
        // The stub serves as the remote binder, so calls pass through parcels without leaving the
        // process.
        IHActivityManager proxy = new IHActivityManager.Stub.Proxy2(stub);
        IBinder threadBinder = new Binder();
        // A bare interface over a new Binder; the answer checks that the same binder comes out on
        // the stub side.
        ApplicationThreadInterface thread = () -> threadBinder;
        doAnswer(call -> {
            assertSame(threadBinder, ((ApplicationThreadInterface) call.getArgument(0)).asBinder());
            // The result is built from the arguments to prove they arrived: action go, and "pkg" +
            // 7 gives pkg7.
            return new ComponentName(((Intent) call.getArgument(1)).getAction(), call.<String>getArgument(4) + call.getArgument(5));
        }).when(stub).v2(any(), any(), any(), anyBoolean(), any(), anyInt());
        assertEquals(new ComponentName("go", "pkg7"), proxy.v2(thread, new Intent("go"), null, true, "pkg", 7));

        // assertSame below holds only if the binder returned across the parcel resolves back to
        // this same object.
        IntentSender2.Stub sender = mock(IntentSender2.Stub.class, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
        doAnswer(call -> {
            // The Intent array arrives typed, so its elements can be read as Intent, and the
            // String array keeps its null element.
            Intent[] intents = call.getArgument(5);
            assertEquals("b", intents[1].getAction());
            assertArrayEquals(new String[]{"t", null}, call.getArgument(6));
            assertNull(call.getArgument(8));
            return sender;
        }).when(stub).D(anyInt(), any(), any(), any(), anyInt(), any(), any(), anyInt(), any(), anyInt());
        assertSame(sender, proxy.D(0, "p", null, null, 1, new Intent[]{new Intent("a"), new Intent("b")}, new String[]{"t", null}, 0, null, 0));

        // A one-element array, because the anonymous callback can capture only effectively final
        // locals.
        int[] assisted = {0};
        doAnswer(call -> {
            ((AssistCallback) call.getArgument(3)).onAssistResult(5);
            return null;
        }).when(stub).E3(anyInt(), any(), any(), any());
        proxy.E3(0, "p", "n", new AssistCallback.Stub() {
            @Override
            public void onAssistResult(int result) {
                assisted[0] = result;
            }
        });
        assertEquals(5, assisted[0]);

        // Answers 3 only when the last argument arrives as an ActivityToken, showing the type
        // survives even though nothing else is written.
        doAnswer(call -> call.getArgument(11) instanceof ActivityToken ? 3 : -3).when(stub)
                .J0(any(), any(), any(), any(), any(), any(), anyInt(), anyInt(), any(), anyInt(), any(), any());
        assertEquals(3, proxy.J0(null, "p", null, null, null, null, 0, 0, new Bundle(), 0, null, new ActivityToken()));
        doReturn(new ProviderInfo2()).when(stub).M2(any());
        assertTrue(proxy.M2(null) instanceof ProviderInfo2);
        // Stubbed for 4 only; 5 falls to the default answer, so null must come back across the
        // parcel.
        doReturn(new String[]{"x", "y"}).when(stub).K1(4);
        assertArrayEquals(new String[]{"x", "y"}, proxy.K1(4));
        assertNull(proxy.K1(5));

        // Expected: the stub itself back, a Proxy2 for an unrelated Binder, and null for null.
        assertSame(stub, IHActivityManager.Stub.h(stub));
        assertTrue(IHActivityManager.Stub.h(new Binder()) instanceof IHActivityManager.Stub.Proxy2);
        assertNull(IHActivityManager.Stub.h(null));
    }

    @Test
    public void accountManager() {
        IAccountManager.Stub stub = stub(IAccountManager.Stub.class);
        IAccountManager proxy = new IAccountManager.Stub.Proxy2(stub);
        Account account = new Account("me", "com.type");
        // Matched by equals on each argument, the null one included.
        doReturn(new Account[]{account}).when(stub).p0("com.type", null, "v");
        Account[] accounts = proxy.p0("com.type", null, "v");
        // The array must arrive as Account[], not as a generic Parcelable[].
        assertEquals(Account[].class, accounts.getClass());
        assertEquals(account, accounts[0]);

        // True only if both the Bundle value and the map entry survive the trip.
        doAnswer(call -> ((Bundle) call.getArgument(2)).getInt("n") == 1 && "v".equals(((Map) call.getArgument(3)).get("k")))
                .when(stub).B1(any(), any(), any(), any());
        Bundle extras = new Bundle();
        extras.putInt("n", 1);
        assertTrue(proxy.B1(account, null, extras, new HashMap<>(Map.of("k", "v"))));

        IBinder response = new Binder();
        // A void call: verify checks that the binder and the array arrived equal, and Mockito
        // compares arrays by content.
        proxy.C2(response, account, new String[]{"a"}, null);
        verify(stub).C2(response, account, new String[]{"a"}, null);

        doReturn(new AuthenticatorDescription[]{new AuthenticatorDescription("com.type", "p", 0, 0, 0, 0)}).when(stub).y1(0);
        assertEquals("com.type", proxy.y1(0)[0].type);

        assertSame(stub, IAccountManager.Stub.x(stub));
        assertTrue(IAccountManager.Stub.x(new Binder()) instanceof IAccountManager.Stub.Proxy2);
    }

    @Test
    public void contentService() {
        IHContentService.Stub stub = stub(IHContentService.Stub.class);
        IHContentService proxy = new IHContentService.Stub.Proxy2(stub);
        Account account = new Account("me", "com.type");
        // 1L << 40 is 1099511627776, beyond int range, so any truncation fails the verify.
        proxy.addPeriodicSync(account, "auth", Bundle.EMPTY, 1L << 40);
        // any(Bundle.class) because the Bundle arrives as a new object, and Bundle does not
        // compare by content.
        verify(stub).addPeriodicSync(eq(account), eq("auth"), any(Bundle.class), eq(1L << 40));

        doReturn(new SyncAdapterType[]{new SyncAdapterType("auth", "com.type", true, true)}).when(stub).getSyncAdapterTypesList();
        assertEquals("auth", proxy.getSyncAdapterTypesList()[0].authority);
        doAnswer(call -> {
            Bundle result = new Bundle();
            result.putString("uri", call.getArgument(1).toString() + call.getArgument(2));
            return result;
        }).when(stub).callProvider(any(), any(), anyInt());
        assertEquals("content://a/b3", proxy.callProvider("p", Uri.parse("content://a/b"), 3).getString("uri"));
        doReturn(true).when(stub).getMasterSyncAutomatically();
        assertTrue(proxy.getMasterSyncAutomatically());

        assertSame(stub, IHContentService.Stub.h(stub));
        assertTrue(IHContentService.Stub.h(new Binder()) instanceof IHContentService.Stub.Proxy2);
    }

    @Test
    public void jobScheduler() {
        IHJobScheduler.Stub stub = stub(IHJobScheduler.Stub.class);
        IHJobScheduler proxy = new IHJobScheduler.Stub.Proxy2(stub);
        JobInfo job = new JobInfo.Builder(7, new ComponentName("p", "p.Job")).build();
        doReturn(job).when(stub).p2("p", 7, null, 0);
        assertEquals(7, proxy.p2("p", 7, null, 0).getId());
        doAnswer(call -> ((JobInfo) call.getArgument(1)).getId() + call.<Integer>getArgument(4)).when(stub).K2(any(), any(), any(), any(), anyInt());
        // Job id 7 plus 10 gives 17.
        assertEquals(17, proxy.K2("p", job, "n", "t", 10));
        doReturn(new HashMap<>(Map.of("k", 1L))).when(stub).k("p", "n", 0, true);
        // The returned map equals Map.of by its entries, whatever Map class arrives.
        assertEquals(Map.of("k", 1L), proxy.k("p", "n", 0, true));
        doReturn(Arrays.asList("a", "b")).when(stub).k0("p", 0);
        assertEquals(Arrays.asList("a", "b"), proxy.k0("p", 0));
        proxy.g3("p", null, 0);
        // isNull confirms that the null argument arrived as null.
        verify(stub).g3(anyString(), isNull(), anyInt());

        assertSame(stub, IHJobScheduler.Stub.O3(stub));
        assertTrue(IHJobScheduler.Stub.O3(new Binder()) instanceof IHJobScheduler.Stub.Proxy2);
    }

    @Test
    public void notificationManager() {
        IHNotificationManager.Stub stub = stub(IHNotificationManager.Stub.class);
        IHNotificationManager proxy = new IHNotificationManager.Stub.Proxy2(stub);
        NotificationChannel channel = new NotificationChannel("id", "name", NotificationManager.IMPORTANCE_LOW);
        List channels = Arrays.asList(channel);
        proxy.F1("p", channels, 0);
        // The list arrives equal element by element; NotificationChannel compares by its field
        // values.
        verify(stub).F1("p", channels, 0);
        doReturn(channels).when(stub).U1("p", 0);
        assertEquals("id", ((NotificationChannel) proxy.U1("p", 0).get(0)).getId());
        doReturn(2).when(stub).r("p", 0);
        assertEquals(2, proxy.r("p", 0));

        assertSame(stub, IHNotificationManager.Stub.h(stub));
        assertTrue(IHNotificationManager.Stub.h(new Binder()) instanceof IHNotificationManager.Stub.Proxy2);
    }

    @Test
    public void deviceInfoManager() {
        IDeviceInfoManager.Stub stub = stub(IDeviceInfoManager.Stub.class);
        IDeviceInfoManager proxy = new IDeviceInfoManager.Stub.Proxy2(stub);
        doReturn(new UserProfile()).when(stub).u(1, "p");
        assertTrue(proxy.u(1, "p") instanceof UserProfile);
        // Arguments that were never stubbed give null.
        assertNull(proxy.u(2, "p"));
        doAnswer(call -> call.getArgument(1)).when(stub).setFlag(anyInt(), anyBoolean());
        // The answer echoes the boolean argument, so true must cross in both directions.
        assertTrue(proxy.setFlag(1, true));

        assertSame(stub, IDeviceInfoManager.Stub.h(stub));
        assertTrue(IDeviceInfoManager.Stub.h(new Binder()) instanceof IDeviceInfoManager.Stub.Proxy2);
    }

    @Test
    public void parcelHelpersCarryNullableParcelables() {
        // Writes through one contract's helpers and reads through others', so all of them must
        // share one format.
        Parcel parcel = Parcel.obtain();
        IHJobScheduler.ParcelHelper.writeParcelable(parcel, new Intent("a"), 0);
        IHJobScheduler.ParcelHelper.writeParcelable(parcel, null, 0);
        IHNotificationManager.ParcelHelper.writeList(parcel, Arrays.asList(new Intent("b"), null), 0);
        IHContentService.ParcelHelper.writeList(parcel, null, 0);
        parcel.setDataPosition(0);
        assertEquals("a", ((Intent) IHActivityManager.ParcelHelper.readParcelable(parcel, Intent.CREATOR)).getAction());
        assertNull(IAccountManager.ParcelHelper.readParcelable(parcel, Intent.CREATOR));
        // The count 2 of the list, followed by its two entries, the second being the null element.
        assertEquals(2, parcel.readInt());
        assertEquals("b", ((Intent) IDeviceInfoManager.ParcelHelper.readParcelable(parcel, Intent.CREATOR)).getAction());
        assertNull(IHContentService.ParcelHelper.readParcelable(parcel, Intent.CREATOR));
        // -1 marks the null list written last.
        assertEquals(-1, parcel.readInt());
    }
}
