package unnamed;

/**
 * The type that FlexRequest names: FlexRequest holds one. It has no member, as none is called so far.
 */
public class FlexContext {
}
