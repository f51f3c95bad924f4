/*
 * Invite event kinds whose toString returns the stored value, for example invitationAccept for
 * INVITATION_ACCEPTED.
 */
package unnamed;

public enum InviteEvent {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public final String value;

    private InviteEvent(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
