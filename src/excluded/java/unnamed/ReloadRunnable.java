/*
 * Posts the player's state snapshot to the owner's state sink, and any action type other than 0
 * also pushes a timeline. Both owner and player must be set before run.
 */
package unnamed;

public final class ReloadRunnable implements Runnable {
    public final byte actionType;

    public PlayerHandle player;

    public PlayerStateBinder owner;

    public ReloadRunnable(byte actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                this.owner.stateSink.post(this.player.snapshotState());
                break;
            default:
                PlayerStateBinder binder = this.owner;
                PlayerHandle playerHandle = this.player;
                binder.stateSink.post(playerHandle.snapshotState());
                // The current timeline is read only when command 17 is available; otherwise
                // Timeline2.EMPTY is sent.
                binder.timelineSink.updateTimeline(playerHandle.availableCommands().contains(17) ? playerHandle.currentTimeline() : Timeline2.EMPTY);
                break;
        }
    }
}
