/*
 * Address parser state that moves to ADDRESS_END on any event.
 */
package unnamed;

public final class AddressEndHandler extends AddressStateHandler {

    public AddressEndHandler(ParserStateMachine state, int position) {
        super(state, position);
    }

    @Override
    public final void onEvent(EngageMode engageMode) {
        // A null mode throws here, before the move.
        engageMode.getClass();
        moveTo(AddressToken.ADDRESS_END);
    }

}
