package unnamed;

/**
 * The type that ComposeStateProvider names: ComposeStateProvider holds one. It has no member, as
 * none is called so far.
 */
public class ComposeState {
}
