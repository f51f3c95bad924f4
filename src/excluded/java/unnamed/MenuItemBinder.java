/*
 * Binds a fixed set of preference-backed items to menu slots on a host and subscribes per-item
 * updaters to state holders, following the host lifecycle. init pushes each item through
 * setMenuItem and registers MenuItemUpdater observers, each carrying a byte kind and a reference
 * back to this binder. onResume and onPause then add and remove pauseListener on the primary
 * item's model and register more updaters on the sync and reading states. Every field is a plain
 * public reference that must be filled before init, since none is null-checked; only the values
 * held by accountState and syncState are checked.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class MenuItemBinder implements LifecycleObserver4, ModuleDefinition {
    public TaggedDelegate menuHost;
    public ActionHolder3 accountState;
    public PreferenceBinder primaryItem;
    public PreferenceBinder secondaryItem;
    public ActionHolder3 bookmarkState;
    public ActionHolder3 hintState;
    public MappedPreferenceBinder bookmarkItem;
    public ActionHolder3 readingState;
    public ActionHolder3 textState;
    public ActionHolder3 layoutState;
    public MappedPreferenceBinder copyItem;
    public MappedPreferenceBinder pasteItem;
    public PreferenceBinder secondaryItem2;
    public ActionHolder3 brightnessState;
    public ActionHolder3 speedState;
    public MappedPreferenceBinder zoomItem;
    public MappedPreferenceBinder sortItem;
    public PreferenceBinder printItem;
    public PreferenceBinder infoItem;
    public PreferenceBinder helpItem;
    public MappedPreferenceBinder searchItem;
    public ActionHolder3 pageState;
    public ActionHolder3 scrollState;
    public ActionHolder3 nightModeState;
    public ActionHolder3 fontState;
    public ActionHolder3 volumeState;
    public ActionHolder3 tapState;
    public ActionHolder3 gestureState;
    public ActionHolder3 tocState;
    public ActionHolder3 syncState;
    public ItemStateListener pauseListener;
    public ItemStateListener resumeListener;
    public ItemStateListener stopListener;

    /**
     * A mapped binder is rewrapped into a PlainPreferenceBinder built from the same model and
     * updater. Any other binder reaches the host unchanged.
     */
    public final void setMenuItem(int menuItemId, PreferenceBinder currentItem) {
        TaggedDelegate host = this.menuHost;
        if (!(currentItem instanceof MappedPreferenceBinder)) {
            host.applyPreference(menuItemId, currentItem);
            return;
        }
        host.applyPreference(menuItemId, new PlainPreferenceBinder(currentItem.model, currentItem.updater));
    }

    @Override
    public void init() {
        // The account item is optional: when its holder has no value yet, its slot is left
        // untouched rather than given a null binder.
        Object account = this.accountState.value;
        if (account != null) {
            PreferenceBinder accountItem = (PreferenceBinder) account;
            this.menuHost.applyPreference(2132083461, accountItem);
        }
        setMenuItem(2132083607, this.primaryItem);
        setMenuItem(2132083604, this.secondaryItem);

        // Each updater is constructed, pointed at this binder and reported to ObjectTracker before
        // observe is called. Its target is therefore already set when it is registered.
        MenuItemUpdater bookmarkUpdater = new MenuItemUpdater((byte) 1);
        bookmarkUpdater.target = this;
        ObjectTracker.onConstructed();
        bookmarkState.observe(bookmarkUpdater);

        MenuItemUpdater hintUpdater = new MenuItemUpdater((byte) 2);
        hintUpdater.target = this;
        ObjectTracker.onConstructed();
        hintState.observe(hintUpdater);

        // Slot assignments are interleaved with observer registration, so the order here is the
        // order in which items reach the host.
        setMenuItem(2132083439, this.bookmarkItem);

        MenuItemUpdater readingUpdater = new MenuItemUpdater((byte) 3);
        readingUpdater.target = this;
        ObjectTracker.onConstructed();
        readingState.observe(readingUpdater);

        MenuItemUpdater textUpdater = new MenuItemUpdater((byte) 4);
        textUpdater.target = this;
        ObjectTracker.onConstructed();
        textState.observe(textUpdater);

        MenuItemUpdater layoutUpdater = new MenuItemUpdater((byte) 5);
        layoutUpdater.target = this;
        ObjectTracker.onConstructed();
        layoutState.observe(layoutUpdater);

        setMenuItem(2132083438, this.copyItem);
        setMenuItem(2132083441, this.pasteItem);
        setMenuItem(2132083433, this.secondaryItem2);

        MenuItemUpdater brightnessUpdater = new MenuItemUpdater((byte) 6);
        brightnessUpdater.target = this;
        ObjectTracker.onConstructed();
        brightnessState.observe(brightnessUpdater);

        MenuItemUpdater speedUpdater = new MenuItemUpdater((byte) 7);
        speedUpdater.target = this;
        ObjectTracker.onConstructed();
        speedState.observe(speedUpdater);

        setMenuItem(2132083435, this.zoomItem);
        setMenuItem(2132083420, this.sortItem);
        setMenuItem(2132083500, this.printItem);
        setMenuItem(2132083502, this.infoItem);
        setMenuItem(2132083496, this.helpItem);
        setMenuItem(2132083423, this.searchItem);

        MenuItemUpdater pageUpdater = new MenuItemUpdater((byte) 8);
        pageUpdater.target = this;
        ObjectTracker.onConstructed();
        pageState.observe(pageUpdater);

        MenuItemUpdater scrollUpdater = new MenuItemUpdater((byte) 9);
        scrollUpdater.target = this;
        ObjectTracker.onConstructed();
        scrollState.observe(scrollUpdater);

        // The kinds are not sequential: night mode through toc use 14 to 19 and sync uses 10,
        // while kinds 0 and 11 to 13 appear only in onPause and onResume.
        MenuItemUpdater nightModeUpdater = new MenuItemUpdater((byte) 14);
        nightModeUpdater.target = this;
        ObjectTracker.onConstructed();
        nightModeState.observe(nightModeUpdater);

        MenuItemUpdater fontUpdater = new MenuItemUpdater((byte) 15);
        fontUpdater.target = this;
        ObjectTracker.onConstructed();
        fontState.observe(fontUpdater);

        MenuItemUpdater volumeUpdater = new MenuItemUpdater((byte) 16);
        volumeUpdater.target = this;
        ObjectTracker.onConstructed();
        volumeState.observe(volumeUpdater);

        MenuItemUpdater tapUpdater = new MenuItemUpdater((byte) 17);
        tapUpdater.target = this;
        ObjectTracker.onConstructed();
        tapState.observe(tapUpdater);

        MenuItemUpdater gestureUpdater = new MenuItemUpdater((byte) 18);
        gestureUpdater.target = this;
        ObjectTracker.onConstructed();
        gestureState.observe(gestureUpdater);

        MenuItemUpdater tocUpdater = new MenuItemUpdater((byte) 19);
        tocUpdater.target = this;
        ObjectTracker.onConstructed();
        tocState.observe(tocUpdater);

        MenuItemUpdater syncUpdater = new MenuItemUpdater((byte) 10);
        syncUpdater.target = this;
        ObjectTracker.onConstructed();
        syncState.observe(syncUpdater);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Pausing registers the kind-0 updater on syncState and the kind-11 updater on
        // readingState, and detaches pauseListener from the primary model.
        MenuItemUpdater syncUpdater = new MenuItemUpdater((byte) 0);
        syncUpdater.target = this;
        ObjectTracker.onConstructed();
        syncState.observe(syncUpdater);

        // Pairs with the addListener call in onResume, so pauseListener stays attached only
        // between a resume and the following pause.
        this.primaryItem.model.removeListener(this.pauseListener);

        MenuItemUpdater readingUpdater = new MenuItemUpdater((byte) 11);
        readingUpdater.target = this;
        ObjectTracker.onConstructed();
        readingState.observe(readingUpdater);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        ActionHolder3 sync = this.syncState;
        Object syncItem = sync.value;
        // When syncState already holds a binder, it goes into its slot at once through
        // setMenuItem, so a mapped binder is unwrapped here too. The kind-12 updater is registered
        // after that.
        if (syncItem != null) {
            this.setMenuItem(2132083610, (PreferenceBinder) syncItem);
        }

        MenuItemUpdater syncUpdater = new MenuItemUpdater((byte) 12);
        syncUpdater.target = this;
        ObjectTracker.onConstructed();
        sync.observe(syncUpdater);

        this.primaryItem.model.addListener(this.pauseListener);

        MenuItemUpdater readingUpdater = new MenuItemUpdater((byte) 13);
        readingUpdater.target = this;
        ObjectTracker.onConstructed();
        readingState.observe(readingUpdater);
    }
}
