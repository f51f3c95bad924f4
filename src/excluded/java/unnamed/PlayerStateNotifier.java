/*
 * Delivers one player event to a listener: kind 0 calls onPrepared on a PlaybackEventListener and
 * any other kind calls onPlayerError on a MediaEventListener. Both pass target, which must be set
 * first.
 */
package unnamed;

public final class PlayerStateNotifier implements EventConsumer {
    public PlayerEventData target;
    public final byte kind;

    public PlayerStateNotifier(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                ((PlaybackEventListener)o).onPrepared(this.target);
                final int code = this.target.code;
                break;
            }
            default: {
                ((MediaEventListener)o).onPlayerError(this.target);
                break;
            }
        }
    }
}
