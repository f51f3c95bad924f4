/*
 * Registers itself with the given client and reacts only to text events whose text is non-empty,
 * by briefly taking lock, which waits for any other holder to release it.
 */
package unnamed;

public final class SyncEventListener implements EventListener {
    public final Object lock = new Object();

    public SyncEventListener(QuarkClient appVoiceSession, Logger4 conversation) {
        appVoiceSession.addListener(this);
    }

    @Override
    public final void onError(ErrorInfo error) {
    }

    @Override
    public final void onReady(ReadyEvent readyEvent) {
    }

    @Override
    public final void onEvent(BaseEvent event) {
        if ((event instanceof TextEvent) && ((TextEvent) event).text.length() > 0) {
            // Waits until any current holder releases the lock.
            synchronized (this.lock) {
            }
        }
    }
}
