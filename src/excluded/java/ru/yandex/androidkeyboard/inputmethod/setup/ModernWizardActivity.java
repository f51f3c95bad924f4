/*
 * Hosts the onboarding setup wizard as Compose content. The constructor only prepares lazy
 * delegates, including the one for WizardViewModel. onCreate sets up the edge-to-edge bars and
 * pulls shared state and analytics holders from ActivityComponents. It also registers a permission
 * result launcher and starts lifecycle-bound collection of the view model's error and step flows.
 * New intents can hand a deep-link URI to the view model, and notification clicks are logged when
 * the intent marks them. onPause and onResume pause and resume the analytics session and log the
 * current step.
 */
package ru.yandex.androidkeyboard.inputmethod.setup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.core.app.o0;
import androidx.lifecycle.Lifecycle;

import io.appmetrica.analytics.IReporter;

import kotlin.Lazy;
import kotlin.Pair;

import unnamed.ActivityComponents;
import unnamed.ActivityResultDispatcher;
import unnamed.AnalyticsSink;
import unnamed.ApplicationUtils;
import unnamed.CallTracker;
import unnamed.ComponentScope;
import unnamed.ComposableContent;
import unnamed.ContentLambda;
import unnamed.ContentSetter;
import unnamed.CoroutineLaunchers;
import unnamed.EdgeToEdgeOverlay;
import unnamed.EdgeToEdgeSetup;
import unnamed.ErrorNotifier;
import unnamed.FeatureState;
import unnamed.FlowLauncher;
import unnamed.FunctionRef;
import unnamed.InputMethodState;
import unnamed.KClassRef;
import unnamed.LazyInit;
import unnamed.LifecycleHandler;
import unnamed.MultiCaseMapper;
import unnamed.MultiStateSuspendLambda;
import unnamed.PermissionContract;
import unnamed.PermissionLauncher;
import unnamed.SessionComponent;
import unnamed.SessionHolder;
import unnamed.SystemBarStyle;
import unnamed.TypefaceLoader;
import unnamed.ViewModelLazy;
import unnamed.ViewModelProducer;
import unnamed.WizardStateHolder;
import unnamed.WizardViewModel;
import kotlin.LazyKt;

/**
 * Setup wizard that guides the user through onboarding.
 */
public final class ModernWizardActivity extends ComponentActivity {
    public final Lazy lazyState;

    public final Lazy lazyDetails;

    /**
     * Resolves the WizardViewModel from its class reference, producers and init lambda on first
     * getValue; getViewModel is its reader.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * Created in onCreate around wizardState and registered as a lifecycle observer once the
     * content is set.
     */
    public LifecycleHandler lifecycleObserver;

    public static final int DEFAULT_STEP = 0;

    public ComponentScope appComponent;
    public SessionComponent stepHolder;
    public InputMethodState analyticsHolder;
    public o0 notificationManager;
    public SessionHolder sessionHolder;
    public WizardStateHolder wizardState;
    public FeatureState featureState;

    public ModernWizardActivity() {
        LazyInit stateInit = new LazyInit((byte) 0);
        stateInit.activity = this;
        CallTracker.flush();
        // NONE mode adds no synchronization, so these lazies assume their first access does not
        // race across threads.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        lazyState = LazyKt.lazy(mode, stateInit);
        LazyInit detailsInit = new LazyInit((byte) 1);
        detailsInit.activity = this;
        CallTracker.flush();
        lazyDetails = LazyKt.lazy(mode, detailsInit);
        LazyInit viewModelInit = new LazyInit((byte) 2);
        viewModelInit.activity = this;
        CallTracker.flush();
        KClassRef viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WizardViewModel.class);
        ViewModelProducer firstProducer = new ViewModelProducer((byte) 0);
        firstProducer.activity = this;
        CallTracker.flush();
        ViewModelProducer secondProducer = new ViewModelProducer((byte) 1);
        secondProducer.activity = this;
        CallTracker.flush();
        viewModelDelegate = new ViewModelLazy(viewModelClass, firstProducer, viewModelInit, secondProducer);
    }

    public final WizardViewModel getViewModel() {
        return (WizardViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Logs only when the intent's "source" extra is 1; a missing extra reads as -1 and is ignored.
     * The event is "notification" with the nested map {onboarding: {click: after_leaving}}. It
     * reads analyticsHolder, so onCreate must have run first.
     */
    public final void logNotificationSource(Intent intent) {
        if (intent != null && intent.getIntExtra("source", -1) == 1) {
            InputMethodState analytics = this.analyticsHolder;
            AnalyticsSink sink = analytics.analytics;
            Pair<String, ?> pair = new Pair<>("onboarding",
                    ApplicationUtils.arrayMapOf(new Pair<>("click", "after_leaving")));

            sink.log("notification", ApplicationUtils.arrayMapOf(pair));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeSetup.apply();
        super.onCreate(savedInstanceState);

        // One color resource serves as both bar colors and as the window background, and the same
        // style object is passed for both bar arguments.
        int transparent = getColor(2131101920);
        SystemBarStyle barStyle = new SystemBarStyle(transparent, transparent, 2, new MultiCaseMapper((byte) 12));
        EdgeToEdgeOverlay.apply(this, barStyle, barStyle);

        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(2131101920);
        }

        // These holders must be filled before the flows below start and before onPause, onResume
        // or logNotificationSource read them.
        this.featureState = (FeatureState) ActivityComponents.getStateHolder(this).featureStateLazy
                .getValue();
        this.appComponent = ActivityComponents.getComponentScope(this);
        this.stepHolder = ActivityComponents.getSessionComponent(this);
        this.analyticsHolder = (InputMethodState) ActivityComponents.getStateHolder(this)
                .inputMethodStateLazy.getValue();
        this.sessionHolder = (SessionHolder) ActivityComponents.getLaunchState(this).sessionHolder;
        this.notificationManager = o0.e(this.getApplicationContext());
        this.wizardState = (WizardStateHolder) ActivityComponents.getStateHolder(this)
                .wizardStateLazy.getValue();

        LifecycleHandler handler = new LifecycleHandler((byte) 3);
        handler.receiver = this.wizardState;
        CallTracker.flush();
        this.lifecycleObserver = handler;
        // The launcher registered under the key "permission_contract" is passed into the lambda
        // that handles each emitted error.
        ActivityResultRegistry registry = this.getActivityResultRegistry();
        PermissionContract contract = new PermissionContract((byte) 1);
        ActivityResultDispatcher dispatcher = new ActivityResultDispatcher((byte) 7);
        dispatcher.activity = this;
        CallTracker.flush();
        PermissionLauncher launcher = registry.c("permission_contract",
                contract, dispatcher);

        ErrorNotifier errors = this.getViewModel().errors;
        Lifecycle lifecycle = this.getLifecycle();
        // Error collection is tied to the STARTED state and runs in the activity's lifecycle
        // scope, so it ends with the activity.
        FlowLauncher.collectIn(
                ApplicationUtils.onEach(
                        CoroutineLaunchers.collectWithLifecycle(errors, lifecycle, Lifecycle.State.STARTED),
                        new MultiStateSuspendLambda(this, launcher, null, (byte) 5)),
                TypefaceLoader.getLifecycleScope(this));

        ContentLambda content = new ContentLambda((byte) 1);
        content.activity = this;
        CallTracker.flush();
        ContentSetter.setContent(this, new ComposableContent(-465327738, content, true));

        Lifecycle lifecycleView = this.getLifecycle();
        LifecycleHandler observer = this.lifecycleObserver;
        // Adding the handler after setContent means it receives lifecycle events from this point
        // on.
        lifecycleView.a(observer);

        // Each emitted step is passed to logStepChange through a function reference, again tied to
        // the STARTED state and the lifecycle scope.
        FlowLauncher.collectIn(
                ApplicationUtils.onEach(
                        CoroutineLaunchers.collectWithLifecycle(this.getViewModel().step, this.getLifecycle(),
                                Lifecycle.State.STARTED),
                        new FunctionRef(2, this, ModernWizardActivity.class, "logStepChange",
                                "logStepChange(Lru/yandex/androidkeyboard/wizard/entity/SetupStep;)V",
                                4, (byte) 18)),
                TypefaceLoader.getLifecycleScope(this));

        // Logging only when there is no saved state keeps a recreated activity, for example after
        // rotation, from logging the same notification click twice.
        if (savedInstanceState == null && this.getIntent() != null) {
            this.logNotificationSource(this.getIntent());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        // Only an intent with a data URI replaces the current intent and sets the view model's
        // deep-link URI; the source check runs for every new intent.
        if (data != null) {
            this.setIntent(intent);
            this.getViewModel().deepLink.uri = data;
        }
        this.logNotificationSource(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the analytics reporter session, relying on sessionHolder having been set in
        // onCreate.
        SessionHolder holder = this.sessionHolder;
        IReporter reporter = holder.reporter;
        reporter.pauseSession();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SessionHolder holder = this.sessionHolder;
        // Resumes the session, then logs the current step as "setup_step", so each return to the
        // wizard records where the user is.
        holder.resumeSession();

        WizardViewModel viewModel = this.getViewModel();
        viewModel.analytics.log("setup_step", viewModel.getCurrentStep());
    }
}
