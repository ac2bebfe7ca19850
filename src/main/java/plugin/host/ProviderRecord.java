/*
 * Carries no content: its creator makes a new ProviderRecord, so only the class crosses a binder.
 */
package plugin.host;

import app.ipc.parcel.EmptyParcelable;

/**
 * Crosses the host binder contracts as a Parcelable. It holds no field that this part reads.
 */
public class ProviderRecord extends EmptyParcelable {

    public static final Creator<ProviderRecord> CREATOR = creator(ProviderRecord::new, ProviderRecord[]::new);
}
