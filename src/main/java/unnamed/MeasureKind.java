package unnamed;

/**
 * The type that Metrics holds. It has no member, as none is called so far.
 */
public class MeasureKind {
}
