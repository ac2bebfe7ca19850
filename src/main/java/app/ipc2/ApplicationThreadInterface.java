package app.ipc2;

import android.os.IInterface;

/**
 * An application thread inside the engine, as the host sees it: it crosses a binder as its binder.
 */
public interface ApplicationThreadInterface extends IInterface {
}
