/*
 * Value type whose equality, hash and text all cover navigator, waveEntity and action in that
 * order. hashCode needs all three non-null, and equals calls methods on this object's own fields.
 */
package unnamed;

public final class ReadyState2 implements ReadyStateOwner, ReadyStateMarker {

    public Navigator navigator;

    public WaveEntity waveEntity;

    public StateHolder15 action;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ReadyState2) {
            ReadyState2 readyState2 = (ReadyState2) object;
            if (this.navigator.equals(readyState2.navigator)
                    && this.waveEntity.equals(readyState2.waveEntity)
                    && this.action.equals(readyState2.action)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme, (navigator*31 + waveEntity)*31 + action, so swapping two
        // fields' values generally changes the hash.
        return this.action.hashCode() + ((this.waveEntity.hashCode() + (this.navigator.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        Navigator navigator = this.navigator;
        WaveEntity waveEntity = this.waveEntity;
        StateHolder15 stateHolder15 = this.action;
        return "Ready(navigator=" + navigator + ", waveEntity=" + waveEntity + ", action=" + stateHolder15 + ")";
    }
}
