/*
 * Player presenter that connects itself and its bindings to a book reader's two observer lists and
 * disconnects them on release. The public constructor first builds the bindings, which register
 * their own observer on the control observers. The private constructor then passes the bindings to
 * the base class and registers a presenter observer on the playback observers. Until release runs,
 * both observers stay registered with the reader.
 */
package unnamed;

import android.content.Context;

public final class FullscreenPlayerPresenter extends PlayerPresenterBase {
    public final PlayerBindings bindings;
    public boolean fullscreen;
    public final ObserverDispatcher2 listener;

    /**
     * Delegates through a static factory because the bindings must exist before the super call,
     * which receives them.
     */
    public FullscreenPlayerPresenter(Context context, PageInfo pageInfo, BookReaderHandle bookReaderHandle, SourceCallback sourceCallback, ComponentLambdaFactory componentLambdaFactory, SourceTag2 sourceTag2, StorageAccess storageAccess, PlayerOptions playerOptions, boolean z) {
        this(createBindings(componentLambdaFactory, bookReaderHandle, sourceTag2, playerOptions), pageInfo, bookReaderHandle, sourceCallback, storageAccess, z);
    }

    private FullscreenPlayerPresenter(PlayerBindings bindings, PageInfo pageInfo, BookReaderHandle bookReaderHandle, SourceCallback sourceCallback, StorageAccess storageAccess, boolean z) {
        super(bindings, pageInfo, sourceCallback, storageAccess, z);
        this.bindings = bindings;
        ObserverDispatcher2 observerDispatcher2 = new ObserverDispatcher2((byte) 0);
        observerDispatcher2.target = this;
        Logger8.trace();
        this.listener = observerDispatcher2;
        bookReaderHandle.playbackObservers.addObserver(observerDispatcher2);
    }

    private static PlayerBindings createBindings(ComponentLambdaFactory componentLambdaFactory, BookReaderHandle bookReaderHandle, SourceTag2 sourceTag2, PlayerOptions playerOptions) {
        PlayerBindings bindings = new PlayerBindings();
        bindings.componentFactory = componentLambdaFactory;
        bindings.readerHandle = bookReaderHandle;
        bindings.sourceTag = sourceTag2;
        bindings.options = playerOptions;
        // The bindings offer only a play/pause button and a close button.
        bindings.buttons = new ButtonSet(kotlin.collections.CollectionsKt.listOf(new PlayerButton[]{PlayerButton.PLAY_PAUSE, PlayerButton.CLOSE}));
        ObserverDispatcher2 observerDispatcher2 = new ObserverDispatcher2((byte) 1);
        observerDispatcher2.target = bindings;
        Logger8.trace();
        bindings.observer = observerDispatcher2;
        bookReaderHandle.controlObservers.addObserver(observerDispatcher2);
        Logger8.trace();
        return bindings;
    }

    @Override
    public final boolean isFullscreen() {
        // Returns the fullscreen field as stored; this class itself never writes it.
        return this.fullscreen;
    }

    @Override
    public final void release() {
        final PlayerBindings bindings = this.bindings;
        // Both observers are taken off the reader before the view is detached and the player
        // destroyed.
        bindings.readerHandle.playbackObservers.removeObserver(this.listener);
        bindings.readerHandle.controlObservers.removeObserver(bindings.observer);
        setView(null);
        getPlayer().onDestroy();
    }
}
