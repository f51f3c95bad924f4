/*
 * Forwards a PageState event to the listener's updateQueue, together with the flag read from the
 * listener's holder. While the holder is null, the event is dropped.
 */
package unnamed;

public final class EventForwarder3 implements UiEvent {

    public ProtectPanel listener;

    @Override
    public final void dispatch(PageState ssdkNavigationCommand) {
        ReaderController2 readerController4 = (ReaderController2) this.listener.holder;
        if (readerController4 != null)  {
            boolean z = readerController4.queryFlag();
            this.listener.updateQueue(ssdkNavigationCommand, z);
        }
    }
}
