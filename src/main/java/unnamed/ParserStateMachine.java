package unnamed;

/** Holds the address parser's current state and the position it was reached at. */
public final class ParserStateMachine {
    public AddressToken token;
    public int position;
}
