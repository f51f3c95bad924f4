/*
 * Turns UI calls into small action objects that carry this controller and sends them to presenter.
 * queryFlag waits for a result through query, while reset, setEnabledFlag and setVisible go
 * through post. sendEvent goes to state instead. presenter and state have to be set before these
 * methods are called.
 */
package unnamed;

public final class ReaderController2 {
    public DivViewHelper dispatcher;
    public ActionDispatcher11 presenter;
    public PageState state;
    public PageStore store;
    public PageEventSink events;

    public final void sendEvent(UiEvent uiEvent) {
        this.state.addListener(uiEvent);
    }

    /**
     * The query result is cast to Boolean, so a null or non-Boolean result throws. Kind 4 here and
     * kind 3 in reset select different operations.
     */
    public final boolean queryFlag() {
        ActionDispatcher11 actionDispatcher11 = this.presenter;
        CursorOperation cursorOperation = new CursorOperation((byte) 4);
        cursorOperation.target = this;
        Logger6.trace();
        return ((Boolean) actionDispatcher11.query(cursorOperation)).booleanValue();
    }

    public final void reset() {
        ActionDispatcher11 actionDispatcher11 = this.presenter;
        CursorOperation cursorOperation = new CursorOperation((byte) 3);
        cursorOperation.target = this;
        Logger6.trace();
        actionDispatcher11.post(cursorOperation);
    }

    public final void setEnabledFlag(boolean z) {
        ActionDispatcher11 actionDispatcher11 = this.presenter;
        // Kind 0 carries the enabled value, and setVisible uses kind 1 for the visible value.
        SetBoolAction setBoolAction = new SetBoolAction((byte) 0);
        setBoolAction.owner = this;
        setBoolAction.value = z;
        Logger6.trace();
        actionDispatcher11.post(setBoolAction);
    }

    public final void setVisible(boolean z) {
        ActionDispatcher11 actionDispatcher11 = this.presenter;
        SetBoolAction setBoolAction = new SetBoolAction((byte) 1);
        setBoolAction.owner = this;
        setBoolAction.value = z;
        Logger6.trace();
        actionDispatcher11.post(setBoolAction);
    }
}
