/*
 * Wires up a screen's presenter at construction. It builds the presenter with callbacks and six
 * actions, and binds the presenter and interactor to the theme dispatcher's current delegate. It
 * then registers observers on the lifecycle, the owner and the theme dispatcher. All wiring
 * happens in the constructor, and the registered observers keep references back to this binder.
 */
package unnamed;

public final class ScreenDependencyBinder {

    public final ScreenInteractor interactor;
    public final ScreenPresenter presenter;
    public final ScreenOwner owner;

    public ScreenDependencyBinder(ScreenOwner owner, ScreenLifecycle lifecycle,
                                  ScreenDependencies dependency, ThemeAwareDelegate themeDispatcher) {
        super();

        this.owner = owner;

        final ScreenSource source = dependency.source;
        final ScreenPresenter presenter = new ScreenPresenter();
        presenter.source = source;
        final PresenterCallbacks callbacks = new PresenterCallbacks();
        callbacks.presenter = presenter;
        Logger.trace();
        presenter.callbacks = callbacks;
        // The presenter starts with EmptyItems as its item list.
        presenter.items = EmptyItems.INSTANCE;
        // Six action variants, created with bytes 2, 0, 1, 5, 3 and 4, each get a back reference
        // to the presenter; variant 2 becomes the current action.
        final PresenterAction firstAction = new PresenterAction((byte) 2);
        firstAction.presenter = presenter;
        Logger.trace();
        presenter.firstAction = firstAction;
        final PresenterAction secondAction = new PresenterAction((byte) 0);
        secondAction.presenter = presenter;
        Logger.trace();
        presenter.secondAction = secondAction;
        final PresenterAction thirdAction = new PresenterAction((byte) 1);
        thirdAction.presenter = presenter;
        Logger.trace();
        presenter.thirdAction = thirdAction;
        final PresenterAction fourthAction = new PresenterAction((byte) 5);
        fourthAction.presenter = presenter;
        Logger.trace();
        presenter.fourthAction = fourthAction;
        final PresenterAction fifthAction = new PresenterAction((byte) 3);
        fifthAction.presenter = presenter;
        Logger.trace();
        presenter.fifthAction = fifthAction;
        final PresenterAction sixthAction = new PresenterAction((byte) 4);
        sixthAction.presenter = presenter;
        Logger.trace();
        presenter.sixthAction = sixthAction;
        presenter.currentAction = firstAction;
        Logger.trace();
        this.presenter = presenter;
        this.interactor = dependency.interactor;

        // Presenter and interactor are bound before any observer below is registered, so nothing
        // reached through those observers sees them unbound.
        presenter.bind(themeDispatcher.currentDelegate());
        interactor.bind(themeDispatcher.currentDelegate());
        lifecycle.addObserver(presenter);

        // The runner and its dispatcher both reference this binder, so the binder is handed to the
        // owner before the constructor finishes.
        final DeferredActionRunner runner = new DeferredActionRunner((byte) 2);
        runner.binder = this;
        final ActionDispatcher dispatcher = new ActionDispatcher((byte) 17);
        dispatcher.target = this;
        Logger.trace();
        runner.action = dispatcher;

        Logger.trace();
        owner.addObserver(runner);

        final ThemeChangeListener listener = new ThemeChangeListener((byte) 0);
        listener.binder = this;
        Logger.trace();
        themeDispatcher.subscribe(listener);
    }
}
