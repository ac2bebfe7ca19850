/*
 * Carries no content: its creator makes a new ProviderInfo2, so only the class crosses a binder.
 */
package app.task;

import app.ipc.parcel.EmptyParcelable;

/**
 * Crosses the host binder contracts as a Parcelable. It holds no field that this part reads.
 */
public class ProviderInfo2 extends EmptyParcelable {

    public static final Creator<ProviderInfo2> CREATOR = creator(ProviderInfo2::new, ProviderInfo2[]::new);
}
