package unnamed;

/** States of the address parser that a handler can move to. */
public enum AddressToken {
    ADDRESS_END
}
