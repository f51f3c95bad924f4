package unnamed;

/**
 * The type that Resolution names: Resolution holds one. It has no member, as none is called so far.
 */
public class Incident {
}
