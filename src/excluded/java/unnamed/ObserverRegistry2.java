/*
 * Keeps SuggestObserverEntry observers in a ResumableList, plus an availability flag built from
 * three injected providers. The constructor binds an initializer lambda to this registry, wraps it
 * with AppUtils.wrapSupplier, and computes isAvailable once through checkAvailable. addObserver
 * calls the initializer's get before each add, while removeObserver only removes from the list.
 */
package unnamed;

public final class ObserverRegistry2 implements Observable2 {
    public final ComponentLambdaFactory contextProvider;
    public final ComponentLambdaFactory settingsProvider;
    public final ComponentLambdaFactory networkProvider;
    public final ResumableList observers;
    public final WeakViewRef initializer;
    public boolean isAvailable;

    public ObserverRegistry2(ComponentLambdaFactory contextProvider, ComponentLambdaFactory settingsProvider, ComponentLambdaFactory networkProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.observers = new ResumableList();
        InitializerLambda initializerLambda = new InitializerLambda((byte) 5);
        // The target is assigned before the lambda is wrapped, so the lambda can reach this
        // registry when it runs.
        initializerLambda.target = this;
        SafePublication.fence();
        this.initializer = AppUtils.wrapSupplier(initializerLambda);
        // Evaluated once during construction; the field changes only if something reassigns it
        // later.
        this.isAvailable = checkAvailable();
    }

    @Override // unnamed.Observable2
    public final void addObserver(Object obj) {
        SuggestObserverEntry suggestObserverEntry = (SuggestObserverEntry) obj;
        // Called on every registration, before the observer is added.
        this.initializer.get();
        this.observers.add(suggestObserverEntry);
    }

    /** True when the feature is off or overridden and the current tab has a valid URL. */
    public final boolean checkAvailable() {
        ComponentLambdaFactory settings = this.settingsProvider;
        if (!((FeatureState) settings.get()).isEnabled() || ((FeatureState) settings.get()).overridden) {
            // A null playlist scope gives false without calling the URI check.
            TabScope tabScope = ((PlaylistValue) this.contextProvider.get()).playlist;
            if (tabScope != null && UriEncoder.isValidUri(tabScope.getUrl())) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.Observable2
    public final void removeObserver(Object obj) {
        SuggestObserverEntry suggestObserverEntry = (SuggestObserverEntry) obj;
        this.observers.remove(suggestObserverEntry);
    }
}
