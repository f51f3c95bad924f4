package unnamed;

/** What an animation's reset event carries to its listeners. */
public final class ResetInfo {
}
