package unnamed;

/** The companion of StringPair2. */
public final class StringPairCompanion {
}
