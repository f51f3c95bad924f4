package unnamed;

/**
 * The base class that OkResult extends. It has no member, as none is called so far.
 */
public abstract class ResultBase {
}
