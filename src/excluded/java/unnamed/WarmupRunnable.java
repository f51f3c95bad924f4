/*
 * Applies the owner's session, but only while that session still has an owner; owner must be set
 * before run. Mode 0 also needs at least one of the two low flag bits: flags 4 gives 4 & 3 = 0 and
 * skips, while flags 6 gives 2 and applies.
 */
package unnamed;

public final class WarmupRunnable implements Runnable {
    public SessionNode owner;
    public final byte mode;

    public WarmupRunnable(byte mode) {
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        SessionNode sessionNode = this.owner;
        switch (mode) {
            case 0:
                if (((SessionNode) sessionNode.session.owner) != null) {
                    SessionInfo2 sessionInfo2 = sessionNode.session;
                    if ((sessionInfo2.flags & 3) != 0) {
                        sessionInfo2.apply();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (((SessionNode) sessionNode.session.owner) != null) {
                    sessionNode.session.apply();
                    return;
                }
                return;
        }
    }
}
