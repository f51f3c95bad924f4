/*
 * When a request finishes, kind 0 records the initial permissions step as done by storing
 * COMPLETED under initial_permissions_status. Any other kind finishes the RequestSession held in
 * owner.
 */
package unnamed;

public final class PermissionsFinishListener implements RequestFinishedListener {
    public Object owner;
    public final byte kind;

    public PermissionsFinishListener(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onRequestFinished() {
        switch (this.kind) {
            case 0: {
                final InitialPermissionsResolver initialPermissionsResolver = (InitialPermissionsResolver)this.owner;
                // Throws NullPointerException if owner was never set.
                initialPermissionsResolver.getClass();
                final PermissionsStage stage = PermissionsStage.INITIAL;
                Prefs.putStringPref("initial_permissions_status", "COMPLETED");
                break;
            }
            default: {
                ((RequestSession)this.owner).finish();
                break;
            }
        }
    }
}
