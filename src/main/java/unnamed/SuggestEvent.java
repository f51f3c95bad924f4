package unnamed;

/**
 * The type that Continue names: Continue is one. It has no member, as none is called so far.
 */
public class SuggestEvent {
}
