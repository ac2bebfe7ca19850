/*
 * Thin wrappers over Os.read and Os.write on a raw FileDescriptor that check the array region
 * first and turn ErrnoException into IOException. read reports end of file as -1 and EAGAIN as 0,
 * and write loops until every requested byte is written.
 */
package app.ipc;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import app.util.ArrayUtils;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class IoUtils {
	public static int read(FileDescriptor fd, byte[] bytes, int byteOffset, int byteCount) throws IOException {
		ArrayUtils.checkRegion(bytes.length, byteOffset, byteCount);
		if (byteCount == 0) {
			return 0;
		} else {
			try {
				int readCount = Os.read(fd, bytes, byteOffset, byteCount);
				// A zero from Os.read means end of file and is reported as -1, as InputStream
				// does; 0 is left for an empty request or EAGAIN.
				return readCount == 0 ? -1 : readCount;
			} catch (ErrnoException e) {
				// nothing available on a non-blocking descriptor counts as zero bytes read
				if (e.errno == OsConstants.EAGAIN) {
					return 0;
				} else {
					throw e.rethrowAsIOException();
				}
			}
		}
	}

	public static void write(FileDescriptor fd, byte[] bytes, int byteOffset, int byteCount) throws IOException {
		ArrayUtils.checkRegion(bytes.length, byteOffset, byteCount);
		if (byteCount != 0) {
			// Partial writes are retried from where they stopped. For example, with 10 bytes where
			// the first call writes 4, the next call starts at offset+4 with count 6.
			while(byteCount > 0) {
				try {
					int written = Os.write(fd, bytes, byteOffset, byteCount);
					byteCount -= written;
					byteOffset += written;
				} catch (ErrnoException e) {
					throw e.rethrowAsIOException();
				}
			}

		}
	}
}
