package unnamed;

/** The context that BitFlags keeps beside its flags; no member of it is called. */
public final class FlagContext {
}
