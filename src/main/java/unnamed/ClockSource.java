package unnamed;

/**
 * The type that DatabaseHolder holds. It has no member, as none is called so far.
 */
public class ClockSource {
}
