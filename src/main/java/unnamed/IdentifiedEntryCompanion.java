package unnamed;

/** The companion of IdentifiedEntry. */
public final class IdentifiedEntryCompanion {
}
