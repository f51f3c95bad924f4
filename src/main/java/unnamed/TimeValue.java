package unnamed;

/**
 * The type that NetworkError2 holds. It has no member, as none is called so far.
 */
public class TimeValue {
}
