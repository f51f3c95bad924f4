/*
 * Keeps the per-tab device states for a card: three built-in defaults plus one restored from saved
 * state, replaced by whatever the WidgetDataController registry holds once it has items. Lookups
 * and refresh prefer registry data and fall back to the default map while the registry is empty.
 * refresh also prunes the selection history and republishes the entries through stateCollection.
 * Receivers are registered in init and removed again in onStop.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.os.Bundle
import java.util.UUID

class CardStateManager(
    val owner: ServiceHub,
    val config: ConfigHolder,
    val scheduler: ComponentHolder2,
    dataSource: DataSource,
    scope: TaskScope,
    val stateSource: ComponentLambdaFactory,
    val eventBus: StateStore2,
    divViewHelper: DivViewHelper,
    stateInit: SavedState,
    appScope: AppScope,
) : StateListener, AppScopeObserver {

    val dispatcher: DataSourceApi = dataSource
    val lifecycle: TaskScopeApi = scope

    val defaultStates: Map<TabGroupId, DeviceInfo> = (divViewHelper.hub as ServiceHub).let { hub ->
        mapOf(
            DefaultPolicy.INSTANCE to hub.createEntry(
                DefaultPolicy.INSTANCE, (hub.tertiary as TabConfig).label
            ),
            PolicyKind.INSTANCE to hub.createEntry(
                PolicyKind.INSTANCE, (hub.primary as Application).getString(2132095417)
            ),
            Kind3.INSTANCE to hub.createEntry(
                Kind3.INSTANCE, ""
            )
        )
    }

    /**
     * LinkedHashMap keeps the three default keys in order; a saved entry whose key is already
     * present replaces that default in place, otherwise it is appended last.
     */
    val states: LinkedHashMap<TabGroupId, DeviceInfo> = LinkedHashMap(defaultStates).also { m ->
        stateInit.holder.entry?.let { entry ->
            m[entry.key as TabGroupId] = ServiceHub.createRequestFromState(entry)
        }
    }

    val registry: WidgetDataController = WidgetDataController().also { controller ->
        controller.stateMap = LinkedHashMap()
        val primary = ArrayList<DeviceInfo>()
        controller.primaryItems = primary
        val secondary = ArrayList<DeviceInfo>()
        controller.secondaryItems = secondary
        val extra = ArrayList<DeviceInfo>()
        controller.extraItems = extra
        val lists = arrayOf<List<DeviceInfo>>(primary, secondary, extra)
        controller.itemLists = lists
        // One view over the items of all three lists
        controller.allItems = sequenceOf(*lists).flatten()
    }
    val pendingCallbacks: MutableList<() -> Unit> = ArrayList()
    val listeners = ItemList6()

    val cacheReceiver: TaskLauncher = TaskLauncher(0).also { it.host = this }
    val networkReceiver: NetworkReceiver = NetworkReceiver().also { it.host = this }

    val stateCollection: ValueHolder9 = ValueHolder9(states.values.toList())

    val initialState: ChannelEvent

    init {
        config.observers.register(cacheReceiver)
        // config may already be ready before the receiver is registered, so the callback is fired
        // directly here so that readiness is not missed.
        if (config.isReady) cacheReceiver.onConfigReady()
        eventBus.subscribe(networkReceiver)
        appScope.register(this)
        initialState = stateCollection.observe()
    }

    fun runWhenReady(function: () -> Unit) {
        // The registry counts as ready once any of its three lists holds an item; before that,
        // functions are queued in pendingCallbacks instead of being run.
        if (registry.allItems.iterator().hasNext()) function() else pendingCallbacks.add(function)
    }

    fun findState(key: TabGroupId): DeviceInfo? {
        // Falls back to states both when the registry is empty and when its stateMap has no entry
        // for the key.
        return registry.takeIf { it.allItems.iterator().hasNext() }?.stateMap?.get(key) ?: states[key]
    }

    fun findByUuid(uuid: UUID): DeviceInfo? =
        registry.allItems.firstOrNull { it is ScanItem && it.uuid == uuid } as DeviceInfo?

    fun refresh() {
        val j = registry
        val updatedCache = j.stateMap.keys.takeIf { it.isNotEmpty() }
        val cacheKeys: Set<TabGroupId> = updatedCache ?: states.keys
        val deviceKeys = j.allItems.toList().takeIf { it.isNotEmpty() }
        val entries: List<DeviceInfo> =
            deviceKeys ?: states.values.toList()

        val resultScheduler = stateSource.get() as ResultScheduler
        val history = resultScheduler.history.entries
        // Read before the removal below, so the origin of the last history entry is kept even if
        // that entry is removed.
        val scanState = history.peekLast()

        val keyFilter = KeySetFilter(3).also { it.keys = cacheKeys }
        val predicate = FilterPredicate(5).also { it.filter = keyFilter }
        history.removeIf(predicate)

        // Fall back to the default policy when the current value is not among the keys
        if (!cacheKeys.contains(resultScheduler.value)) {
            // With no history entry left to read, the selection origin defaults to NTP.
            resultScheduler.select(DefaultPolicy.INSTANCE, scanState?.origin ?: SelectionOrigin.NTP)
        }

        stateCollection.update(entries)
    }

    override fun onStop() {
        val m = cacheReceiver
        // Undoes the two registrations made in init; the appScope registration is not undone here.
        config.observers.unregister(m)
        eventBus.unsubscribe(networkReceiver)
    }

    override fun onNewIntent(intent: Intent?, bundle: Bundle?) {
    }

    companion object {
        @JvmStatic
        fun postChange(manager: CardStateManager, key: TabGroupId) {
            manager.runWhenReady(StateUpdate(manager, key, true))
        }
    }
}
