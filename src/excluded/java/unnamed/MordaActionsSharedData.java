/*
 * Holds a string-keyed map of ActionData, serialized by MordaActionsSharedDataSerializer, with
 * equality, hash and text all derived from that map alone.
 */
package unnamed;

import java.util.Map;

@SerializableWith(with = MordaActionsSharedDataSerializer.class)
public final class MordaActionsSharedData extends SharedDataBase {

    public static final SerializerHolder2 Companion = new SerializerHolder2();

    public Map mordaActions;

    @Override
    public final SharedDataBase merge(SharedDataBase sharedDataBase) {
        // Merging never combines maps: incoming data of this type replaces this one whole, and any
        // other type is ignored.
        if (sharedDataBase instanceof MordaActionsSharedData) {
            return sharedDataBase;
        }
        return this;
    }

    public final ActionData getAction(String str) {
        // Returns null when no action is stored under the key.
        return (ActionData) this.mordaActions.get(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MordaActionsSharedData) {
            return this.mordaActions.equals(((MordaActionsSharedData) obj).mordaActions);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mordaActions.hashCode();
    }

    @Override
    public final String toString() {
        return "MordaActionsSharedData(mordaActions=" + this.mordaActions + ")";
    }
}
