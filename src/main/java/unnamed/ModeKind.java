package unnamed;

/**
 * The assistant's modes: the base one and the pro one.
 */
public enum ModeKind {
    BASE,
    PRO
}
