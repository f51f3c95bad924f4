/*
 * Plays a queue of strings with a title, URL and optional audio id through a voice reader player
 * listener, connecting first when needed. connectAndPlay takes one of three paths: with no
 * connection it opens one from the factory, stores it and subscribes a callback carrying the
 * request; with a connection but no listener it subscribes again with the request; with both it
 * builds a VoiceReaderModel and hands it straight to the listener. addObserver and removeObserver
 * change the observer list.
 */
package unnamed;

import android.net.Uri;

import com.yandex.voicereader.VoiceReaderModel;

import java.util.UUID;

/**
 * Connects to the voice reader on demand and plays queues through its player listener.
 */
public final class VoiceReaderController2 implements Observable2 {
    public ReaderConnection connection;

    public PlayerListener playerListener;

    public VoiceReaderModel currentModel;

    /**
     * Holds the registered observers; both observer methods cast their argument to ReaderObserver,
     * so an argument of any other type throws ClassCastException.
     */
    public final ResumableList observers = new ResumableList();

    public final WeakReferenceBox connectCallback;

    public final TokenRefresher settings;

    /**
     * Built once in the constructor from a provider wrapping the component factory; its get result
     * is cast to VoiceReaderController only when a first connection is needed.
     */
    public final ads connectionFactory;

    public VoiceReaderController2(final ComponentLambdaFactory componentLambdaFactory, final TokenRefresher settings) {
        final WeakReferenceBox boxedExceptionHandler = new WeakReferenceBox((byte) 1);
        boxedExceptionHandler.owner = this;
        Logger6.ensureInitialized();
        this.connectCallback = boxedExceptionHandler;
        this.settings = settings;
        final ControllerProvider lazyProvider = new ControllerProvider((byte) 1);
        lazyProvider.factory = componentLambdaFactory;
        Logger6.ensureInitialized();
        this.connectionFactory = cds.c(lazyProvider);
    }

    @Override
    public final void addObserver(final Object obj) {
        final ReaderObserver observer = (ReaderObserver) obj;
        observers.add(observer);
    }

    public final void connectAndPlay(final String[] queue, final String title, final Uri url, final UUID audioId) {
        // The field is read once here, and it is written only on a first connect, so later calls
        // reuse the same connection.
        final ReaderConnection connection = this.connection;
        // With no connection, the request is wrapped as PendingPlayback and handed to the
        // connection callback.
        if (connection == null) {
            final PendingPlayback pending = new PendingPlayback(this, queue, title, url, audioId);
            if (connection == null) {
                (this.connection = ((VoiceReaderController) this.connectionFactory.get()).connect())
                        .subscribe(new ConnectionCallback(this, pending));
                return;
            }
        } else if (this.playerListener == null) {
            // Each call made before playerListener is set subscribes a further callback with its
            // own request on the existing connection.
            connection.subscribe(new ConnectionCallback(this, new PendingPlayback(this, queue, title, url, audioId)));
            return;
        } else {
            // A URL without a host falls back to its full string as the shown host.
            String host = url.getHost();
            if (host == null) {
                host = url.toString();
            }
            // A non-null audioId selects the five-argument metadata with 0 last; otherwise the
            // url-first form is used.
            final VoiceReaderModel.Metadata metadata = audioId != null
                    ? new VoiceReaderModel.Metadata(title, host, url, audioId, 0)
                    : audioId != null ? new VoiceReaderModel.Metadata(title, host, url, audioId)
                    : new VoiceReaderModel.Metadata(url, title, host);
            final PlayerListener listener = this.playerListener;
            final VoiceReaderModel voiceReaderModel = new VoiceReaderModel(queue, metadata);
            ((com.yandex.voicereader.a) listener).f(voiceReaderModel);
            return;
        }
    }

    @Override
    public final void removeObserver(final Object obj) {
        final ReaderObserver observer = (ReaderObserver) obj;
        observers.remove(observer);
    }
}
