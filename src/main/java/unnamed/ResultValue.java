package unnamed;

/**
 * The type that CompletedState names: CompletedState holds one. It has no member, as none is
 * called so far.
 */
public class ResultValue {
}
