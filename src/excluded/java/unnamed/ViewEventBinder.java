/*
 * Turns two payload kinds into events for the shared event dispatcher: each post builds a new
 * event that carries the payload and the stream tag, then dispatches it at once. Of the fields,
 * only eventBus is read here.
 */
package unnamed;

public final class ViewEventBinder {
    public AnalyticsContext router;
    public EventDispatcher eventBus;
    public PlayerStateHolder stateHolder;
    public PlayerRepository repository;
    public FillRouter settings;
    public CoroutineScope5 analytics;
    public PlaybackCore logger;
    public CallbackHolder resourceProvider;

    public final void postFirstEvent(Marker23 state, Tag3 streamInfo) {
        EventDispatcher ticker = this.eventBus;
        MarkerEvent tickEvent = new MarkerEvent();
        tickEvent.marker = state;
        tickEvent.tag = streamInfo;
        Logger6.log();
        ticker.dispatch(tickEvent);
    }

    public final void postSecondEvent(PlaybackCommandsBatch commandsBatch, Tag3 streamInfo) {
        EventDispatcher ticker = this.eventBus;
        CommandsEvent tickEvent = new CommandsEvent();
        tickEvent.commands = commandsBatch;
        tickEvent.tag = streamInfo;
        Logger6.log();
        ticker.dispatch(tickEvent);
    }
}
