/*
 * One FlowCollector type serves many unrelated flows. The byte tag fixed at construction picks one
 * branch of emit, and that branch casts both the emitted value and the shared target field to the
 * types it expects. The handlers push values into views, state flows, dialogs, sync and queue
 * coordinators, or an analytics logger. Tag 28 hands off to emitComparedPair, which turns a pair
 * of status snapshots into change signals, and any tag outside 0 to 28 is treated as a footer
 * inset update. The target must be assigned before collection starts, because a branch that reads
 * it with the wrong type fails with a ClassCastException.
 */
package unnamed

import android.content.res.ColorStateList
import android.text.TextUtils
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/**
 * The tag never changes after construction, so one instance always runs the same branch for every
 * value it collects.
 */
class TaggedCollector(
    @JvmField val tag: Byte,
) : FlowCollector<Any?> {
    /**
     * This is shared context for whichever branch the tag selects. It must hold an object of the
     * type that branch casts to, and it must be set before the first emission.
     */
    @JvmField
    var target: Any? = null

    /**
     * Emits Unit to the detector's output whenever the status differs between the two snapshots.
     * When the status is unchanged, it emits only for ordinal 1, and only if the comparator finds
     * the payload keys unequal. For example, two snapshots with the same ordinal-1 status and a
     * compare result of -1 produce one emission, while matching ordinal-0, 2 or 3 statuses produce
     * none.
     */
    private suspend fun emitComparedPair(value: Any?) {
        val pair = value as Pair<*, *>
        val target = this.target as PairChangeDetector
        val collector = target.output
        val previous = pair.first as StatusSnapshot
        val current = pair.second as StatusSnapshot
        val previousEnd = previous.status
        val currentEnd = current.status
        when {
            // An ordinal outside 0 to 3 throws here instead of being silently ignored.
            previousEnd == currentEnd -> when (currentEnd.ordinal) {
                0, 2, 3 -> Unit
                // Same status: only emit when the payloads differ
                1 -> {
                    // The payloads are wrapped as ItemKey values before comparison, and only a
                    // zero result counts as equal.
                    val result = target.comparator.compare(ItemKey.of(current.payload), ItemKey.of(previous.payload))
                    if (result != 0) collector.emit(Unit)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> collector.emit(Unit)
        }
    }

    override suspend fun emit(value: Any?) {
        // Each branch owns its casts. A value of the wrong shape for this tag fails inside the
        // branch, not before it.
        when (tag.toInt()) {
    0 -> {
val stateChange = value as ConnectivityChange
// The initial connectivity emission is skipped, so a sync runs only on changes that come after it.
if (!stateChange.isInitial) {
val coordinator = target as SyncCoordinator
val networkState = stateChange.networkState
val queue = coordinator.pendingQueue.value
// The pending queue is read under its own monitor so the emptiness check does not race with
// writers that lock it.
val itemsEmpty = synchronized(queue) { queue.entries.isEmpty() }
val shouldStopExternalSignals = !itemsEmpty && networkState != NetworkState.OFFLINE
if (shouldStopExternalSignals) {
coordinator.dependencies.offlineHandler.value
}
// The sync runs for every non-initial change, whatever the queue and network state turned out to
// be.
coordinator.syncer.value.sync()
}
}
1 -> {
val pair = value as Pair<*, *>
val isPlaying = pair.first as Boolean
val isAboutToPlay = pair.second as Boolean
ConsoleLog.log(3, "ExternalMediaSignalsCenter", null, "onIsPlayingChanged for one of playbacks, isPlaying=$isPlaying")
val scope = target as ServiceScope
val signalsCenter = scope.signalsListener
// Nothing happens when no signals listener is attached.
signalsCenter?.onPlayingChanged(isPlaying, isAboutToPlay)
}
// Both flags are written only when a view model exists. A null view model drops the value.
2 -> {
val coverText = value as Boolean
val target = target as CoverBinder
val viewModel = target.viewModel
if (viewModel != null) {
viewModel.isCoverVisible = coverText
// Next stays disabled unless the cover is visible and the resolved cover feature reports enabled
// at this moment.
val isNextEnabled = coverText && target.scope.resolve(CoverFeatureState::class).isEnabled.value
viewModel.isNextEnabled = isNextEnabled
}
}
3 -> {
val snapshot = value as PaywallSnapshot
val holder = target as PaywallHolder
val isPaywallSnapshot = snapshot is PaywallContent
// Each snapshot type drives the adapter differently. The two content-free cases, content and
// loading, both ask it to hide the miniplayer.
when (snapshot) {
is PaywallContent -> {
val snapshotState = snapshot.texts
holder.contentView.findViewById<TextView>(2131430061).text = snapshotState.title
holder.contentView.findViewById<TextView>(2131430052).text = snapshotState.subtitle
val button = holder.contentView.findViewById<Button>(2131430050)
button.setText(2132093775)
// The click action gets the holder as its target before it is attached, so the listener can reach
// the paywall views when tapped.
val clickAction = ViewClickAction(20)
clickAction.target = holder
Callbacks.onCreated()
button.setOnClickListener(clickAction)
button.visibility = 0
holder.contentView.visibility = 0
holder.adapter.update(PaywallUiState.HideMiniplayer)
}
is PaywallPreview -> holder.adapter.update(snapshot.state)
PaywallLoading -> holder.adapter.update(PaywallUiState.HideMiniplayer)
}
// These three assignments use the platform visibility constants (0 visible, 8 gone), so exactly
// one of the loading, content and preview views ends up shown for each snapshot type.
holder.loadingView.visibility = if (snapshot is PaywallLoading) 0 else 8
holder.contentView.visibility = if (isPaywallSnapshot) 0 else 8
val previewRecyclerView = holder.previewRecyclerView
previewRecyclerView.visibility = if (snapshot is PaywallPreview) 0 else 8
}
4 -> {
val sideEffect = value as ScreenEffect
val record = target as ScreenEffects
// Only three effect kinds are handled. Any other ScreenEffect is ignored.
if (sideEffect == OpenPickerEffect) {
val eventHandler = record.pickerLauncher.picker.get()
eventHandler.open()
} else if (sideEffect == NavigateBackEffect) {
// Navigates to the default route with the flag set to false.
record.navigator.navigate(RouteSpec.DEFAULT, false)
} else if (sideEffect is ShowLimitDialogEffect) {
val dialogHost = record.dialogHost
val canRetry = sideEffect.canRetry
val context = dialogHost.activity
// The title is inflated with no parent and set as a custom title view on the builder's params.
val titleView = LayoutInflater.from(context).inflate(2131624832, null) as TextView
titleView.setText(2132088127)
val builder = DialogBuilder(context, false)
val params = builder.params
params.config.customTitleView = titleView
builder.setMessage(context.getString(2132088126, 10))
builder.setNegativeButton(2132088124, null)
// The dialog cannot be cancelled, so the user must use one of its buttons.
params.config.cancelable = false
// A positive retry button is added only when the effect allows a retry. Otherwise only the
// negative button exists.
if (canRetry) {
val retryAction = DialogButtonAction(9)
retryAction.target = dialogHost
Callbacks.onCreated()
builder.setPositiveButton(2132088125, retryAction)
}
val handle = builder.create()
val showAction = DialogShowAction(3)
showAction.target = handle
Callbacks.onCreated()
// The show listener is attached before show() so it is in place when the dialog first appears.
handle.dialog.setOnShowListener(showAction)
handle.show()
}
}
// A false value is ignored. Only true runs the pending action.
5 -> if (value as Boolean) {
val triggered = target as PendingAction
triggered.invoke()
}
6 -> {
// A null page, or a page with a null title, leaves the current title unchanged.
val pageLoadingState = value as PageInfo?
if (pageLoadingState != null) {
val title = pageLoadingState.title
if (title != null) {
(target as TitleHolder).title = title
}
}
}
7 -> {
// Next and previous requests are tracked symmetrically. Each request clears the opposite
// expectation, and a second request of the same kind before the first is resolved sets
// forceRecreate instead of recomputing.
if (value is NextRequest) {
val rootView = target as CarouselCoverTracker
rootView.expectedPrevious = null
if (rootView.expectedNext == null) {
    val carouselState = rootView.state
    val expectedNext = if (carouselState != null) {
        // At the last item there is no next node, so expectedNext stays null.
        val nextNode = if (carouselState.currentIndex() < carouselState.items.size - 1) {
            carouselState.get(carouselState.indexFlow.value + 1)
        } else {
            null
        }
        if (nextNode != null) {
            val next = when (nextNode) {
                is CoverItem -> nextNode.uri
                is PlaceholderItem -> ""
            }
            // The debug line is built only when the logger's output is enabled, which avoids
            // string formatting otherwise.
            if (Logger.output.isEnabled()) {
                Logger.log(LogLevel.DEBUG, "Carousel Covers", "expectedNext = $next, $nextNode")
            }
            next
        } else {
            null
        }
    } else {
        null
    }
rootView.expectedNext = expectedNext
} else {
    if (Logger.output.isEnabled()) {
        Logger.log(LogLevel.DEBUG, null, "multiple next requests, forceRecreate")
    }
rootView.forceRecreate = true
}
} else if (value is PreviousRequest) {
val host = target as CarouselCoverTracker
host.expectedNext = null
if (host.expectedPrevious == null) {
    val carouselState = host.state
    var expectedPrevious: String? = null
    if (carouselState != null) {
        // At index 0 there is no previous node. If the resolver returns null for the node, the
        // expectation also stays null.
        val previousNode = if (carouselState.currentIndex() > 0) {
            carouselState.get(carouselState.currentIndex() - 1)
        } else {
            null
        }
        if (previousNode != null) {
            expectedPrevious = CoverResolver.resolve(previousNode)?.uri
        }
    }
    if (Logger.output.isEnabled()) {
        // The previous node is looked up again from the target's state just for the log message,
        // using the same index rule as above.
        val logState = (target as CarouselCoverTracker).state
        val logNext = if (logState == null || logState.currentIndex() <= 0) {
    null
} else {
    logState.get(logState.currentIndex() - 1)
}
        Logger.log(LogLevel.DEBUG, "Carousel Covers", "expectedPrevious = $expectedPrevious, $logNext")
    }
host.expectedPrevious = expectedPrevious
} else {
    if (Logger.output.isEnabled()) {
        Logger.log(LogLevel.DEBUG, null, "multiple previous requests, forceRecreate")
    }
// A repeated previous request keeps the earlier expectation and forces a recreate instead.
host.forceRecreate = true
}
}
}
8 -> {
// The selection is wrapped in a SelectionAction and dispatched through the hub.
val tf = value as Selection
val migrationState = target as EventHub
val conditions = SelectionAction()
conditions.selection = tf
Callbacks.onCreated()
migrationState.dispatch(conditions)
}
9 -> {
val state = value as StatusScreenState
val layout = target as StatusScreen
val layoutContext = layout.colors
val error = state.error
val backButton = layout.headerView
// The header uses visibility 4 (invisible) rather than gone until content is ready, so it still
// takes up layout space.
backButton.visibility = if (!state.isContentReady) 4 else 0
// The list shows only when content is ready and there is no error. It stays invisible during
// loading and on errors.
layout.listView.visibility = if (state.isContentReady && error == null) 0 else 4
val variant = layout.detailsView
variant.visibility = if (state.showDetails) 0 else 8
val footer = layout.footerView
footer.visibility = if (error == null) 0 else 8
val footers = layout.stateContainer
// The state container is cleared on every render so at most one state panel is attached at a time.
footers.removeAllViews()
if (error == null) {
layout.stateContainer.visibility = 8
} else {
layout.stateContainer.visibility = 0
// Each error kind gets its own panel; ordinal 0 is the loading spinner
val stateView: View = when (error.ordinal) {
// Each panel wires its own ErrorPanelAction whose target is the screen. Branch 3 also adds a
// secondary action.
0 -> {
val view = layout.layoutInflater().inflate(2131625944, layout.stateContainer, false)
view.findViewById<ProgressBar>(2131432495).indeterminateTintList = ColorStateList.valueOf(layoutContext.textPrimary())
view
}
1 -> {
val action = ErrorPanelAction(0)
action.target = layout
Callbacks.onCreated()
val panel = ErrorPanel(2132093858, 2132093857, 2132093856, action, false, 0, null)
val view = panel.inflate(layout.layoutInflater(), layout.stateContainer, 2131625945)
layout.attachStateView(view)
view
}
2 -> {
val action = ErrorPanelAction(3)
action.target = layout
Callbacks.onCreated()
val panel = ErrorPanel(2132093863, 2132093862, 2132093861, action, false, 0, null)
val view = panel.inflate(layout.layoutInflater(), layout.stateContainer, 2131625938)
view.findViewById<TextView>(2131433678).setTextColor(layoutContext.textPrimary())
view.findViewById<TextView>(2131433666).setTextColor(layoutContext.textSecondary())
val button = view.findViewById<Button>(2131429281)
button.backgroundTintList = ColorStateList.valueOf(layoutContext.buttonBackground())
button.setTextColor(layoutContext.textPrimary())
view.findViewById<Button?>(2131429295)?.setTextColor(layoutContext.textAccent())
view
}
3 -> {
val action = ErrorPanelAction(1)
action.target = layout
Callbacks.onCreated()
val secondaryAction = ErrorPanelAction(2)
secondaryAction.target = layout
Callbacks.onCreated()
// This is the only panel built with the flag true and a second text plus a second action, giving
// it an extra button.
val panel = ErrorPanel(2132093847, 2132093846, 2132093848, action, true, 2132093849, secondaryAction)
val view = panel.inflate(layout.layoutInflater(), layout.stateContainer, 2131625945)
layout.attachStateView(view)
view
}
4 -> {
val action = ErrorPanelAction(6)
action.target = layout
Callbacks.onCreated()
val panel = ErrorPanel(2132093855, 2132093854, 2132093853, action, false, 0, null)
val view = panel.inflate(layout.layoutInflater(), layout.stateContainer, 2131625945)
layout.attachStateView(view)
view
}
5 -> {
val action = ErrorPanelAction(7)
action.target = layout
Callbacks.onCreated()
val panel = ErrorPanel(2132093865, 2132093864, 2132093866, action, false, 0, null)
val view = panel.inflate(layout.layoutInflater(), layout.stateContainer, 2131625945)
layout.attachStateView(view)
view
}
else -> throw NoWhenBranchMatchedException()
}
(stateView.layoutParams as FrameLayout.LayoutParams).gravity = 17
// The panel's layout params are first set to gravity 17 (centered) in the frame container, and
// then the panel is added.
layout.stateContainer.addView(stateView)
}
val content = state.content
// Builds one flat list for the adapter in the order header, items, footer, skipping null ends. For
// example, a header with three items and no footer submits four entries.
val loadingState = ArrayList<Any>()
val header = content.header
if (header != null) {
loadingState.add(header)
}
loadingState.addAll(content.items)
val searchFilterState = content.footer
if (searchFilterState != null) {
loadingState.add(searchFilterState)
}
layout.adapter.differ.submitList(loadingState, null)
// A null operation result maps to a null message, which clears any toast the controller is
// showing.
val errorQueryRes = when (state.operationResult) {
null -> null
OperationResult.SUCCESS -> {
ToastMessage(2132093887, ToastStyle.SUCCESS)
}
OperationResult.ERROR -> {
ToastMessage(2132093886, ToastStyle.ERROR)
}
}
val errorProps = layout.toastController.value.messages
errorProps.value = errorQueryRes
}
10 -> {
val audioFxOverlay = target as EffectsOverlay
val widgetContainer = audioFxOverlay.widgets
val separatorLineWidget = widgetContainer.separator
// The emitted value is not used; each emission just refreshes the separator widget.
separatorLineWidget.refresh()
}
11 -> {
val addVideoAdsDataChanged = value as ItemStatusChange
val converter = target as ItemStatusStore
val screenshotCaptureModule = converter.statuses
// Copying into a new LinkedHashMap keeps the previously published map untouched and gives the
// state flow a new instance, so observers see the change. The copy also keeps the existing
// insertion order.
val map = LinkedHashMap(screenshotCaptureModule.value)
val key = addVideoAdsDataChanged.item.key()
val key2 = addVideoAdsDataChanged.item.key()
val details = ItemStatus()
details.key = key2
details.isSelected = addVideoAdsDataChanged.isSelected
details.isEnabled = addVideoAdsDataChanged.isEnabled
Callbacks.onCreated()
// An existing entry for the same item key is replaced rather than duplicated.
map[key] = details
screenshotCaptureModule.value = map
}
12 -> {
val concreteObserver = target as QueueObserver
val value2 = concreteObserver.queue.get()
var executor = value2.currentRequest()
val failure = Throwable()
// A successful current request is turned into a failure when there is nothing pending, the queue
// is not ready, or it cannot launch, so onSuccess below does not launch.
if (executor.isSuccess) {
if (value2.pending.isEmpty() || !value2.isReady() || !value2.canLaunch()) {
executor = Result.failure(failure)
}
}
executor.onSuccess { request ->
    value2.launch(request.activity, value2.nextSlot(), LaunchSource.FROM_QUEUE, request.request)
}
}
13 -> {
// A null command event ends collection with an exception. Non-null events are passed to the
// handler.
val purgeAfterCancel = value as CommandEvent?
if (purgeAfterCancel != null) {
val cancelCallback = target as CommandHandler
cancelCallback.handle(purgeAfterCancel.command)
} else {
throw NoWhenBranchMatchedException()
}
}
14 -> {
val warnings = value as DiscoveryError
val emitter = target as DiscoveryReporter
// The log event carries the cause of the discovery error, and the search is expected to continue.
emitter.logEvent(com.appsflyer.internal.k.j("warning", "Discovery exception event (continuing search): ${warnings.cause}"))
}
15 -> {
val filterResultsContainer = (target as SessionManager).currentSession()
// This does nothing when there is no current session.
filterResultsContainer?.refresh()
}
16 -> {
val queryTarget = value as String
val view = target as QueryHolder
// The latest query string replaces the previous one in the holder's state flow.
view.query.value = queryTarget
}
17 -> {
val headerColorTheme = value as WindowInsetsValues
val controller = target as HeaderController
val layoutEntry = controller.view.value
layoutEntry.bottomInset = headerColorTheme.bottom
val toolbarButton = layoutEntry.root
// The delayed transition must start before the new constraints are applied, or the inset change
// would jump instead of animating.
TransitionManager.beginDelayedTransition(toolbarButton)
val container = ConstraintSet()
// The current constraints are cloned from the root, then the view applies its own rules, which use
// the bottomInset just set, before they are written back.
container.clone(toolbarButton)
layoutEntry.applyConstraints(container)
container.applyTo(toolbarButton)
}
18 -> {
val paddingStyle = value as WindowInsetsValues
val callback = target as InsetsPaddingCallback
val root = callback.binding.root
// All four insets become root padding, replacing any padding the root had.
root.setPadding(paddingStyle.left, paddingStyle.top, paddingStyle.right, paddingStyle.bottom)
}
19 -> {
val listener = target as SampleStats
// All four samples are reset together under the lock, so a reader holding the same lock never sees
// a mix of old and empty values.
synchronized(listener.lock) {
    val empty = EmptySample
    listener.latest = empty
    listener.previous = empty
    listener.minimum = empty
    listener.maximum = empty
}
}
20 -> {
val connections = value as List<Any>
val filesInfo = target as FileBatchProcessor
filesInfo.process(connections)
}
21 -> {
val clicks = value as Iterable<String>
val view = target as ClickForwarder
for (downloadInfo in clicks) {
    val downloadInfo2 = view.dispatcher
    // An empty click string throws IllegalArgumentException and stops processing of the remaining
    // strings.
    require(!TextUtils.isEmpty(downloadInfo))
    // The listener list is snapshotted once per string and each listener is dispatched to by
    // index.
    val listeners = downloadInfo2.registry.listeners.snapshot()
    for (i in 0 until listeners.size) {
        downloadInfo2.dispatch(listeners[i], downloadInfo, 0, null)
    }
}
}
22 -> {
val list = target as MutableStateFlow<Any?>
// The value is forwarded unchanged into the target state flow.
list.value = value
}
23 -> {
val holder = target as Refresher
holder.refresh()
}
24 -> {
val networkInfo = value as ConnectivitySnapshot
val adaptiveBackoffLock = target as EventHub
val updatedSettings = adaptiveBackoffLock.logger
val settings = networkInfo.network
// Availability is read here and reused as the last argument of the short report form.
val preventUpdates = settings.isAvailable
// Metering becomes a state string plus an optional data saver restriction. Only the metered case
// carries a restriction, for example "metered" with "restricted".
val stateText = when (val backgroundUsageSetting = settings.metering) {
MeteredUnknown -> MeteredInfo("unknown", null)
NotMetered -> MeteredInfo("not_metered", null)
is Metered -> MeteredInfo(
"metered",
when (backgroundUsageSetting.restriction) {
DataSaverUnknown -> "unknown"
DataSaverUnrestricted -> "unrestricted"
DataSaverAllowlisted -> "allowlisted"
DataSaverRestricted -> "restricted"
}
)
}
// A missing or unknown default network uses the four-argument report form. A present network fills
// the full report, including validation, capabilities, access, transports and DNS details.
val backgroundTransmissionSetting = when (val unoptimizedNetworkState = settings.defaultNetwork) {
DefaultNetworkUnknown -> {
NetworkReport("unknown", stateText.state, stateText.restriction, preventUpdates)
}
DefaultNetworkAbsent -> {
NetworkReport("absent", stateText.state, stateText.restriction, preventUpdates)
}
is DefaultNetworkPresent -> {
val uploadBandwidth = when (val uploadPermission = unoptimizedNetworkState.dns) {
DnsUnknown -> {
DnsInfo("unknown", null, null, null)
}
is DnsKnown -> {
// DNS counts are list sizes. For example, two servers and one search domain give counts of 2 and
// 1.
val dnsServerCount = uploadPermission.servers.size.toLong()
val connectionCategory = uploadPermission.searchDomains.size.toLong()
val netMeteringStatus = when (uploadPermission.privateDns) {
PrivateDnsUnknown -> "unknown"
PrivateDnsOff -> "off"
PrivateDnsOpportunistic -> "opportunistic"
is PrivateDnsStrict -> "strict"
}

DnsInfo("known", dnsServerCount, connectionCategory, netMeteringStatus)
}
}
NetworkReport(
settings.isAvailable,
"present",
stateText.state,
unoptimizedNetworkState.isValidated,
unoptimizedNetworkState.hasInternetCapability,
unoptimizedNetworkState.isCaptivePortal,
unoptimizedNetworkState.access.name.lowercase(Locale.ROOT),
unoptimizedNetworkState.transports.map { type ->
when (type) {
TransportVpn -> "vpn"
is TransportWifi -> "wifi"
TransportCellular -> "cellular"
TransportEthernet -> "ethernet"
TransportBluetooth -> "bluetooth"
TransportWifiAware -> "wifi_aware"
TransportLowpan -> "lowpan"
TransportUsb -> "usb"
TransportThread -> "thread"
TransportSatellite -> "satellite"
}
}.toList(),
uploadBandwidth.state,
uploadBandwidth.serversCount,
uploadBandwidth.searchDomainsCount,
uploadBandwidth.privateDnsState,
stateText.restriction
)
}
}
val appLifecycleState = when (networkInfo.visibility) {
AppForeground -> "foreground"
AppBackground -> "background"
}
val powerManagerState = networkInfo.power
// Only an enabled low power standby carries an exemption string. Unsupported and disabled leave it
// null.
val dataUsagePermission = when (val connectionData = powerManagerState.lowPowerStandby) {
LowPowerStandbyUnsupported -> StandbyInfo("unsupported", null)
LowPowerStandbyDisabled -> StandbyInfo("disabled", null)
is LowPowerStandbyEnabled -> StandbyInfo(
"enabled",
when (connectionData.exemption) {
ExemptionUnknown -> "unknown"
NotExempt -> "not_exempt"
Exempt -> "exempt"
}
)
}
val connectionInfo = powerManagerState.isDeviceIdle
val activeConnections = when (powerManagerState.lightIdle) {
LightIdleUnsupported -> "unsupported"
LightIdleInactive -> "inactive"
LightIdleActive -> "active"
}
val updatedNetwork = powerManagerState.isPowerSaveMode
val dnsServers = powerManagerState.isIgnoringBatteryOptimizations
val originalDnsServers = dataUsagePermission.state
val newDnsServers = dataUsagePermission.exemption
val networkMonitor = when (powerManagerState.backgroundRestriction) {
BackgroundRestrictionUnsupported -> "unsupported"
BackgroundUnrestricted -> "unrestricted"
BackgroundRestricted -> "restricted"
}
// Optional report fields are added only when they are non-null, while availability, default
// network state and metered state are always written.
val deepStandbyMode = ParamMap().apply {
put("is_available",  backgroundTransmissionSetting.isAvailable)
put("default_network_state",  backgroundTransmissionSetting.defaultNetworkState)
backgroundTransmissionSetting.isValidated?.let { put("is_validated",  it) }
backgroundTransmissionSetting.hasInternetCapability?.let { put("has_internet_capability",  it) }
backgroundTransmissionSetting.isCaptivePortal?.let { put("is_captive_portal",  it) }
backgroundTransmissionSetting.networkAccess?.let { put("network_access",  it) }
backgroundTransmissionSetting.transports?.let { put("transports",  it) }
backgroundTransmissionSetting.dnsState?.let { put("dns_state",  it) }
backgroundTransmissionSetting.dnsServersCount?.let { put("dns_servers_count",  it.toLong()) }
backgroundTransmissionSetting.dnsSearchDomainsCount?.let { put("dns_search_domains_count",  it.toLong()) }
backgroundTransmissionSetting.privateDnsState?.let { put("private_dns_state",  it) }
put("metered_network_state",  backgroundTransmissionSetting.meteredNetworkState)
backgroundTransmissionSetting.backgroundDataRestriction?.let { put("background_data_restriction",  it) }
}.build()
// The event nests the network map and a power restrictions map under a top-level map that also
// holds app visibility.
val monetizationData = ParamMap().apply {
put("network",  deepStandbyMode)
put("app_visibility",  appLifecycleState)
val nonMonetizationData = ParamMap().apply {
put("is_device_idle_mode",  connectionInfo)
put("device_light_idle_mode",  activeConnections)
put("is_power_save_mode",  updatedNetwork)
put("is_ignoring_battery_optimizations",  dnsServers)
put("low_power_standby_state",  originalDnsServers)
newDnsServers?.let { put("low_power_standby_exemption",  it) }
put("background_restriction",  networkMonitor)
}.build()
put("power_restrictions",  nonMonetizationData)
}.build()
// The event is logged through the hub's logger with the flag set to false.
val optimizedMonitoring = AnalyticsEvent("Core.Network.State", monetizationData, false)
updatedSettings.log(optimizedMonitoring)
}
25 -> {
val this_ = target as LifecycleBridge
val bluetoothDeviceIndicator = this_.sender
// Every emission sends the same resumed event. The value itself is ignored.
bluetoothDeviceIndicator.send(ResumedEvent)
}
26 -> {
    val holder = target as ConnectionStateHolder
    // Connection state is reduced to whether the value is a Connected instance.
    StateFlows.update(value is Connected, holder.isConnected, null)
}
27 -> {
// Any Number is accepted and narrowed to Float before it reaches the zoom state.
val zoomLevel = (value as Number).toFloat()
val callback = target as ZoomController
callback.zoom.update(zoomLevel)
}
// Tag 28 has its own method because its pair comparison suspends on the detector's output.
28 -> emitComparedPair(value)
else -> {
// Every unmatched tag lands here and repeats the header inset logic of tag 17 for the footer, so
// any tag from 29 up must have a FooterController target.
val wtParams = value as WindowInsetsValues
val widgetContainer = target as FooterController
val layoutManager = widgetContainer.view.value
layoutManager.bottomInset = wtParams.bottom
val rootView = layoutManager.root
TransitionManager.beginDelayedTransition(rootView)
val container = ConstraintSet()
container.clone(rootView)
layoutManager.applyConstraints(container)
container.applyTo(rootView)
}
}
    }
}
