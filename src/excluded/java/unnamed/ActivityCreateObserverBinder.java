/*
 * Hooks native-ready activity creation to a tab source: each onActivityCreateWithNative call
 * builds a new ActivityCreateObserver that points back at this binder and adds it to tabProvider.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityCreateObserverBinder implements NativeInitObserver {
    public final BindingProvider owner;
    public final BindingProvider tabCreator;
    public final BindingProvider tabModel;
    public final FetchableMarker tabProvider;

    public ActivityCreateObserverBinder(FetchableMarker fetchableMarker, BindingProvider ownerProvider, BindingProvider tabModelProvider, BindingProvider tabCreatorProvider) {
        this.owner = ownerProvider;
        this.tabModel = tabModelProvider;
        this.tabCreator = tabCreatorProvider;
        this.tabProvider = fetchableMarker;
    }

    @Override
    public final void onActivityCreateWithNative(Bundle bundle) {
        // The observer holds this binder, so it can later reach the owner, tab-model and
        // tab-creator providers stored here.
        ActivityCreateObserver observer = new ActivityCreateObserver((byte) 0);
        observer.binder = this;
        Logger6.trace();
        this.tabProvider.addObserver(observer);
    }
}
