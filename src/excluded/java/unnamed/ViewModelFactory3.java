/*
 * Creates view models by class from two registries. viewModelProviders is consulted first, and a
 * found entry's kind selects one of two hand-built models, assembled from the entry's
 * AppComponent2 and from values read out of CreationExtras. Only when that registry has no match
 * does modelCreators supply the model through its provider's get. Both lookups try the exact class
 * first, then a registered subtype, and an unknown class gives null.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.JobKt;

public final class ViewModelFactory3 implements ViewModelProvider$Factory {
    /**
     * Maps a model class to a provider whose get returns the model. It is used only when
     * viewModelProviders has no match.
     */
    public final HashMap modelCreators;
    /**
     * Maps a model class to a ProviderEntry whose kind and component drive the hand-built paths
     * below.
     */
    public final HashMap viewModelProviders;

    public ViewModelFactory3(HashMap map, HashMap map2) {
        this.modelCreators = map;
        this.viewModelProviders = map2;
    }

    /**
     * Создание ViewModel с помощью генератора, зарегистрированного для её класса
     *
     * @param modelClass класс создаваемой вью модели
     * @return созданный экземпляр вью модели, либо null при неизвестном классе
     */
    @Override
    public BaseViewModel2 create(Class modelClass, CreationExtras creationExtras) {
        ProviderEntry providerWrapper = (ProviderEntry) this.viewModelProviders.get(modelClass);
        if (providerWrapper == null) {
            // With no exact key, the first entry whose class is modelClass or a subtype of it is
            // taken. HashMap order is unspecified, so when several subtypes are registered, which
            // one wins is not fixed.
            Iterator it = this.viewModelProviders.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    providerWrapper = null;
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (modelClass.isAssignableFrom((Class) entry.getKey())) {
                    providerWrapper = (ProviderEntry) entry.getValue();
                    break;
                }
            }
        }
        // Every branch of this switch returns. Once an entry is found, modelCreators is never
        // consulted, even when building the model fails and null is returned.
        if (providerWrapper != null) {
            byte b = providerWrapper.kind;
            switch (b) {
                case 0: {
                    AppComponent2 appComponent = providerWrapper.component;
                    Context context = appComponent.application;

                    SessionManager sessionManager = appComponent.getSessionManager3();
                    AccountHolder2 accountHolder = appComponent.getAccountHolder();
                    MediaSessionController controller = new MediaSessionController((byte) 15);
                    // Both factories are created up front, but get is called only on the one that
                    // matches the auth mode.
                    ComponentLambdaFactory firstModeProvider = new ComponentLambdaFactory(appComponent, 364, (byte) 1);
                    ComponentLambdaFactory secondModeProvider = new ComponentLambdaFactory(appComponent, 365, (byte) 1);
                    AuthModeViewModel viewModel = new AuthModeViewModel();
                    viewModel.accountHolder = accountHolder;
                    viewModel.controller = controller;

                    // The auth mode must come in the creation extras. Without it, an error is
                    // logged and null is returned.
                    AuthMode authMode = (AuthMode) creationExtras.get(ValueCodec.AUTH_MODE_KEY);
                    ModeHandler modeHandler = null;
                    if (authMode == null) {
                        Logger3.error("ProfileLoginChangeAuthMode is missing in CreationExtras");
                        return null;
                    }

                    viewModel.mode = authMode;
                    // Ordinal 0 uses the factory with index 364, and ordinal 1 the one with index
                    // 365. Any further mode is reported and yields null.
                    int ordinal = authMode.ordinal();
                    if (ordinal == 0) {
                        modeHandler = (ModeHandler) firstModeProvider.get();
                    } else if (ordinal == 1) {
                        modeHandler = (ModeHandler) secondModeProvider.get();
                    } else {
                        ErrorReporter3.report();
                        return null;
                    }

                    viewModel.modeHandler = modeHandler;
                    // The title is read through the application context from the resource id of
                    // the chosen handler, so modeHandler has to be chosen first.
                    viewModel.title = ApplicationUtils.wrapNullable(context.getString(modeHandler.getTitleHolder().getResId()));
                    viewModel.subtitle = ApplicationUtils.wrapNullable(ModeTexts.SUBTITLE);
                    List list = ItemDefaults.ITEMS;
                    viewModel.events = EventFlows.create(0, 1, OverflowPolicy.DROP_OLDEST, 1);
                    // state starts as EmptyMap and is shared in the view model's scope. It is
                    // assigned, along with job, before the three loading tasks are launched.
                    viewModel.state = kotlinx.coroutines.flow.FlowKt.stateIn(AliceUtils.createBinding(sessionManager.accountState.store, sessionManager.storage.source, new TypedSerializerA(3, null, (byte) 17)), ComposeHelpers.getViewModelScope(viewModel), StartPolicies.DEFAULT, EmptyMap.INSTANCE);
                    viewModel.job = JobKt.Job(null);
                    // Three loading tasks, kinds 0 to 2, are launched in the view model's scope
                    // only after every field above has been set.
                    kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.getViewModelScope(viewModel), null, null, new ModeLoadingTask(viewModel, null, (byte) 0), 3, null);
                    kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.getViewModelScope(viewModel), null, null, new ModeLoadingTask(viewModel, null, (byte) 1), 3, null);
                    kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.getViewModelScope(viewModel), null, null, new ModeLoadingTask(viewModel, null, (byte) 2), 3, null);
                    Logger6.trace();
                    return viewModel;
                }
                default: {
                    // Any kind other than 0 builds a ScreenViewModel from the component's observer
                    // hub, sign-in prompt, passport session and passport helper.
                    AppComponent2 appComponent = providerWrapper.component;
                    ObserverHub2 observerHub = appComponent.getObserverHub();
                    SignInPrompt signInPrompt = appComponent.getSignInPrompt();
                    PassportSession passportSession = appComponent.getPassportSession();
                    ActionsAdapter passportHelper = appComponent.createPassportHelper();
                    ListState listState = new ListState(0);
                    ComponentLambdaFactory screenImpl =
                            new ComponentLambdaFactory(appComponent, 10, (byte) 1);
                    ComponentLambdaFactory screenView =
                            new ComponentLambdaFactory(appComponent, 73, (byte) 1);
                    StateHolder stateHandler = new StateHolder();
                    Logger6.trace();
                    // The bridge joins the screen view factory (index 73) with a new StateHolder.
                    // The model keeps the bridge and the separate screen factory (index 10).
                    ControllerBridge viewTransition =
                            new ControllerBridge((byte) 8);
                    viewTransition.owner = screenView;
                    viewTransition.delegate = stateHandler;
                    Logger6.trace();
                    ScreenViewModel screenViewModel = new ScreenViewModel();
                    screenViewModel.hub = observerHub;
                    screenViewModel.signInPrompt = signInPrompt;
                    screenViewModel.passportSession = passportSession;
                    screenViewModel.actionsAdapter = passportHelper;
                    screenViewModel.listState = listState;
                    screenViewModel.factory = screenImpl;
                    screenViewModel.bridge = viewTransition;
                    screenViewModel.initialState = ActionHolder3.INITIAL;
                    Boolean bool2 = (Boolean) creationExtras.get(SkipAuthKey.KEY);
                    // Missing extras fall back to defaults: skipAuth is false and showPrompt is
                    // true. title has no default and may stay null.
                    screenViewModel.skipAuth = bool2 != null ? bool2.booleanValue() : false;
                    Boolean bool3 = (Boolean) creationExtras.get(ShowPromptKey.KEY);
                    screenViewModel.showPrompt = bool3 != null ? bool3.booleanValue() : true;
                    screenViewModel.title = (String) creationExtras.get(TitleKey.KEY);
                    // buildSubtitle is called only after skipAuth, showPrompt and title have been
                    // set.
                    screenViewModel.subtitle = ApplicationUtils.wrapNullable(screenViewModel.buildSubtitle());
                    EntryObserver entryObserver = new EntryObserver((byte) 2);
                    entryObserver.viewModel = screenViewModel;
                    Logger6.trace();
                    screenViewModel.observer = entryObserver;
                    // The observer, which points back to the model, is added to the hub last, once
                    // every field of the model is set.
                    observerHub.addObserver(entryObserver);
                    Logger6.trace();
                    return screenViewModel;
                }
            }
        }
        // Same exact-then-subtype lookup as above, this time over modelCreators.
        Provider6 provider = (Provider6) this.modelCreators.get(modelClass);
        if (provider == null) {
            Iterator it2 = this.modelCreators.entrySet().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    provider = null;
                    break;
                }
                Map.Entry next = (Map.Entry) it2.next();
                if (modelClass.isAssignableFrom((Class) next.getKey())) {
                    provider = (Provider6) next.getValue();
                    break;
                }
            }
            // Neither registry knows the class, so a warning naming it is reported and null is
            // returned instead of throwing.
            if (provider == null) {
                ErrorReporter3.warn(HashUtils.describe(modelClass, "Unknown model class "));
                return null;
            }
        }
        // The provider's value must be a BaseViewModel2, or the cast throws.
        return (BaseViewModel2) provider.get();
    }

    @Override
    public BaseViewModel2 create(Class modelClass) {
        // Same lookups as the two-argument create, with EmptyCreationExtras.EMPTY passed as the
        // extras.
        return create(modelClass, EmptyCreationExtras.EMPTY);
    }
}
