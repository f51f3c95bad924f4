/*
 * Maps each protocol event onto the owner's ready, value and flag fields according to its
 * decremented type, then notifies the owner.
 */
package unnamed;

public final class ProtocolEventHandler implements ProtocolListener {
    public ProtocolState owner;
    public ProtocolSource source;

    @Override
    public final void onEvent(ProtocolEvent protocolEvent) {
        ProtocolState protocolState = this.owner;
        ProtocolSource protocolSource = this.source;
        int type = CommonUtils5.decrementNonZero(protocolEvent.getType());
        // Type 1 copies the event's flag into ready and its timestamp into flag while clearing
        // value; type 2 clears ready, sets value and copies the timestamp.
        if (type == 1) {
            protocolState.ready = protocolEvent.getFlag();
            protocolState.value = false;
            protocolState.flag = protocolEvent.getTimestamp();
        } else if (type == 2) {
            protocolState.ready = false;
            protocolState.value = true;
            protocolState.flag = protocolEvent.getTimestamp();
        } else {
            protocolState.ready = false;
            protocolState.value = protocolSource.getDefault();
            protocolState.flag = false;
        }
        protocolState.notifyChanged();
    }
}
