/*
 * Carries no content: its creator makes a new ActivityToken, so only the class crosses a binder.
 */
package app.task;

import app.ipc.parcel.EmptyParcelable;

/**
 * Crosses the host binder contracts as a Parcelable. It holds no field that this part reads.
 */
public class ActivityToken extends EmptyParcelable {

    public static final Creator<ActivityToken> CREATOR = creator(ActivityToken::new, ActivityToken[]::new);
}
