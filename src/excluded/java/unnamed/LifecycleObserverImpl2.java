/*
 * Ties three registrations to a lifecycle. attach hands this object to the given lifecycle and
 * adds the audio-session listener, the player callback and the session ticker. onDestroy removes
 * the same three objects.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverImpl2 implements LifecycleObserver4, LifecycleObserverHost {
    public AudioSessionHolder audioSession;
    public AudioSessionListener listener;
    public PlayerListener callback;
    public TaggedCallback ticker;
    public PlaybackRouter router;
    public ConfigFlags player;
    public SessionController session;
    public ObserverRegistry registry;
    public ViewSurface surface;

    public boolean started;
    public boolean visible;

    @Override
    public final void attach(Lifecycle lifecycle) {
        lifecycle.a(this);
        AudioSessionHolder audioSession = this.audioSession;
        AudioSessionListener listener = this.listener;
        audioSession.listeners.add(listener);

        ConfigFlags player = this.player;
        player.addListener(callback);
        session.addCallback(ticker);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        AudioSessionHolder audioSession = this.audioSession;
        AudioSessionListener listener = this.listener;
        audioSession.listeners.remove(listener);
        player.removeListener(callback);
        session.removeCallback(ticker);
    }
}
