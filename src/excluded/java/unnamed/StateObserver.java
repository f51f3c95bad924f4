/*
 * Transition listener whose kind decides what happens to the captured object. Kind 0 re-renders a
 * binder's current state and ignores both transition arguments. Any other kind stores the new
 * state in a holder or mirror and refreshes it.
 */
package unnamed;

public final class StateObserver implements TransitionListener {

    public Object captured;
    public final byte kind;

    /**
     * captured must be assigned afterwards with the type that this kind casts to.
     */
    public StateObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onTransition(TransitionState previous, TransitionState next) {
        byte kind = this.kind;
        Object captured = this.captured;

        switch (kind) {
            case 0:
                StateBinder binder = (StateBinder) captured;
                binder.target.render(binder.currentState());
                break;
            case 1:
                StateHolder holder = (StateHolder) captured;
                holder.state = next;
                holder.refresh();
                break;
            default:
                StateMirror mirror = (StateMirror) captured;
                mirror.state = next;
                mirror.apply();
                break;
        }
    }
}
