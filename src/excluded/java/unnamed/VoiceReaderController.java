/*
 * Manages a VoiceReader's listeners and the connections to a reader service reached through
 * provider. Listeners are recorded in listeners and also passed to voiceReader if it exists at
 * that moment. connect opens the service when the first connection is added and the service is not
 * already connected. disconnectIfIdle releases the reader and disconnects the service once
 * state.value is 3 and no connections remain.
 */
package unnamed;

import android.app.Application;

import com.yandex.voicereader.VoiceReader;

import java.util.ArrayList;

public final class VoiceReaderController implements SiteReaderHandle {
    public Application application;
    public ConcurrentSet requests = new ConcurrentSet();
    public ConcurrentSet connections = new ConcurrentSet();
    public ArrayList listeners = new ArrayList();
    public WeakViewRef provider;
    public ReaderState state;
    public VoiceReader voiceReader;

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void addListener(StateListener listener) {
        this.listeners.add(listener);
        VoiceReader reader = this.voiceReader;
        if (reader != null) {
            reader.addListener(listener);
        }
    }

    @Override
    public final void removeListener(StateObserver observer) {
        this.listeners.remove(observer);
        VoiceReader reader = this.voiceReader;
        if (reader != null) {
            reader.removeListener(observer);
        }
    }

    @Override
    public final Connection connect() {
        WeakViewRef weakViewRef = this.provider;
        Connection connection = new Connection(this);
        ConcurrentSet concurrentSet = this.connections;
        // The service is connected only for the first connection; a second connect while one is
        // open skips this.
        if (concurrentSet.isEmpty() && !((ReaderService) weakViewRef.get()).isConnected()) {
            ((ReaderService) weakViewRef.get()).connect();
        }
        concurrentSet.add(connection);
        connection.addCloseCallback(new ConnectionCloseCallback(this));
        return connection;
    }

    public final void disconnectIfIdle() {
        // State 3 alone is not enough, because any open connection keeps the service connected.
        if (this.state.value == 3 && this.connections.isEmpty()) {
            releaseVoiceReader();
            ((ReaderService) this.provider.get()).disconnect();
        }
    }

    public final void releaseVoiceReader() {
        VoiceReader reader = this.voiceReader;
        if (reader != null) {
            reader.release();
        }
        // voiceReader is set to null even if it already was, so later listener changes only touch
        // the listeners list.
        this.voiceReader = null;
    }

    public VoiceReaderController(Application application, VoiceReaderDelegate delegate) {
        // Starts at state 0, with the state pointing back to this controller.
        ReaderState initialState = new ReaderState();
        initialState.owner = this;
        initialState.value = 0;
        Logger6.log();
        this.state = initialState;
        this.application = application;
        ProvidersFactory sdkFactory = new ProvidersFactory((byte) 7);
        sdkFactory.source = this;
        ProvidersFactory providersFactory = sdkFactory;
        Logger6.log();
        // provider is a WeakViewRef whose target is a kind-7 ProvidersFactory whose source is this
        // controller. Its get() is cast to ReaderService elsewhere.
        WeakViewRef viewRef = new WeakViewRef((byte) 0);
        viewRef.target = providersFactory;
        Logger6.log();
        this.provider = viewRef;
        // voiceReader is still null here, so the delegate's listener goes only into listeners.
        addListener(new DelegateStateListener(delegate));
    }

    @Override
    public final int getCurrentState() {
        return this.state.value;
    }
}
