/*
 * Exposes a playback queue source by delegating each call. Listener registration goes to
 * queueRepository, the current status is read from the AtomicReference inside queueState, release
 * goes to playbackController, and acquire hands itself to a visitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class UnknownQueueHolder implements ListenerSource2 {
    public DivViewHelper queueRepository;

    public ListenerNotifier2 queueState;

    public PlaybackController playbackController;

    public static final ServiceKey2[] PROPERTIES = {new DelegatedPropertyRef(UnknownQueueHolder.class,"currentQueue","getCurrentQueue()Lcom/yandex/music/sdk/unknownqueue/UnknownPlaybackQueue;",0)};

    @Override
    public final String getSourceName() {
        // Always null, so callers must handle a missing name.
        return null;
    }

    @Override
    public final void addListener(CancelAction cancelAction) {
        this.queueRepository.addListener(cancelAction);
    }

    @Override
    public final void removeListener(CancelAction cancelAction) {
        this.queueRepository.removeListener(cancelAction);
    }

    @Override
    public final QueueItem getStatus() {
        AtomicDelegate delegate = this.queueState;
        ServiceKey2 property = PROPERTIES[0];
        // Returns whatever the reference holds at this moment, with no locking around the read.
        return (QueueItem)((AtomicReference)delegate.valueRef).get();
    }

    @Override
    public final Object acquire(FeatureVisitor visitor) {
        // Double dispatch: the visitor picks its own handling for this source type and its result
        // is returned unchanged.
        return visitor.visit(this);
    }

    @Override
    public final void release() {
        this.playbackController.release();
    }
}
