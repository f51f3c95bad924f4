package unnamed;

/**
 * The notes capability's state (TNotesCapabilityState): it has no fields, and
 * NotesCapabilityStateSerializer writes it as an empty structure.
 */
@kotlinx.serialization.Serializable
public final class NotesCapabilityState {
}
