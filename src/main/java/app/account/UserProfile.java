/*
 * An empty Parcelable whose creator builds a fresh UserProfile, so only its type crosses.
 */
package app.account;

import app.ipc.parcel.EmptyParcelable;

/**
 * Crosses the host binder contracts as a Parcelable. It holds no field that this part reads.
 */
public class UserProfile extends EmptyParcelable {

    public static final Creator<UserProfile> CREATOR = creator(UserProfile::new, UserProfile[]::new);
}
