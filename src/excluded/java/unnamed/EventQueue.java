/*
 * Connects custom events and log-directory changes to this queue, and hands enqueued events to the
 * use-case executor. The constructor stores its collaborators, then subscribes one listener to the
 * event source's stream and another to the directory's change stream, each pointing back at this
 * instance. enqueue packs the event and id into a callback and runs an EnqueueEventTask through
 * the same use-case object.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class EventQueue {
    public final ResumableList cards = new ResumableList();
    public final ComponentLambdaFactory eventQueue;
    public final CustomEventUseCases useCasesFactory;
    public final EventLogger logger;

    public EventQueue(@NonNull ComponentLambdaFactory componentLambdaFactory,
                      @NonNull CustomEventSource customEventSource,
                      @NonNull CustomEventUseCases customEventUseCasesFactory,
                      @NonNull FavoritesTreeController logDirectory,
                      @NonNull EventLogger logger) {
        eventQueue = componentLambdaFactory;
        useCasesFactory = customEventUseCasesFactory;
        this.logger = logger;
        // Each listener gets its target before it is subscribed, so it never holds a null target
        // while subscribed.
        ForwardingDelegate sourceListener = new ForwardingDelegate((byte) 0);
        sourceListener.target = this;
        CodeMarker.mark();
        customEventSource.events.subscribe(sourceListener);
        HostListener directoryListener = new HostListener();
        directoryListener.target = this;
        CodeMarker.mark();
        logDirectory.changes.subscribe(directoryListener);
    }

    public final void enqueue(@NonNull String id, @NonNull CustomEvent event) {
        // The callback carries the event as first and the id as second; the id also goes to the
        // task directly.
        EventCallback callback = new EventCallback((byte) 21);
        callback.first = event;
        callback.second = id;
        CodeMarker.mark();
        CustomEventUseCases useCases = this.useCasesFactory;
        useCases.execute(new EnqueueEventTask(useCases, id, callback));
    }
}
