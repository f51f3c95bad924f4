/*
 * Runs a lifecycle-bound flow collection that feeds input text into handleInputText, and stops it
 * on destroy or whenever isFeatureEnabled reports true. Each start cancels any previous job before
 * launching a new one, so collectionJob only ever refers to the newest job. Both destroy and the
 * enabled branch of start cancel the job and null the field.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.Lazy;
import kotlinx.coroutines.Job;

public final class KeyboardInputController implements Destroyable {
    public InputSource inputSource;
    public SessionComponent dependencies;
    public AudioRecorder inputHandler;
    public Object lock;
    public ErrorNotifier scope;
    public LifecycleRegistry lifecycleRegistry;
    public StateRef inputState;
    public Job collectionJob;
    public boolean started;
    public boolean paused;
    public ReceiverValueGetter2 connection;
    public CallbackAction2 textState;
    public CallbackAction2 candidateState;
    public CallbackAction2 suggestionState;
    public CallbackAction2 compositionState;
    public StateRef job;
    public String currentText;
    public StateRef pendingJob;
    public Lazy lazyHandler;
    public Lazy lazyScope;

    @Override
    public void destroy() {
        Job activeJob = this.collectionJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }

        this.collectionJob = null;
    }

    public final boolean isFeatureEnabled() {
        Boolean serviceDegradationProtectionAdditional = (Boolean) this.dependencies.flag(FeatureFlags4.serviceDegradationProtectionAdditional).getValue();

        // Unboxing throws if the flag yields null; when the flag is false, InputGuard.isActive()
        // decides.
        return serviceDegradationProtectionAdditional || InputGuard.isActive();
    }

    public final void start() {
        Job activeJob;
        // When the check is on, collection stops and start returns without touching started or
        // paused.
        if (this.isFeatureEnabled()) {
            activeJob = this.collectionJob;
            if (activeJob != null) {
                activeJob.cancel(null);
            }

            this.collectionJob = null;

            return;
        }

        // Both flags are cleared under lock before the new job launches, so the fresh collection
        // starts neither started nor paused.
        synchronized(this.lock) {
            this.started = false;
            this.paused = false;
        }

        activeJob = this.collectionJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }

        // Combines the lazyScope flow with the observed aiFixPromoOnInputChanged flag, runs
        // InputControllerLambda kinds 0 then 1 on each value, collects only while
        // lifecycleRegistry is at least STARTED, runs upstream on the background dispatcher, and
        // ends in handleInputText, launched in the registry's lifecycle scope.
        this.collectionJob = Launcher2.launchIn(ApplicationUtils.createStateHolder(
                TransactionExecutor.flowOn(Coroutines.flowWithLifecycle(FlowOperators.onEach(FlowOperators.onEach(AliceUtils.createBinding(
                        (Flow2)this.lazyScope.getValue(),
                        this.dependencies.flags.observe(FeatureFlags4.aiFixPromoOnInputChanged),
                        new CombineFunction(3, null, (byte) 3)
                ), new InputControllerLambda(null, this, (byte) 0)), new InputControllerLambda(null, this, (byte) 1)), this.lifecycleRegistry, Lifecycle.State.STARTED), CoroutineDispatchers.background),
                new HandlerReference(2, (Object)this, KeyboardInputController.class, "handleInputText", "handleInputText(Lru/yandex/androidkeyboard/base/input/InputText;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 0)),
                Checks.lifecycleScope(this.lifecycleRegistry));
    }
}
