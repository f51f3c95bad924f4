package unnamed;

/** One state of the address parser: it handles an event and may move the machine on. */
public abstract class AddressStateHandler {
    public final ParserStateMachine state;
    public final int position;

    public AddressStateHandler(ParserStateMachine state, int position) {
        this.state = state;
        this.position = position;
    }

    public abstract void onEvent(EngageMode engageMode);

    public final void moveTo(AddressToken token) {
        state.token = token;
        state.position = position;
    }
}
