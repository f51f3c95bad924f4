package unnamed;

/**
 * The type that CounterHolder3 names: CounterHolder3 holds one. It has no member, as none is
 * called so far.
 */
public class PayloadData {
}
