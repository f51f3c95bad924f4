/*
 * Works out which single page state applies and publishes it to stateFlow. The constructor wires
 * this controller into settings, the event bus, the user update source, connectivity, config
 * observers and page-mode observers, starts watch tasks for the overlay, ads and auth statuses
 * that exist at that moment, and then calls update() once. update() reads the current values of
 * all these sources and picks the state. release() takes the event-bus listener and the
 * update-request subscription back off.
 */
package unnamed

/**
 * Класс, описывающий желаемое состояние страницы
 * и обновляющий его при изменении условий, влияющих на это состояние.
 */
class PageStateController(
    scope: AppScope,
    @JvmField val settings: CallbackRegistry,
    @JvmField val eventBus: PlaylistValue,
    @JvmField val userState: IslandState,
    @JvmField val subscriptionState: IslandState,
    @JvmField val connectivity: LazyValue,
    @JvmField val syncState: ConfigFlags,
    @JvmField val adsState: IslandState,
    retryHelper: ConfigHolder,
    @JvmField val featureFlags: ErrorReporter,
    @JvmField val pageSource: PageContext,
    @JvmField val tokenState: IslandState,
    updateScope: UpdateScope,
) : AppScopeObserver {
    /**
     * The same instance is added to eventBus in init and removed in release(), so it must stay
     * unchanged for the removal to match.
     */
    @JvmField
    val updateListener: StateListener

    /**
     * Its isRequested and wasUpdated flags decide whether update() yields PendingPageState.
     */
    @JvmField
    val updateRequest: PendingUpdate

    /**
     * Holds the latest PageState, and only update() writes it.
     */
    @JvmField
    val stateFlow: ErrorNotifier

    /**
     * Listeners and watchers are registered first, then update() sets the initial state. Until
     * then stateFlow holds IdlePageState.
     */
    init {
        val listener = StateListener(11.toByte())
        listener.owner = this
        Logger6.publish()
        updateListener = listener
        val request = PendingUpdate()
        // Any fulfilled update request recomputes the state.
        request.callback = ::update
        Logger6.publish()
        updateRequest = request
        stateFlow = Prefs.stateHolderOf(IdlePageState)
        // release() overrides the AppScopeObserver method that this registration belongs to.
        scope.register(this)
        val settingsListener = SettingsListener(15.toByte())
        settingsListener.controller = this
        Logger6.publish()
        settings.listeners.add(settingsListener)
        eventBus.addListener(updateListener)
        // The subscription is made only if a user update source exists at construction, and
        // release() checks for one again before unregistering.
        val updateSource = userState.value as UpdateSource?
        if (updateSource != null) {
            updateSource.subscribe(updateRequest)
        }
        val toggleListener = ToggleListener(0.toByte())
        toggleListener.controller = this
        Logger6.publish()
        connectivity.addListener(toggleListener)
        val configListener = ConfigListener()
        configListener.controller = this
        Logger6.publish()
        retryHelper.observers.add(configListener)
        val modeObserver = ModeObserver(2.toByte())
        modeObserver.controller = this
        Logger6.publish()
        pageSource.addObserver(modeObserver)
        val overlay = subscriptionState.value
        if (overlay != null) {
            val overlayStatus = overlay as OverlayStatus
            // Watchers start only for statuses already present at construction.
            Coroutines.launch(updateScope, null, null, StateWatchTask(overlayStatus, this, null, 17.toByte()), 3)
        }
        val ads = adsState.value
        if (ads != null) {
            val adsStatus = ads as AdsStatus
            Coroutines.launch(updateScope, null, null, StateWatchTask(adsStatus, this, null, 18.toByte()), 3)
        }
        val auth = tokenState.value as AuthStatus?
        if (auth != null) {
            val authorized = auth.authorized
            if (authorized != null) {
                Coroutines.launch(updateScope, null, null, StateWatchTask(authorized, this, null, 19.toByte()), 3)
            }
        }
        update()
    }

    /**
     * Checks run in priority order: blocked, authorized, pending request, connectivity, overlay or
     * dialog, and finally host and mode.
     */
    fun update() {
        val settings = this.settings
        val newState: PageState
        // The blocked flag is checked first, so a blocked page stays blocked even when
        // authorization is granted.
        if (settings.config.flags.blocked.get() as Boolean) {
            newState = BlockedPageState
        } else {
            val auth = tokenState.value as AuthStatus?
            val authorized = auth?.authorized
            if (authorized != null && authorized.get() as Boolean) {
                newState = AuthorizedPageState
            } else {
                val request = this.updateRequest
                if (request.isRequested) {
                    newState = PendingPageState(request.wasUpdated)
                } else if (connectivity.enabled) {
                    // Missing ads status counts as ads not shown, so the flag passed on is false.
                    val ads = adsState.value as AdsStatus?
                    newState = ConnectivityPageState(ads != null && ads.adsShown.value as Boolean)
                } else {
                    val flags = syncState
                    if (!flags.overlayShown && !flags.dialogShown) {
                        val hostAllowed = if (settings.config.flags.blocked.get() as Boolean) {
                            false
                        } else {
                            // The host is allowed unless the provider's current host is in
                            // ignoredHosts.
                            !settings.ignoredHosts.contains((settings.source.provider as HostProvider).currentHost())
                        }
                        if (hostAllowed) {
                            val mode = pageSource.mode
                            val ordinal = mode.ordinal
                            // Relies on PageMode declaration order. Ordinals 1 and 11 give the
                            // permissions state and 15–17 give fixed states, so reordering the
                            // enum changes the mapping.
                            newState = if (ordinal != 1 && ordinal != 11) {
                                // Example for other ordinals: DEFAULT gives DefaultPageState(true,
                                // true), SECTIONS without support gives (false, false), and
                                // TURBOAPP gives a first flag equal to
                                // TurboAppSupport.isAvailable().
                                when (ordinal) {
                                    15 -> ContentPageState
                                    16 -> BrowserPageState
                                    17 -> AdsPageState
                                    else -> DefaultPageState(
                                        mode == PageMode.DEFAULT || mode == PageMode.TURBOAPP && TurboAppSupport.isAvailable(),
                                        if (mode == PageMode.SECTIONS) !SectionsSupport.isAvailable() else true,
                                    )
                                }
                            } else {
                                PermissionsPageState
                            }
                        } else {
                            // An ignored host gives IdlePageState, which may then be dropped by
                            // the suppression check below.
                            newState = IdlePageState
                        }
                    } else {
                        // An overlay or dialog being shown yields OverlayPageState. Its flag is
                        // true only when an overlay status exists and reports itself active.
                        val overlay = subscriptionState.value as OverlayStatus?
                        newState = OverlayPageState(overlay != null && overlay.isActive())
                    }
                }
            }
        }
        // When suppressed, an idle result leaves the previous state in place.
        if (newState == IdlePageState && featureFlags.isSuppressed()) return
        // Any other result, including a non-suppressed idle one, replaces the current state.
        stateFlow.setState(newState)
    }

    override fun release() {
        // eventBus is cast to DefaultPlaylistValue, so any other PlaylistValue implementation
        // makes release() throw ClassCastException.
        val listener = updateListener
        (eventBus as DefaultPlaylistValue).removeListener(listener)
        val updateSource = userState.value as UpdateSource?
        if (updateSource != null) {
            val request = updateRequest
            // The request is removed through the source's subscribers registry, not through
            // subscribe's counterpart on the source itself.
            updateSource.subscribers.unregister(request)
        }
    }
}
