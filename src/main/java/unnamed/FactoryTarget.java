package unnamed;

/**
 * The type that ConstructorFunction names: its factory builds one with the no-argument
 * constructor. It has no member, as none is called so far.
 */
public class FactoryTarget {
}
