/*
 * Holds a data source whose loading starts either at once or later, depending on whether
 * TypefaceLoader.isUserUnlocked2 reports the application context as unlocked. The constructor
 * builds a coroutine scope from the lifecycle owner and the given dispatcher. It then seeds the
 * state with null when unlocked, or with the fallback when locked; in the locked case it also
 * launches a session-driven flow whose events go to a SessionHandler bound to this object.
 * startLoad sets the started flag once and launches the load, update delegates to the lazily built
 * ExtraSet only after that flag is set, and getData exposes the state node built from the seeded
 * state.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DeferredDataSource implements ExtraSet {
    public final Function0 factory;
    public final kotlinx.coroutines.CoroutineDispatcher scope;
    public final ActionTask2 source;
    public final ReadOnlyState dataFlow;
    public final Object fallback;
    public final CoroutineScope5 loadJob;
    public final AtomicBoolean started;
    public final ErrorNotifier stateFlow;
    public final LazyValue deferredData;

    public DeferredDataSource(Context context, LifecycleOwner lifecycleOwner, kotlinx.coroutines.CoroutineDispatcher coroutineContext, ActionTask2 source, Object fallback, Function0 factory) {
        this.scope = coroutineContext;
        this.source = source;
        this.fallback = fallback;
        this.factory = factory;

        Context appContext = context.getApplicationContext();
        // Coroutines launched in loadJob are tied to the lifecycle owner's scope and run on the
        // given dispatcher.
        this.loadJob = CoroutineScopeKt.plus(TypefaceLoader.getLifecycleScope(lifecycleOwner), coroutineContext);
        this.started = new AtomicBoolean(false);

        LazyFactory4 impl = new LazyFactory4((byte) 9);
        impl.payload = this;
        Logger6.mark();
        // The delegate is created on its first getValue, which update reaches only after startLoad
        // has set started.
        LazyValue lazy = kotlin.LazyKt.lazy(impl);
        this.deferredData = lazy;

        UserLockState userState = TypefaceLoader.isUserUnlocked2(appContext) ? UserLockState.UNLOCKED : UserLockState.LOCKED;

        ErrorNotifier initialStateFlow;
        if (userState == UserLockState.UNLOCKED) {
            initialStateFlow = ApplicationUtils.wrapNullable(null);
            this.stateFlow = initialStateFlow;
            this.startLoad();
        } else {
            initialStateFlow = ApplicationUtils.wrapNullable(fallback);
            this.stateFlow = initialStateFlow;
            ServiceSession sessionImpl = new ServiceSession();
            sessionImpl.context = appContext.getApplicationContext();
            Logger6.mark();
            SessionTask sessionTask = new SessionTask(sessionImpl, null, (byte) 1);
            Flow2 stateStream = ApplicationUtils.createStateHolder(AppUtils3.asFlow(sessionTask), new SessionHandler(this, null, (byte) 7));
            Launcher2.launchIn(AppContext2.onContext(stateStream, coroutineContext), this.loadJob);
        }

        ReadOnlyState databaseFlow = ApplicationUtils.createDefaultStateNode(initialStateFlow);
        this.dataFlow = databaseFlow;
    }

    @Override
    public final Object update(Function2 function2, kotlin.coroutines.Continuation continuation2) {
        // Before startLoad has run, the fallback object itself is returned and the lazy delegate
        // is not touched, so it is not built early.
        if (this.started.get()) {
            return ((ExtraSet) this.deferredData.getValue()).update(function2, continuation2);
        } else {
            return this.fallback;
        }
    }

    public final void startLoad() {
        // compareAndSet lets exactly one caller launch the load; any later call, including one
        // after the unlocked branch of the constructor already called it, raises a requirement
        // failure.
        if (this.started.compareAndSet(false, true)) {
            CoroutineBlock loadAction = new CoroutineBlock(this, null, (byte) 21);
            Coroutines.launch(this.loadJob, this.scope, null, loadAction, 2);
        } else {
            RequirementFailures.raise("Failed requirement.");
        }
    }

    @Override
    public final Flow2 getData() {
        return this.dataFlow;
    }
}
