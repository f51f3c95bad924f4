package unnamed;

/** Metadata that a manifest carries for the player, handed on unchanged. */
public final class PlayerMetadata {
}
