/*
 * Exercises the IPC layer under Robolectric: list requests read back directly and through a
 * cross-process proxy, the dispatcher's pending set and its fifteen-second expiry, hand-written
 * binder stubs and proxies, ResultInfo parcelling, object pools, and raw descriptor I/O. The
 * dispatcher is a singleton that runs work on its own looper thread. Its tests therefore drive
 * that looper with shadowOf(...).idle and idleFor, not real time, and must let posted work run
 * before checking pending. The last test swaps DescriptorOs in for android.system.Os, so IoUtils
 * reads and writes real files and has to cope with short writes.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.system.Os;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.ipc.list.RemoteListReader;
import app.ipc.parcel.ParcelableHolder;
import app.ipc.parcel.RemoteValueLoader;
import app.ipc.request.Request;
import app.ipc.request.RequestDispatcher;

@RunWith(RobolectricTestRunner.class)
public class IpcTest {

    @Test
    public void listsCrossTheBinderInChunks() throws Exception {
        // The null element is dropped on the way across: three items go in, and only "a" and "c"
        // come back.
        Request strings = RequestDispatcher.requestStrings(new ArrayList(Arrays.asList("a", null, "c")));
        assertEquals(Arrays.asList("a", "c"), new RemoteListReader(strings.asBinder()).readAll());
        // A null binder yields an empty list, not null.
        assertEquals(new ArrayList(), RemoteValueLoader.fetchRemoteValue(null, List.class));

        // through the proxy, as from another process
        Request parcelables = RequestDispatcher.requestParcelables(new ArrayList(Arrays.asList(new Intent("x"))));
        // Wrapping the stub's binder in RequestProxy makes each call go through the transaction
        // path, as a caller in another process sees it, instead of calling the stub directly.
        Request proxy = new Request.RequestStub.RequestProxy(parcelables.asBinder());
        assertEquals(1, proxy.size());
        // A Parcelable item arrives wrapped in ParcelableHolder, whose value is the Intent that
        // was put in.
        ParcelableHolder holder = (ParcelableHolder) proxy.getItem(0);
        assertEquals("x", ((Intent) holder.getValue()).getAction());
        // A second read of the same index is expected to give null.
        assertNull(proxy.getItem(0));
    }

    @Test
    public void aRequestNeverClosedIsDroppedAfterFifteenSeconds() {
        // The dispatcher is a process-wide singleton, so requests made by other tests may also sit
        // in pending.
        RequestDispatcher dispatcher = RequestDispatcher.getInstance();
        Request closed = RequestDispatcher.requestStrings(new ArrayList());
        Request open = RequestDispatcher.requestStrings(new ArrayList());
        // Creating a request posts work to the dispatcher thread. idle() runs that work without
        // moving the clock, so both requests are pending before any time has passed.
        shadowOf(dispatcher.thread.getLooper()).idle();
        assertTrue(dispatcher.pending.contains(open));
        assertTrue(dispatcher.pending.contains(closed));

        RequestDispatcher.cancelRequest(closed);
        // Cancelling is posted as well, and the looper must run again before the removal shows.
        shadowOf(dispatcher.thread.getLooper()).idle();
        assertFalse(dispatcher.pending.contains(closed));

        // The clock starts at creation: at 14,999 ms the open request is still pending, and the
        // one more millisecond that reaches 15,000 drops it.
        shadowOf(dispatcher.thread.getLooper()).idleFor(Duration.ofMillis(14_999));
        assertTrue(dispatcher.pending.contains(open));
        shadowOf(dispatcher.thread.getLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(dispatcher.pending.contains(open));
    }

    @Test
    public void intentSenderSendsThroughTheProxy() throws Exception {
        List<Object> seen = new ArrayList<>();
        IntentReceiver.Stub receiver = new IntentReceiver.Stub() {
            @Override
            public void performReceive(Intent intent, int resultCode, String data, Bundle extras) {
                seen.add(intent.getAction() + resultCode + data);
            }
        };
        IntentSender2.Stub sender = new IntentSender2.Stub() {
            @Override public void cancel(int id) { }
            @Override public void startIntent(int id, Intent intent) { }
            @Override public android.app.PendingIntent getTarget() { return null; }

            @Override
            public int send(int type, int id, Intent intent, String resolvedType, IntentReceiver finishedReceiver, String requiredPermission) throws android.os.RemoteException {
                finishedReceiver.performReceive(intent, id, requiredPermission, null);
                return type + id;
            }

            @Override
            public int sendWithOptions(int type, int id, Intent intent, String resolvedType, IntentReceiver finishedReceiver, String requiredPermission, IBinder resultTo, String resultWho, int requestCode, int flagsMask, int flagsValues, Bundle options) {
                return options.getInt("k") + requestCode;
            }
        };
        IntentSender2 proxy = new IntentSender2.Stub.Proxy2(sender);
        // The stub's send returns type + id = 3 + 4 = 7. It calls performReceive with the intent,
        // id 4 as resultCode and "perm" as data, so the receiver records "go4perm".
        assertEquals(7, proxy.send(3, 4, new Intent("go"), null, receiver, "perm"));
        assertEquals(Arrays.asList("go4perm"), seen);
        Bundle options = new Bundle();
        options.putInt("k", 40);
        // 40 from the options Bundle plus requestCode 2 gives 42, so both the Bundle and the int
        // must survive the proxy.
        assertEquals(42, proxy.sendWithOptions(0, 0, null, null, null, null, null, null, 2, 0, 0, options));
        // asInterface on a local stub returns that same object, with no proxy around it.
        assertSame(sender, IntentSender2.Stub.asInterface(sender));
        assertNull(proxy.getTarget());

        int[] result = {0};
        AssistCallback.Stub callback = new AssistCallback.Stub() {
            @Override
            public void onAssistResult(int value) {
                result[0] = value;
            }
        };
        // A bare Binder is not this callback, so this call must not throw and never reaches
        // result. Only the proxy call below sets it to 9.
        AssistCallback.Stub.asInterface(new android.os.Binder()).onAssistResult(1);
        new AssistCallback.Stub.Proxy2(callback).onAssistResult(9);
        assertEquals(9, result[0]);
    }

    @Test
    public void resultInfoCrossesAsAParcel() {
        ResultInfo info = new ResultInfo("who", 1, -1, new Intent("done"));
        Parcel parcel = Parcel.obtain();
        // The parcel is written, then rewound to position 0. Without setDataPosition the CREATOR
        // would start reading at the end of the data.
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultInfo back = ResultInfo.CREATOR.createFromParcel(parcel);
        // Equality and hashCode must both hold after the round trip, including the Intent's
        // action.
        assertEquals(info, back);
        assertEquals(info.hashCode(), back.hashCode());
        assertEquals("done", back.data.getAction());
        // Pins the hash for null who and null data, so the hash stays stable when fields are null.
        assertEquals(507408, new ResultInfo(null, 1, 0, null).hashCode());
    }

    @Test
    public void poolsGiveBackTheLastReleased() {
        // The pool holds at most two objects.
        SimplePool pool = new SynchronizedPool(2);
        // An empty pool gives null rather than creating an object.
        assertNull(pool.acquire());
        Object a = new Object();
        Object b = new Object();
        assertTrue(pool.release(a));
        // Releasing an object that is already in the pool throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> pool.release(a));
        assertTrue(pool.release(b));
        // Once the pool is full, release returns false and the extra object is not kept.
        assertFalse(pool.release(new Object()));
        // Objects come back last released first: b, then a.
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        // A pool of size 0 is rejected.
        assertThrows(IllegalArgumentException.class, () -> new SimplePool(0));
    }

    /**
     * Robolectric leaves Os.read and Os.write without bodies: here they act on the descriptor, and
     * a write takes at most two bytes a call, as a short write does.
     */
    @Implements(Os.class)
    public static class DescriptorOs {
        @Implementation
        protected static int read(FileDescriptor fd, byte[] bytes, int offset, int count) throws IOException {
            // FileInputStream returns -1 at end of file. max(0, …) turns that into 0, which is how
            // Os.read reports end of file.
            return Math.max(0, new FileInputStream(fd).read(bytes, offset, count));
        }

        @Implementation
        protected static int write(FileDescriptor fd, byte[] bytes, int offset, int count) throws IOException {
            // Capping each call at two bytes forces callers to loop: "hello" takes three calls,
            // writing 2, 2 and 1 bytes.
            int written = Math.min(2, count);
            // The stream is left open, because closing it would close fd, which the caller still
            // uses.
            new FileOutputStream(fd).write(bytes, offset, written);
            return written;
        }
    }

    @Test
    @Config(shadows = DescriptorOs.class)
    public void rawDescriptorsAreWrittenAndRead() throws Exception {
        File file = File.createTempFile("raw-io", null);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // IoUtils.write has to keep calling through the short writes until all five bytes are
            // in the file.
            IoUtils.write(out.getFD(), "hello".getBytes(), 0, 5);
        }
        byte[] buffer = new byte[8];
        try (FileInputStream in = new FileInputStream(file)) {
            FileDescriptor fd = in.getFD();
            // Offset 1 and count 3 fill buffer[1..3] with "hel" and leave buffer[0] alone.
            assertEquals(3, IoUtils.read(fd, buffer, 1, 3));
            assertEquals("hel", new String(buffer, 1, 3));
            // A count of zero returns 0 and is not taken as end of file.
            assertEquals(0, IoUtils.read(fd, buffer, 0, 0));
            // Only "lo" remains, so 2 of the 8 requested bytes arrive.
            assertEquals(2, IoUtils.read(fd, buffer, 0, 8));
            // The shadow reports end of file as 0, and IoUtils.read turns that into -1.
            assertEquals(-1, IoUtils.read(fd, buffer, 0, 8));
            // Offset 6 plus count 3 runs past the buffer length of 8, so the region check throws.
            assertThrows(ArrayIndexOutOfBoundsException.class, () -> IoUtils.read(fd, buffer, 6, 3));
        }
    }
}
