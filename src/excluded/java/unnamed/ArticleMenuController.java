/*
 * Builds the article-screen menu. It holds the collaborators passed to the constructor and creates
 * an ARTICLE menu source. The constructor makes an event handler that targets this controller and
 * subscribes two ViewModelObserver instances, one to the article view model's data and one to the
 * session manager's data. Both subscriptions are tied to the main activity's lifecycle. The two
 * menu factories return descriptors only while the reader-mode action holder has a current value.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

public final class ArticleMenuController implements MenuCallbacks {
    public final BrowserEventHandler binder;
    public final Callback3 closeCallback;
    public final ActionHolder3 fontSizeInteractor;
    public final ComponentLambdaFactory isForeground;
    public final MenuSource menuSource;
    public final WidgetDataController openChannel;
    public final ComponentLambdaFactory onClose2;
    public final LifecycleOwner2 onFontSizeChange;
    public final SummaryController onOpenChannel;
    public final ArticleViewModel pushController;
    public final ActionHolder3 readerModeInteractor;
    public final UserSessionManager userSessionManager;

    /**
     * Left empty, so a close notification causes no work in this controller.
     */
    @Override
    public final void onClose() {
    }

    public ArticleMenuController(ActionHolder3 actionHolder3, ArticleViewModel articleViewModelPush2, WidgetDataController callbacksHostPushController2, ComponentLambdaFactory componentLambdaFactoryPush, ComponentLambdaFactory componentLambdaFactoryPush2, SummaryController snackMessageHostPushController2, ActionHolder3 actionHolderPush, MenuSettings menuSettings, UserSessionManager passportManager, LifecycleOwner2 lifecycleProvider, Callback3 callbackPush, DialogFactory2 msaTransportProvider, YandexBrowserMainActivity yandexBrowserMainActivity, ComponentLambdaFactory componentLambdaFactoryPush3, UserSessionManager passportManager2) {
        this.fontSizeInteractor = actionHolder3;
        this.pushController = articleViewModelPush2;
        this.openChannel = callbacksHostPushController2;
        this.onClose2 = componentLambdaFactoryPush;
        this.isForeground = componentLambdaFactoryPush2;
        this.onOpenChannel = snackMessageHostPushController2;
        this.readerModeInteractor = actionHolderPush;
        this.userSessionManager = passportManager;
        this.onFontSizeChange = lifecycleProvider;
        this.closeCallback = callbackPush;
        // The menu source is created once per controller and always for the ARTICLE content kind.
        this.menuSource = msaTransportProvider.create(ContentKind.ARTICLE);
        // The handler gets this controller as target and the third component factory as state, and
        // is kept in `binder` for the controller's lifetime.
        BrowserEventHandler eventHandler = new BrowserEventHandler(0);
        eventHandler.target = this;
        eventHandler.state = componentLambdaFactoryPush3;
        Logger6.ensureInitialized();
        this.binder = eventHandler;
        // The two observers differ only by their byte tag, 0 here and 1 below, and both point back
        // at this controller.
        ViewModelObserver articleObserver = new ViewModelObserver((byte) 0);
        articleObserver.controller = this;
        Logger6.ensureInitialized();
        // Observing with the activity as lifecycle owner stops delivery when the activity is
        // destroyed, so the controller needs no explicit unsubscribe.
        this.pushController.data.observe(yandexBrowserMainActivity, new ObserverAdapter(articleObserver, (byte) 6));
        ViewModelObserver sessionObserver = new ViewModelObserver((byte) 1);
        sessionObserver.controller = this;
        Logger6.ensureInitialized();
        passportManager2.sessionData.observe(yandexBrowserMainActivity, new ObserverAdapter(sessionObserver, (byte) 6));
    }

    public final MenuDescriptor createTextSizeMenu() {
        // Both factories read the action holder's current value and return null while it is unset.
        // They differ only in the byte tag given to ArticleMenuAction: 0 here, 1 in
        // createReaderMenu. Both use the same resource id.
        ActionState interactorItemPush = (ActionState) this.readerModeInteractor.value;
        if (interactorItemPush != null) {
            return new MenuDescriptor(new ArticleMenuAction(this, interactorItemPush, (byte) 0), 2132083625);
        }
        return null;
    }

    public final MenuDescriptor createReaderMenu() {
        ActionState interactorItemPush = (ActionState) this.readerModeInteractor.value;
        if (interactorItemPush != null) {
            return new MenuDescriptor(new ArticleMenuAction(this, interactorItemPush, (byte) 1), 2132083625);
        }
        return null;
    }
}
