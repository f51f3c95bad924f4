package unnamed;

/**
 * The type that RadioRequest names: RadioRequest holds one. It has no member, as none is called so far.
 */
public class PendingSeeds {
}
