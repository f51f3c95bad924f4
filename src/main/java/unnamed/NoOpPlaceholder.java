package unnamed;

/** The placeholder transition implementation that ViewUtils6 always has: it does nothing. */
public final class NoOpPlaceholder {
}
