/*
 * Mirrors the provider's network info into a change-tracked networkState value and keeps it
 * current. The constructor seeds the value from the provider's present value. It then launches
 * collection of the provider's flow on its own scope. release cancels that scope, which ends the
 * updates.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Компонент для отслеживания сетевого состояния приложения.
 */
public final class NetworkStateObserver implements NetworkStateSource {

    public static final DelegatedProperty[] networkStateProperties;

    static {
        // A reflective reference to the networkState property, used by the delegated property.
        networkStateProperties = new DelegatedProperty[] { new DelegatedPropertyRef(NetworkStateObserver.class, "networkState", "getNetworkState()Lcom/yandex/music/sdk/network/data/MusicSdkNetworkInfo;", 0) };
    }

    public final NetworkStateStore stateHolder;

    /** Состояние сети */
    public final ValueChangeHandler networkStateFlow;

    public final ScopeHandle scope;

    public NetworkStateObserver(NetworkInfoProvider networkStateProvider, NetworkStateStore stateHolder) {
        this.stateHolder = stateHolder;

        Object propertyDelegation = networkStateProvider.networkInfo().getValue();

        networkStateFlow = new ValueChangeHandler(propertyDelegation, this, (byte) 17);

        // Job(null) has no parent, so this scope is cancelled only through release.
        scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(JobKt.Job(null), AppDispatchers.scopeDispatcher));

        // Each emission from the provider's flow passes through NetworkStateCollector while the
        // scope is active.
        FlowUtils.launchIn(FlowKt.onEach(networkStateProvider.networkInfo(), new NetworkStateCollector(this, null, (byte) 28)), scope);
    }

    @Override
    public final void release() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }
}
