/*
 * Routes one (Any?) -> Any? callback to one of many unrelated actions, chosen by the caseId fixed
 * at construction, with the mutable payload field supplying the receiver that action works on.
 * Callers create an instance, assign payload, then pass it on as a plain function. invoke casts
 * payload and input to the types the chosen branch expects, so a mismatched pairing fails with a
 * cast exception instead of being ignored. Branches cover ad error reporting, pager, grid and text
 * view updates, variable observation for a debug overlay, ad request query building and script
 * caching. Most branches return Unit and the rest return a computed value; case 25 delegates to
 * createLoader, which wires a native ad loader from components taken from a per-call registry, the
 * SDK component and its shared registries.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.os.Build
import android.util.Base64
import android.view.ViewGroup
import com.monetization.ads.core.utils.CallbackStackTraceMarker
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.yandex.mobile.ads.common.AdRequestError
import java.util.Locale
import java.util.Random
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implementing the function type lets an instance stand in wherever an (Any?) -> Any? lambda is
 * accepted. caseId is a Byte, so it has 256 possible values; only 0 through 25 select a named
 * branch, and every other value, negatives included, falls through to the final else branch.
 */
class ActionFunction4(
    @JvmField val caseId: Byte,
) : (Any?) -> Any? {

    /**
     * Receiver for the selected branch, typed Any? because its real type differs per caseId. It
     * must be set before invoke, and to exactly the type the branch casts it to. invoke only reads
     * it, so one configured instance can be invoked any number of times with different inputs.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Converts caseId to Int and selects a branch. Each branch casts payload and input itself, so
     * the type contract is set per branch, not per class. A null input is accepted only where the
     * branch casts to a nullable type, for example Throwable? in cases 1, 2, 13 and 20,
     * OverlayState? in case 11 or Bitmap? in case 15.
     */
    override operator fun invoke(input: Any?): Any? {
        when (this.caseId.toInt()) {
            0 -> {
                // Case 0 passes both arguments unchanged to the static helper on the interstitial
                // class and returns whatever that helper returns.
                return com.monetization.ads.mediation.interstitial.c.a(
                    payload as com.monetization.ads.mediation.interstitial.c,
                    input as MediationRequest,
                )
            }

            1 -> {
                // Cases 1 and 2 do not use the incoming throwable's details and always report the
                // same fixed AdRequestError with code 1. They differ only in the handler type and
                // in the case id passed to ErrorCallbackAction.
                val handler = payload as AdLoadErrorHandler
                val error = input as Throwable?
                val requestError = AdRequestError(1, "Invalid SDK state.", null)
                // The action is filled in before it is passed on, so target and error are already
                // set when CallbackStackTraceMarker receives it; the marker object itself is
                // neither kept nor returned.
                val action = ErrorCallbackAction(17)
                action.target = handler
                action.error = requestError
                Logger8.trace()
                CallbackStackTraceMarker(action)
                return Unit
            }

            2 -> {
                // Case 2 mirrors case 1 step for step, with a MultiAction handler and action case
                // id 2 in place of 17.
                val handler = payload as MultiAction
                val error = input as Throwable?
                val requestError = AdRequestError(1, "Invalid SDK state.", null)
                val action = ErrorCallbackAction(2)
                action.target = handler
                action.error = requestError
                Logger8.trace()
                CallbackStackTraceMarker(action)
                return Unit
            }

            3 -> {
                // Case 3 wraps the page index in a fresh PageIndexEvent and passes it to the
                // callback held by the forwarder; a null input fails the cast to Int before any
                // event is built.
                val forwarder = payload as IndexForwarder
                val index = input as Int
                val callback = forwarder.callback
                val event = PageIndexEvent()
                event.index = index
                Logger8.trace()
                callback.invoke(event)
                return Unit
            }

            // Case 4 passes the variable straight to the updater; the cast to the non-null
            // Variable type means a null input throws before update is reached.
            4 -> {
                (payload as ItemUpdater).update(input as Variable)
                return Unit
            }

            5 -> {
                // Case 5 reads the handler from the lazy holder on every event instead of caching
                // it here, so the value the holder currently produces is used each time. The
                // double cast requires the holder to be a LazyHolder whose value is an
                // EventHandler.
                val dispatcher = payload as EventDispatcher
                val event = input as DispatchedEvent
                ((dispatcher.lazyHandler as LazyHolder).value as EventHandler).handle(event)
                return Unit
            }

            6 -> {
                val container = payload as PagerContainer
                var interceptor: TouchInterceptor? = null
                // Case 6 installs the shared TouchInterceptor instance when input is true and
                // passes null when it is false, so a single call covers both states.
                if (input as Boolean) {
                    interceptor = TouchInterceptor.instance
                }
                container.setOnInterceptTouchEventListener(interceptor)
                return Unit
            }

            // Case 7 chains two instances: it unwraps the value from the ValueWrapper, invokes the
            // ActionFunction4 stored as payload with it, discards that inner result and returns
            // Unit. Chains of any length are possible, because the inner instance may itself be
            // case 7.
            7 -> {
                (payload as ActionFunction4).invoke((input as ValueWrapper).value)
                return Unit
            }

            8 -> {
                val handler = payload as TemplateRequestHandler
                val request = input as TemplateRequest
                // Case 8 resolves the request with the handler's own environment and logger and
                // returns the resolver's result unchanged.
                return handler.resolver.resolve(request, handler.environment, handler.logger)
            }

            9 -> {
                val holder = payload as AdapterFactoryHolder
                val request = input as MediationRequest
                // Case 9 builds a rewarded adapter listener through the holder's factory; the cast
                // fails if the factory returns any other type.
                return holder.factory.invoke(request) as MediatedRewardedAdapterListener
            }

            10 -> {
                // Case 10 fills the ad request query builder and returns that same builder, or
                // null when consent data or the location provider is unavailable. Parameters are
                // added in a fixed order: request basics, consent fields, app and SDK details,
                // device and locale, then location and identifiers only when consent allows, and
                // screen metrics last.
                val params = payload as ParamsHolder
                val fp = input as QueryBuilder
                var result: Any? = null
                fp.put("charset", "UTF-8")
                // nextInt(89999999) yields 0 to 89999998, so adding 10000000 gives 10000000 to
                // 99999998. The value always has eight digits; for example, a draw of 0 becomes
                // 10000000.
                fp.put("rnd", (Random().nextInt(89999999) + 10000000).toString())
                // uuid and mauid are added only when the consent checker reports identifiers as
                // unrestricted. This check is separate from the data-collection check that gates
                // location and device ids further down.
                if (!(params.consentChecker as ConsentChecker).isIdentifierRestricted()) {
                    fp.put("uuid", (params.identifierStore as IdentifierStore).identifiers.uuid)
                    fp.put("mauid", (params.identifierStore as IdentifierStore).identifiers.mauid)
                }
                val appContext = (params.contextHolder as ContextHolder).context
                // Double-checked initialization: the unlocked read skips the lock once a provider
                // exists, and the second read inside the lock stops two threads from both loading
                // it. If the loader returns null, the next call tries again.
                if (ConsentDataProvider.instance == null) {
                    synchronized(ConsentDataProvider.lock) {
                        if (ConsentDataProvider.instance == null) {
                            ConsentDataProvider.instance = ConsentDataLoader.load(appContext)
                        }
                    }
                }
                // A null provider here skips every later parameter, and the branch ends at the
                // missing-value report below instead.
                val consentData = ConsentDataProvider.instance
                if (consentData != null) {
                    val lock = ConsentData.lock
                    // Each consent field is read inside its own synchronized block on
                    // ConsentData.lock, so a writer holding that lock cannot be partway through an
                    // update during any single read.
                    val gdpr = synchronized(lock) { consentData.gdpr }
                    fp.put("gdpr", gdpr)
                    val consentString = synchronized(lock) { consentData.consentString }
                    fp.put("gdpr_consent", consentString)
                    val purposeConsents = synchronized(lock) { consentData.purposeConsents }
                    fp.put("parsed_purpose_consents", purposeConsents)
                    val vendorConsents = synchronized(lock) { consentData.vendorConsents }
                    fp.put("parsed_vendor_consents", vendorConsents)
                    // The boolean is sent as text: consentData.cmpPresent true gives
                    // cmp_present=1, and false gives 0.
                    val cmpPresent = synchronized(lock) { if (consentData.cmpPresent) 1 else 0 }
                    fp.put("cmp_present", cmpPresent.toString())
                    val context = params.context as Context
                    val identifierStore = params.identifierStore as IdentifierStore
                    val idProvider = params.idProvider as AdvertisingIdProvider
                    val consentChecker = params.consentChecker as ConsentChecker
                    // The device type resolver is created for each call and used once below to
                    // compute the device type value.
                    val deviceTypeResolver = DeviceTypeResolver(26)
                    // Uses the same double-checked pattern as the consent provider. The provider
                    // is built from the params context once and reused by every later call.
                    if (LocationProvider.instance == null) {
                        synchronized(LocationProvider.lock) {
                            if (LocationProvider.instance == null) {
                                LocationProvider.instance = LocationProvider(context)
                            }
                        }
                    }
                    val locationProvider = LocationProvider.instance
                    if (locationProvider != null) {
                        // The writer is bound to fp before its first use, so all of its calls
                        // below target this same builder.
                        val writer = ParamWriter(6)
                        writer.builder = fp
                        Logger8.trace()
                        writer.invoke("app_id", context.packageName)
                        var versionCode: String? = null
                        // getPackageInfo is looked up twice, once for each field. If either lookup
                        // throws, for example with NameNotFoundException, that value stays null
                        // and the request goes on without failing.
                        try {
                            versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
                        } catch (e: Exception) {
                        }
                        writer.invoke("app_version_code", versionCode)
                        var versionName: String? = null
                        try {
                            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                        } catch (e: Exception) {
                        }
                        writer.invoke("app_version_name", versionName)
                        writer.invoke("vast-integration-type", "inapp_sdk")
                        // The two patterns differ only in the dot between the last two %d fields:
                        // the first joins the last two numbers directly, and the second separates
                        // all three.
                        writer.invoke("sdk_version", SdkVersionInfo.formatVersion("%d.%d%d"))
                        writer.invoke("sdk_version_name", SdkVersionInfo.formatVersion("%d.%d.%d"))
                        writer.invoke("sdk_vendor", "yandex")
                        val charset = Charsets.UTF_8
                        // Some parameter keys are kept as Base64 text and decoded to UTF-8 at
                        // request time. The device type is lowercased with Locale.ROOT so the
                        // value does not change with the device language, as it could under a
                        // Turkish locale.
                        val deviceTypeKey = String(Base64.decode("ZGV2aWNlX3R5cGU=", 0), charset)
                        val deviceType = deviceTypeResolver.resolve(context).name.lowercase(Locale.ROOT)
                        writer.invoke(deviceTypeKey, deviceType)
                        writer.invoke("locale", LocaleFormatter.format(context.resources.configuration.locale))
                        writer.invoke("content_language", SdkVersionInfo.contentLanguage(context))
                        val languages = SdkVersionInfo.deviceLanguages(context)
                        var deviceLanguages: String? = null
                        // A null language list leaves the value null instead of an empty string.
                        // Otherwise entries are joined with commas and no spaces, so a list of two
                        // entries gives first,second.
                        if (languages != null) {
                            deviceLanguages = languages.joinToString(",")
                        }
                        writer.invoke("device_languages", deviceLanguages)
                        writer.invoke(String(Base64.decode("bWFudWZhY3R1cmVy", 0), charset), Build.MANUFACTURER)
                        writer.invoke(String(Base64.decode("bW9kZWw=", 0), charset), Build.MODEL)
                        writer.invoke(String(Base64.decode("b3NfbmFtZQ==", 0), charset), "android")
                        writer.invoke(String(Base64.decode("b3NfdmVyc2lvbg==", 0), charset), Build.VERSION.RELEASE)
                        // Location is sent only when data collection is unrestricted and the
                        // provider has a last location. Timestamp, latitude and longitude are sent
                        // as plain decimal text.
                        if (!consentChecker.isDataCollectionRestricted()) {
                            val location: Location? = locationProvider.lastLocation()
                            if (location != null) {
                                writer.invoke("location_timestamp", location.time.toString())
                                writer.invoke("lat", location.latitude.toString())
                                writer.invoke("lon", location.longitude.toString())
                                // Accuracy is a Float in metres, and Math.round returns the
                                // nearest Int, so 12.6 is sent as 13 and 12.4 as 12.
                                writer.invoke("precision", Math.round(location.accuracy).toString())
                            }
                        }
                        // The same data-collection check gates the device id and both advertising
                        // ids; it is evaluated a second time here instead of reusing the result
                        // from the location block.
                        if (!consentChecker.isDataCollectionRestricted()) {
                            writer.invoke(String(Base64.decode("ZGV2aWNlLWlk", 0), charset), identifierStore.identifiers.deviceId)
                            val ids = idProvider.ids
                            // app_set_id goes to the writer without any validity check, unlike the
                            // two advertising ids below.
                            writer.invoke("app_set_id", ids.appSetId as String?)
                            val googleId = ids.googleId as AdvertisingId?
                            if (googleId != null) {
                                val limitTracking = googleId.limitTracking
                                val id = googleId.id
                                // An advertising id is sent only when tracking is not limited and
                                // the id is neither empty nor equal to the fixed constant string.
                                // For example, an id with limitTracking true is dropped even if it
                                // otherwise looks usable.
                                val valid = !(id.length == 0 || "00000000-0000-0000-0000-000000000000".equals(id))
                                if (!limitTracking && valid) {
                                    writer.invoke("google_aid", id)
                                }
                            }
                            val huaweiId = ids.huaweiId as AdvertisingId?
                            if (huaweiId != null) {
                                val limitTracking = huaweiId.limitTracking
                                val id = huaweiId.id
                                // This second check is the same rule with the negation moved
                                // inside, so both ids accept and reject exactly the same values.
                                val valid = id.length != 0 && !"00000000-0000-0000-0000-000000000000".equals(id)
                                if (!limitTracking && valid) {
                                    writer.invoke("huawei_oaid", id)
                                }
                            }
                        }
                        // Screen width and height come from ScreenMetrics, while the scale factor
                        // and DPI come straight from the display metrics of the context's
                        // resources.
                        writer.invoke("screen_width", ScreenMetrics.width(context).toString())
                        writer.invoke("screen_height", ScreenMetrics.height(context).toString())
                        writer.invoke("scalefactor", context.resources.displayMetrics.density.toString())
                        writer.invoke("screen_dpi", context.resources.displayMetrics.densityDpi.toString())
                        // fp is returned only on this path, after every parameter above has been
                        // added; on both else branches result stays null.
                        result = fp
                    } else {
                        // Reached when the location provider is still null after initialization.
                        // The message matches the one reported when consent data is missing.
                        Preconditions.missingValue("Required value was null.")
                    }
                } else {
                    Failures.requiredValueMissing("Required value was null.")
                }
                return result
            }

            11 -> {
                // Case 11 brings the debug overlay in line with a new OverlayState. It first tears
                // down the views when the state appears, disappears or flips its enabled flag. For
                // an enabled state it then makes sure the variables panel exists and rebinds the
                // panel's monitor to the current variable sources. Last, it records the state.
                val controller = payload as DebugOverlayController
                val state = input as OverlayState?
                val previous = controller.state
                val holder = controller.holder
                val container = controller.container
                // Any change in presence or in the enabled flag removes both views, so they are
                // rebuilt from scratch below; an update with the same enabled value keeps them in
                // place. For example, going from enabled=true to enabled=false removes both.
                if (previous == null || state == null || previous.enabled != state.enabled) {
                    val indicator = controller.indicator
                    if (indicator != null) {
                        container.removeView(indicator)
                    }
                    controller.indicator = null
                    val panel = controller.panel
                    if (panel != null) {
                        container.removeView(panel)
                    }
                    controller.panel = null
                }
                if (state != null) {
                    if (state.enabled) {
                        var panel = controller.panel
                        // The panel is created only when absent, so repeated enabled states reuse
                        // one view. Its close and toggle actions both carry this controller, with
                        // OverlayAction case ids 0 and 1.
                        if (panel == null) {
                            val context = container.context
                            val divView = holder.divView as Div2View
                            val closeAction = OverlayAction(0)
                            closeAction.controller = controller
                            Logger8.trace()
                            val toggleAction = OverlayAction(1)
                            toggleAction.controller = controller
                            Logger8.trace()
                            // divView::logError is a bound reference, so errors reported by the
                            // panel go to this particular view.
                            panel = VariablesPanelView(context, divView::logError, closeAction, toggleAction)
                            // Both layout dimensions are -1, which is MATCH_PARENT, so the panel
                            // covers the whole container.
                            container.addView(panel, ViewGroup.LayoutParams(-1, -1))
                            controller.panel = panel
                        }
                        // The message text is cleared on every enabled update, including when the
                        // panel already existed.
                        panel.messageView.setText("")
                        val currentPanel = controller.panel
                        if (currentPanel != null) {
                            // Sources are keyed by scope: the root scope's source is added first,
                            // then each child scope's source under its own key. The map therefore
                            // iterates root first, then child scopes in the order the registry
                            // returns them.
                            val registry = (holder.divView as Div2View).y
                            val scopes = registry.childScopes()
                            val sources = LinkedHashMap<String, VariableSource>()
                            sources[""] = registry.rootScope().runtime.variableSource
                            for ((scopeKey, scope) in scopes) {
                                sources[scopeKey as String] = (scope as VariableScope).runtime.variableSource
                            }
                            val monitor = currentPanel.monitor
                            val knownSources = monitor.sources
                            val items = monitor.items
                            if (!sources.isEmpty()) {
                                // Nothing to rebind when the known sources match exactly
                                var changed = knownSources.size != sources.size
                                // Any key whose stored source differs, or is missing and so reads
                                // as null, marks the sources as changed; the size check above
                                // already catches removed scopes.
                                for ((key, source) in sources) {
                                    if (knownSources[key] != source) {
                                        changed = true
                                        break
                                    }
                                }
                                // When nothing changed, the state is recorded and the branch
                                // returns early, skipping resubscription and the item rebuild.
                                if (!changed) {
                                    controller.state = state
                                    return Unit
                                }
                                // The old sources are copied into a set before monitor.sources is
                                // replaced, so the comparison below sees what the monitor held
                                // before this update.
                                val previousSources = monitor.sources.values.toSet()
                                monitor.sources = sources
                                val addedSources = LinkedHashMap<String, VariableSource>()
                                // Only sources not already observed get a new subscription, so a
                                // source that stays bound across updates is not observed twice. A
                                // source that moved to another key also counts as already known.
                                for ((key, source) in sources) {
                                    if (!previousSources.contains(source)) {
                                        addedSources[key] = source
                                    }
                                }
                                // Each new source is observed for all its current variable names,
                                // with a change action that carries the monitor and that source's
                                // scope key.
                                for ((key, source) in addedSources) {
                                    val names = source.variables().map { it.name() }
                                    val changeAction = VariableChangeAction(17)
                                    changeAction.monitor = monitor
                                    changeAction.sourceKey = key
                                    Logger8.trace()
                                    source.observe(names, changeAction)
                                }
                                // Items are rebuilt from all current sources, not only the new
                                // ones, keyed by the pair of scope key and variable name. The same
                                // name in two scopes therefore yields two items, and the monitor
                                // is notified once after the rebuild.
                                items.clear()
                                for ((key, source) in monitor.sources) {
                                    for (variable in source.variables() as List<Variable>) {
                                        val name = variable.name()
                                        items[Pair(key, name)] = variable
                                    }
                                }
                                monitor.notifyChanged()
                            }
                        }
                    } else {
                        // A present but disabled state only removes the indicator; if enabled has
                        // just flipped, the panel was already removed above.
                        val indicator = controller.indicator
                        if (indicator != null) {
                            container.removeView(indicator)
                        }
                        controller.indicator = null
                    }
                }
                // The state is stored last on every path that reaches here, so the next call
                // compares against it; a null state clears it.
                controller.state = state
                return Unit
            }

            12 -> {
                // Case 12 spreads a variable change: it finds the names that depend on the changed
                // variable, clears each from pendingNames, then runs every callback registered
                // under each of those names.
                val tracker = payload as VariableDependencyTracker
                val variable = input as Variable
                val dependents = tracker.dependents.get(variable.name()) as Set<String>?
                var names: List<String>? = null
                if (dependents != null) {
                    // The dependents set is copied to a list first, so callbacks that modify the
                    // tracker's sets during the loops below do not disturb this iteration.
                    names = dependents.toList()
                }
                if (names != null) {
                    // All names are removed from pendingNames before any callback runs, so every
                    // callback sees the whole batch already cleared. For example, dependents {b,
                    // c} removes b and c, then runs b's callbacks, then c's.
                    for (name in names) {
                        tracker.pendingNames.remove(name)
                    }
                }
                if (names != null) {
                    for (name in names) {
                        val callbacks = tracker.callbacks.get(name) as CallbackList?
                        if (callbacks != null) {
                            val iterator = CallbackIterator(callbacks)
                            while (iterator.hasNext()) {
                                (iterator.next() as Function0<*>).invoke()
                            }
                        }
                    }
                }
                return Unit
            }

            13 -> {
                // Case 13 resets the in-progress flag to false for any throwable, including null,
                // so the guard reads as idle after every completion.
                val guard = payload as LoadGuard
                val error = input as Throwable?
                (guard.inProgress as AtomicBoolean).set(false)
                return Unit
            }

            14 -> {
                // Case 14 moves the holder's observer to the node for the requested path and key.
                // The previous subscription, if any, is closed first, the observer is added to the
                // node, and a new subscription to that node replaces the old one in the holder.
                val owner = payload as NodeObserverOwner
                val request = input as NodeRequest
                val holder = owner.holder
                val key = request.key
                val current = holder.subscription as Subscription?
                current?.close()
                val graph = holder.graph as NodeGraph
                val nodeKey = request.key
                val node = graph.nodeFor(request.path, nodeKey)
                val observer = holder.observer as NodeObserver
                val ordered = node.ordered
                node.observers.add(observer)
                // The ordered list is filled only once per node, parents before children, and
                // prepared marks it as done, so later subscriptions do not append the same entries
                // again.
                if (!node.prepared) {
                    ordered.clear()
                    ordered.addAll(node.parents)
                    ordered.addAll(node.children)
                    node.prepared = true
                }
                val subscription = Subscription(1)
                subscription.node = node
                subscription.observer = observer
                Logger8.trace()
                holder.subscription = subscription
                return Unit
            }

            15 -> {
                // Case 15 stores the new bitmap, which may be null, and sets needsRebuild before
                // calling invalidateSelf, so the flag is already set when the redraw is requested.
                val drawable = payload as ImageDrawable
                drawable.bitmap = input as Bitmap?
                drawable.needsRebuild = true
                drawable.invalidateSelf()
                return Unit
            }

            // Case 16 sets the offscreen page limit by position: 1 for the first and last item, -1
            // for any other. With five items, positions 0 and 4 get 1, and positions 1 to 3 get
            // -1.
            16 -> {
                val binding = payload as PagerBinding
                val position = input as Int
                (binding.container as PagerContainer).viewPager
                    .setOffscreenPageLimit(if (position == 0 || position == (binding.pagerItems as PagerItems).items.size - 1) 1 else -1)
                return Unit
            }

            17 -> {
                val grid = payload as ColumnGridView
                val count = input as Long
                // Case 17 clamps a Long column count into Int range: shifting right by 31 leaves 0
                // or -1 only when the value fits. For example, 3000000000 shifts to 1, so
                // Int.MAX_VALUE is used, while -5 shifts to -1 and stays -5.
                val high = count shr 31
                grid.setColumnCount(
                    if (high != 0L && high != -1L) {
                        if (count > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                    } else {
                        count.toInt()
                    },
                )
                return Unit
            }

            18 -> {
                val textArea = payload as InputTextView
                val enabled = input as Boolean
                // Case 18 hides the keyboard only when disabling a field that has focus, and does
                // so before the field is disabled.
                if (!enabled && textArea.isFocused) {
                    hideKeyboard(textArea)
                }
                textArea.`setEnabled$mobileads`(enabled)
                return Unit
            }

            19 -> {
                val request = payload as ScriptRequest
                val repository = request.repository as OmSdkScriptRepository
                val callback = request.callback as CompletionCallback
                val omSdkScriptResult = input as LoadResult
                // Case 19 handles a script load result. The callback completes on a success with a
                // body, on a success with a null body and on a failure alike.
                if (omSdkScriptResult is LoadSuccess) {
                    // The script body is stored first, then its URL under a second key of the same
                    // storage, and only then does the callback complete.
                    val body = omSdkScriptResult.value as String?
                    if (body != null) {
                        ((repository.storage as StorageHolder).storage as KeyValueStorage).put("YmadOmSdkJs", body)
                        val savedUrlContainer = repository.storage as StorageHolder
                        val url = request.url as String
                        (savedUrlContainer.storage as KeyValueStorage).put("YmadOmSdkJsUrl", url)
                        callback.complete()
                    } else {
                        ScriptLoadException("OM SDK script answer has no body")
                        callback.complete()
                    }
                } else {
                    // A result that is neither a success nor a failure is reported through
                    // Failures.unexpectedResult and returns null without completing the callback.
                    if (omSdkScriptResult !is LoadFailure) {
                        Failures.unexpectedResult()
                        return null
                    }
                    callback.complete()
                }
                return Unit
            }

            20 -> {
                val loader = payload as RestartableLoader
                val error = input as Throwable?
                val scope = loader.scope
                val defaultContext = CoroutineContexts.defaultContext
                // Case 20 relaunches the loader's restart block on the loader's own scope for any
                // throwable, using the dispatcher DispatcherProvider returns at that moment.
                CoroutineLauncher.launch(scope, DispatcherProvider.current(), null, RestartBlock(loader, null, 1), 2)
                return Unit
            }

            21 -> {
                val source = payload as ConfigSource
                val text = input as String
                // runCatching catches any Throwable from parsing, so malformed text returns null
                // instead of propagating; the cast also accepts a null result.
                val result = runCatching { JsonParsing.parse(source, text) }
                return result.getOrNull() as ParsedConfig?
            }

            22 -> {
                val consumer = payload as ScriptConsumer
                val result = input as LoadResult
                val success = result as? LoadSuccess
                var script: String? = null
                if (success != null) {
                    script = success.value as String?
                }
                // Case 22 always hands the consumer a script: the loaded body on success,
                // otherwise the fallback, which is also used when a success carries a null value.
                if (script == null) {
                    script = ScriptDefaults.fallbackScript
                }
                consumer.accept(script)
                return Unit
            }

            23 -> {
                val divView = payload as Div2View
                // Case 23 attaches the scope's binder to the view only when the scope has one; a
                // scope without a binder is left untouched.
                val binder = (input as VariableScope).binder
                if (binder != null) {
                    binder.attach(divView)
                }
                return Unit
            }

            24 -> {
                val owner = payload as BannerComponentHolder
                val params = input as BannerLoadParams
                ClassRefs.mark(BannerConfigHolder::class.java)
                // Case 24 creates a fresh config with its own registry for this call, then returns
                // the banner load controller that registry yields for the class-name key.
                val config = BannerConfigHolder(0, 0)
                config.owner = owner
                config.params = params
                val registry = ServiceRegistry2()
                config.registry = registry
                Logger8.trace()
                val factory = BannerComponentFactory(15)
                factory.config = config
                Logger8.trace()
                return registry.getOrCreate("com.monetization.ads.banner.BannerAdLoadController", factory) as BannerLoadController
            }

            // Case 25 returns the holder built by createLoader; payload must be an
            // SdkComponentHolder and input must be NativeAdLoadParams.
            25 -> return createLoader(input)

            else -> {
                // Any other caseId treats payload as the script repository and passes the script
                // text to each registered listener in queue order.
                val repository = payload as OmSdkScriptRepository
                val script = input as String
                // Iterating a ConcurrentLinkedQueue does not throw if listeners are added or
                // removed meanwhile; such changes may or may not be seen by this pass.
                for (listener in repository.listeners as ConcurrentLinkedQueue<Function1<String, Any?>>) {
                    listener.invoke(script)
                }
                return Unit
            }
        }
    }

    /**
     * Builds a native ad loader for one request. A new ConfigHolder29 with its own registry holds
     * the owner and params. Components are then created directly, or fetched by string key from
     * that registry, from sdk.registry or from the app scope's registry. They are grouped into a
     * request environment and a dependency bundle, passed to NativeAdLoader2, and the loader is
     * returned inside a NativeAdLoaderHolder.
     */
    private fun createLoader(input: Any?): Any? {
        val selfRef = this.payload as SdkComponentHolder
        val params = input as NativeAdLoadParams
        ClassRefs.mark(ConfigHolder29::class.java)
        val config = ConfigHolder29(0)
        config.owner = selfRef
        config.params = params
        // This registry is created for each call, so components fetched from it by key are scoped
        // to this call, unlike those fetched from sdk.registry or the app scope's registry later
        // on.
        val registry = ServiceRegistry2()
        config.registry = registry
        Logger8.trace()
        val loaderComponent = selfRef.component as SdkComponent
        val loaderContext = loaderComponent.context
        val loaderSettings = loaderComponent.settings()
        val loaderAdUnitConfig = config.adUnitConfig()
        val loadListenerFactory = ComponentFactory7(0)
        loadListenerFactory.config = config
        Logger8.trace()
        // Each registry lookup pairs a string key with a ComponentFactory7 that carries this
        // call's config, then casts the result to the expected type.
        val loadListener = registry.getOrCreate("com.monetization.ads.nativeads.NativeAdOnLoadListener", loadListenerFactory) as NativeLoadListener
        val loaderEnvironment = config.environment()
        val featureAdUnitConfig = config.adUnitConfig()
        val featureEnvironment = config.environment()
        val sdk = selfRef.component as SdkComponent
        val resourceContext = sdk.context
        val resourceAdUnitConfig = config.adUnitConfig()
        val resourceSettings = sdk.settings()
        LayoutHelper()
        val resourceLoader = ResourceLoader(resourceContext, resourceAdUnitConfig, resourceSettings)
        val errorAdUnitConfig = config.adUnitConfig()
        // The error handler is built from its own adUnitConfig call. featureHost then groups it
        // with the resource loader and is assigned to the loader at the end.
        val errorHandler = AdLoadErrorHandler(errorAdUnitConfig)
        val featureHost = FeatureHost(0)
        featureHost.adUnitConfig = featureAdUnitConfig
        featureHost.environment = featureEnvironment
        featureHost.resourceLoader = resourceLoader
        featureHost.errorHandler = errorHandler
        Logger8.trace()
        val context = sdk.context
        val identifierStore = config.identityState().identifierStore
        val idProvider = config.advertisingIdProvider()
        val consentState = config.consentState()
        val adUnitConfig = config.adUnitConfig()
        val settings = sdk.settings()
        val environment = config.environment()
        val collectorAdUnitConfig = config.adUnitConfig()
        val collectorIdProvider = config.advertisingIdProvider()
        val collectorConsent = config.consentState()
        val collectorChecker = ConsentChecker(collectorConsent)
        val collectorCheckedConsent = config.consentState()
        val threadChecker = SdkComponent.threadChecker()
        // The data collector receives a ConsentChecker built from one consentState call and the
        // consent state itself from another call.
        val dataCollector = DataCollector(collectorAdUnitConfig, collectorIdProvider, collectorChecker, collectorCheckedConsent, threadChecker)
        val qualityFactory = ComponentFactory7(2)
        qualityFactory.config = config
        Logger8.trace()
        val qualityController = registry.getOrCreate("com.monetization.ads.base.quality.AdQualityVerifierController", qualityFactory) as AdQualityController
        val dataHolder = MultiHolder(20)
        dataHolder.context = context
        dataHolder.identifierStore = identifierStore
        dataHolder.idProvider = idProvider
        dataHolder.consentState = consentState
        dataHolder.adUnitConfig = adUnitConfig
        dataHolder.settings = settings
        dataHolder.environment = environment
        dataHolder.dataCollector = dataCollector
        dataHolder.qualityController = qualityController
        Logger8.trace()
        val configCallback = ConfigCallback(0)
        configCallback.config = config
        Logger8.trace()
        val reporterFactory = ComponentFactory7(7)
        reporterFactory.config = config
        Logger8.trace()
        val responseReporter = registry.getOrCreate("com.monetization.ads.nativeads.report.NativeAdResponseReportManager", reporterFactory) as NativeAdResponseReporter
        val appScope = SdkComponent.defaultAppScope()
        val compositeAdUnitConfig = config.adUnitConfig()
        val compositeEnvironment = config.environment()
        val readerSettings = sdk.settings()
        val settingsReader = SettingsReader(readerSettings)
        val videoAdUnitConfig = config.adUnitConfig()
        val videoFactory = ComponentFactory7(6)
        videoFactory.config = config
        Logger8.trace()
        // The video load controller key is requested twice, here and again for the pipeline below,
        // each time with its own factory but from the same per-call registry.
        val videoLoader = registry.getOrCreate("com.monetization.ads.nativeads.video.cache.NativeVideoLoadController", videoFactory) as NativeVideoLoader
        VideoCacheManager.lock
        val cacheSettings = sdk.settings()
        val core = sdk.core
        val cacheVersionInfo = core.versionInfo
        val cacheConsent = config.consentState()
        val cacheIds = config.identityState().identifierStore
        val cacheRenderSettings = config.renderSettings()
        val cacheAdUnitConfig = config.adUnitConfig()
        // Three ReportParamsProvider instances are built from the same six kinds of input, one
        // each for the cache manager, the loader chain and the preloader.
        val cacheReportParams = ReportParamsProvider(cacheSettings, cacheVersionInfo, cacheConsent, cacheIds, cacheRenderSettings, cacheAdUnitConfig)
        val cacheDirectory = CacheDirectory(context)
        val cacheManager = VideoCacheManager(context, cacheReportParams, cacheDirectory)
        val chainSettings = sdk.settings()
        val chainVersionInfo = core.versionInfo
        val chainConsent = config.consentState()
        val chainIds = config.identityState().identifierStore
        val chainRenderSettings = config.renderSettings()
        val chainAdUnitConfig = config.adUnitConfig()
        val chainReportParams = ReportParamsProvider(chainSettings, chainVersionInfo, chainConsent, chainIds, chainRenderSettings, chainAdUnitConfig)
        val loaderChain = LoaderChain(context, cacheManager, chainReportParams)
        val preloadSettings = sdk.settings()
        val preloadVersionInfo = core.versionInfo
        val preloadConsent = config.consentState()
        val preloadIds = config.identityState().identifierStore
        val preloadRenderSettings = config.renderSettings()
        val preloadAdUnitConfig = config.adUnitConfig()
        val preloadReportParams = ReportParamsProvider(preloadSettings, preloadVersionInfo, preloadConsent, preloadIds, preloadRenderSettings, preloadAdUnitConfig)
        val preloadDirectory = CacheDirectory(context)
        val preloader = VideoPreloader(context, preloadReportParams, preloadDirectory)
        val preloaderWrapper = PreloaderWrapper(preloader)
        // videoFeatures bundles the video loader, the chain around the cache manager and the
        // wrapped preloader for the composite action below.
        val videoFeatures = FeatureHost(videoAdUnitConfig, videoLoader, loaderChain, preloaderWrapper)
        val pipelineAdUnitConfig = config.adUnitConfig()
        val pipelineFactory = ComponentFactory7(6)
        pipelineFactory.config = config
        Logger8.trace()
        val pipelineVideoLoader = registry.getOrCreate("com.monetization.ads.nativeads.video.cache.NativeVideoLoadController", pipelineFactory) as NativeVideoLoader
        val repositorySettings = sdk.settings()
        val repositoryEnvironment = config.environment()
        val repositoryCallback = KeyedCallback(15)
        val scriptRepository = OmSdkScriptRepository(context, repositorySettings, repositoryEnvironment, repositoryCallback)
        val trackerContext = sdk.context
        val trackerConsent = config.consentState()
        val trackerEnvironment = config.environment()
        MediaRegistry.instance
        val visibilityTracker = VisibilityTracker()
        val visibilityObserver = VisibilityObserver(visibilityTracker)
        val counterState = CounterState(0)
        val impressionTracker = ImpressionTracker(trackerContext, trackerConsent, trackerEnvironment, visibilityObserver, counterState)
        val videoResources = ResourceLoader(pipelineAdUnitConfig, pipelineVideoLoader, scriptRepository, impressionTracker)
        val taskContextHolder = AppContextHolder(context)
        val taskConsent = config.consentState()
        sdk.settings()
        val taskScheduler = DispatcherFactory.forContext(context)
        // The scheduled task goes to sdk.schedule while the loader is being built; only the
        // returned handle is kept, wrapped for the video pipeline.
        val taskHandle = sdk.schedule(ScheduledTask(taskContextHolder, taskConsent, taskScheduler))
        val taskWrapper = TaskWrapper(taskHandle)
        val videoPipeline = VideoPipeline(videoResources, taskWrapper)
        val compositeFactory = ComponentFactory7(14)
        compositeFactory.config = config
        Logger8.trace()
        val compositeAction = CompositeAction(compositeAdUnitConfig, compositeEnvironment, settingsReader, videoFeatures, videoPipeline, compositeFactory, 4)
        val verifierFactory = ComponentFactory7(2)
        verifierFactory.config = config
        Logger8.trace()
        val verifierController = registry.getOrCreate("com.monetization.ads.base.quality.AdQualityVerifierController", verifierFactory) as AdQualityController
        val verifierContext = sdk.context
        val verifierIds = config.identityState().identifierStore
        val verifierIdProvider = config.advertisingIdProvider()
        val verifierConsent = config.consentState()
        val verifierChecker = ConsentChecker(verifierConsent)
        val pairConsent = config.consentState()
        val pairCheckerConsent = config.consentState()
        val pairChecker = ConsentChecker(pairCheckerConsent, 0)
        val consentPair = PairHolder(pairConsent, pairChecker)
        val sdkRegistry = sdk.registry
        val environmentReporterFactory = ComponentFactory7(15)
        environmentReporterFactory.config = config
        Logger8.trace()
        // Unlike the per-call registry, the environment reporter, warm-up launcher, analytics
        // activator and bundle storage come from sdk.registry, and the integration validator comes
        // from the app scope's registry.
        val environmentReporter = sdkRegistry.getOrCreate("com.monetization.ads.core.report.environment.HostMediationEnvironmentReporter", environmentReporterFactory) as HostEnvironmentReporter
        val verificationAction = CompositeAction(verifierContext, verifierIds, verifierIdProvider, verifierChecker, consentPair, environmentReporter, 5)
        val validatorAdUnitConfig = config.adUnitConfig()
        val sdkAppScope = sdk.appScope
        val scopeRegistry = sdkAppScope.registry as ServiceRegistry2
        val validatorFactory = ComponentFactory7(16)
        validatorFactory.config = config
        Logger8.trace()
        val validator = scopeRegistry.getOrCreate("com.monetization.ads.base.utils.integration.MobileAdsIntegrationValidator", validatorFactory) as IntegrationValidator
        val integrationChecker = IntegrationChecker(context, validatorAdUnitConfig, validator)
        val requestContext = sdk.context
        val requestEnvironment = config.environment()
        val fallbackIds = config.fallbackIdProvider()
        val requestConsent = config.consentState()
        val stateDelegate = config.identityState().delegate
        val delegatingAction = DelegatingAction(22, stateDelegate)
        val eventHub = sdk.eventHub()
        val defaultTimeout = TimeoutRunner.defaultTimeout
        val timeoutEnvironment = config.environment()
        val collectorContext = sdk.context
        val environmentIdProvider = config.advertisingIdProvider()
        val environmentIds = config.identityState().identifierStore
        val collectorEnvironment = config.environment()
        val reporterConsent = config.consentState()
        val reporterChecker = ConsentChecker(reporterConsent)
        val reporterPairConsent = config.consentState()
        val reporterPairCheckerConsent = config.consentState()
        val reporterPairChecker = ConsentChecker(reporterPairCheckerConsent, 0)
        val reporterPair = PairHolder(reporterPairConsent, reporterPairChecker)
        val consentReporter = ConsentReporter(context, reporterChecker, reporterPair)
        val monitorSettings = sdk.settings()
        val settingsMonitor = SettingsMonitor(monitorSettings)
        val pairSettings = sdk.settings()
        val pairConsentState = config.consentState()
        val settingsConsent = SettingsConsentPair(pairSettings, pairConsentState)
        val lifecycleTracker = SdkComponent.lifecycleTracker()
        val collectorAppContext = AppContextHolder()
        collectorAppContext.appContext = context.applicationContext
        Logger8.trace()
        val collectorConsentState = config.consentState()
        // The environment collector combines identity sources, consent reporting, settings
        // monitoring and lifecycle tracking, and is wrapped by TimeoutRunner together with the
        // environment config.
        val environmentCollector = EnvironmentCollector(collectorContext, environmentIdProvider, environmentIds, collectorEnvironment, consentReporter, settingsMonitor, settingsConsent, lifecycleTracker, collectorAppContext, collectorConsentState, 14)
        val timeoutRunner = TimeoutRunner(timeoutEnvironment, environmentCollector)
        DeviceInfoCollector.lock
        val deviceConsent = config.consentState()
        val deviceSettings = sdk.settings()
        val deviceInfoCollector = DeviceInfoCollector(context, deviceSettings, deviceConsent)
        val connectivityInfo = ConnectivityInfo(context)
        val providerThreadChecker = SdkComponent.threadChecker()
        val telephonyInfo = TelephonyInfo(context)
        val gateConsent = config.consentState()
        val consentGate = ConsentGate(gateConsent)
        val networkProvider = CombinedProvider(connectivityInfo, providerThreadChecker, telephonyInfo, consentGate, 25)
        val pairTelephonyInfo = TelephonyInfo(context)
        val pairGateConsent = config.consentState()
        val pairConsentGate = ConsentGate(pairGateConsent)
        val telephonyPair = ProviderPair(pairTelephonyInfo, pairConsentGate)
        // Network and telephony providers form nested pairs: the combined network provider plus a
        // telephony-and-consent-gate pair, wrapped in an outer ProviderPair.
        val providers = ProviderPair(networkProvider, telephonyPair, 20)
        val appSettings = sdk.settings()
        val appContextRef = AppContextRef()
        appContextRef.appContext = context.applicationContext
        val appConsent = config.consentState()
        val appEnvironment = config.environment()
        val environmentAction = EnvironmentAction(24, appEnvironment)
        val appProvider = CombinedProvider(appSettings, appContextRef, appConsent, environmentAction, 26)
        NetworkMonitor.lock
        val monitorEnvironment = config.environment()
        val monitorQueue = config.requestQueue()
        val networkMonitor = NetworkMonitor(monitorEnvironment, monitorQueue)
        val warmUpConsent = config.consentState()
        val warmUpQueue = config.requestQueue()
        val launcherFactory = ComponentFactory7(17)
        launcherFactory.config = config
        Logger8.trace()
        val warmUpLauncher = sdkRegistry.getOrCreate("com.monetization.ads.base.dns.ConnectionWarmUpLauncher", launcherFactory) as WarmUpLauncher
        val networkClient = NetworkClientFactory.create(context)
        val warmUpRegistry = sdkAppScope.registry as ServiceRegistry2
        // A stored sentinel marks a service that resolved to null
        var warmUp: Any? = warmUpRegistry.entries.get("com.monetization.ads.core.network.ConnectionWarmUp")
        // Double-checked lookup on the app scope registry's entries map: an unlocked read first,
        // then a second read under a lock on the map itself, creating and storing a
        // WarmUpConnector only if the key is still absent. For example, the first caller stores a
        // new connector, and later callers read it without locking.
        if (warmUp == null) {
            synchronized(warmUpRegistry.entries) {
                var created: Any? = warmUpRegistry.entries.get("com.monetization.ads.core.network.ConnectionWarmUp")
                if (created == null) {
                    created = WarmUpConnector()
                    warmUpRegistry.entries.put("com.monetization.ads.core.network.ConnectionWarmUp", created)
                }
                // A stored sentinel, whether found inside or outside the lock, becomes null, so
                // warmUpConnector can be null and the coordinator receives it that way.
                warmUp = if (created === Sentinels.nullValue) null else created
            }
        } else if (warmUp === Sentinels.nullValue) {
            warmUp = null
        }
        val warmUpConnector = warmUp as WarmUpConnector?
        val warmUpCoordinator = WarmUpCoordinator(warmUpConsent, warmUpQueue, warmUpLauncher, networkClient, warmUpConnector)
        val activatorFactory = ComponentFactory7(18)
        activatorFactory.config = config
        Logger8.trace()
        val analyticsActivator = sdkRegistry.getOrCreate("com.monetization.ads.core.libraryreport.AppAdAnalyticsActivator", activatorFactory) as AnalyticsActivator
        com.monetization.ads.mediation.base.initialize.a.j
        val mediationContext = sdk.context
        val mediationSettings = sdk.settings()
        val mediationConsent = config.consentState()
        val networkList = MediationNetworkList()
        val mediationInitializer = com.monetization.ads.mediation.base.initialize.a(mediationContext, mediationSettings, mediationConsent, networkList, 232)
        val bundleContext = sdk.context
        val bundleConsent = config.consentState()
        val bundleStorageFactory = ComponentFactory7(19)
        bundleStorageFactory.config = config
        Logger8.trace()
        val bundleStorage = sdkRegistry.getOrCreate("com.monetization.ads.base.webview.lightbundle.script.LightBundleScriptStorage", bundleStorageFactory) as LightBundleStorage
        val bundleSettings = sdk.settings()
        val bundleScheduler = DispatcherFactory.forContext(context)
        val bundleLoader = LightBundleLoader(bundleContext, bundleConsent, bundleStorage, bundleSettings, bundleScheduler)
        val queueIds = config.identityState().identifierStore
        val requestQueue = config.requestQueue()
        val queuePair = PairHolder(queueIds, requestQueue)
        val requestFactory = ComponentFactory7(20)
        requestFactory.config = config
        Logger8.trace()
        val executors = sdk.executors()
        // The request environment gathers eighteen collaborators built above, all passed by
        // position, so two arguments of the same type swapped in this list would still compile.
        val requestEnvironmentData = AdRequestEnvironment(
            requestContext,
            requestEnvironment,
            fallbackIds,
            requestConsent,
            delegatingAction,
            eventHub,
            timeoutRunner,
            deviceInfoCollector,
            providers,
            appProvider,
            networkMonitor,
            warmUpCoordinator,
            analyticsActivator,
            mediationInitializer,
            bundleLoader,
            queuePair,
            requestFactory,
            executors,
        )
        val imageAdUnitConfig = config.adUnitConfig()
        val imageLoaderAdUnitConfig = config.adUnitConfig()
        val imageSettings = sdk.settings()
        // Image assets and media assets each build their own ImageLoader and ImageCache instead of
        // sharing one, and every ImageLoader here gets null as its third argument.
        val imageLoader = ImageLoader(context, imageLoaderAdUnitConfig, null, imageSettings)
        val imageCache = ImageCache(context, imageLoader)
        val actionAdUnitConfig = config.adUnitConfig()
        val actionSettings = sdk.settings()
        val actionImageLoader = ImageLoader(context, actionAdUnitConfig, null, actionSettings)
        val imageAction = MultiAction(23, actionImageLoader)
        val assetLoader = AssetLoader(context, imageCache, imageAction)
        val assetLoaderWrapper = AssetLoaderWrapper(assetLoader)
        val imageAssets = ImageAssetsLoader(imageAdUnitConfig, assetLoaderWrapper)
        val mediaAdUnitConfig = config.adUnitConfig()
        val mediaImageAdUnitConfig = config.adUnitConfig()
        val mediaImageSettings = sdk.settings()
        val mediaImageLoader = ImageLoader(context, mediaImageAdUnitConfig, null, mediaImageSettings)
        val mediaImageCache = ImageCache(context, mediaImageLoader)
        val mediaChainAdUnitConfig = config.adUnitConfig()
        val mediaChainSettings = sdk.settings()
        val mediaLoaderChain = LoaderChain(context, mediaChainAdUnitConfig, mediaChainSettings)
        val configAction = ConfigAction(3)
        Logger8.trace()
        val retryPolicy = RetryPolicy(0)
        val mediaNetworkList = MediationNetworkList()
        // The media loader chain puts the media image cache in front of its own loader chain,
        // together with a config action, a retry policy and a fresh network list.
        val mediaChain = LoaderChain(mediaImageCache, mediaLoaderChain, configAction, retryPolicy, mediaNetworkList)
        val mediaAssets = MediaAssetsLoader(mediaAdUnitConfig, mediaChain)
        val dependencyScope = SdkComponent.defaultAppScope()
        val versionInfo = SdkVersionInfo()
        val deviceInfo = DeviceInfoProvider.instances.get(context)
        val mediationAppContext = AppContextHolder()
        mediationAppContext.appContext = context.applicationContext
        Logger8.trace()
        val mediationData = sdkAppScope.mediationData()
        val mediationScheduler = DispatcherFactory.forContext(context)
        val mediationFeatures = FeatureHost(mediationAppContext, mediationData, mediationScheduler)
        val clickAdUnitConfig = config.adUnitConfig()
        ClickHandler.lock
        val handlerAdUnitConfig = config.adUnitConfig()
        val handlerSettings = sdk.settings()
        val clickHandler = ClickHandler(context, handlerAdUnitConfig, handlerSettings)
        val clickTracker = ClickTracker()
        val trackerWrapper = TrackerWrapper(clickTracker, 6)
        // Clicks are coordinated through a handler built from this call's ad unit config and
        // settings, plus a click tracker wrapped for it.
        val clickCoordinator = ClickCoordinator(clickAdUnitConfig, clickHandler, trackerWrapper)
        val dependencyConsent = config.consentState()
        // The dependency bundle is also positional. It combines the verifier pieces, the request
        // environment, image and media assets, mediation features and the click coordinator with
        // the consent state.
        val dependencies = NativeAdDependencies(
            verifierController,
            verificationAction,
            integrationChecker,
            requestEnvironmentData,
            imageAssets,
            mediaAssets,
            dependencyScope,
            versionInfo,
            deviceInfo,
            mediationFeatures,
            clickCoordinator,
            dependencyConsent,
            20,
        )
        val fetchFactory = ComponentFactory7(8)
        fetchFactory.config = config
        Logger8.trace()
        val fetchRequestFactory = registry.getOrCreate("com.monetization.ads.base.AdFetchRequestFactory", fetchFactory) as FetchRequestFactory
        // The loader is constructed with its core pieces, and the remaining collaborators are
        // assigned as fields afterwards, so nothing its constructor runs can rely on them.
        val loader = NativeAdLoader2(loaderContext, loaderEnvironment, loaderAdUnitConfig, loaderSettings, dependencies, fetchRequestFactory)
        loader.params = params
        loader.loadListener = loadListener
        loader.featureHost = featureHost
        loader.dataHolder = dataHolder
        loader.configCallback = configCallback
        loader.responseReporter = responseReporter
        loader.appScope = appScope
        loader.compositeAction = compositeAction
        Logger8.trace()
        // The loader is returned inside a NativeAdLoaderHolder, not on its own, so callers of case
        // 25 receive the holder.
        val loaderHolder = NativeAdLoaderHolder()
        loaderHolder.loader = loader
        Logger8.trace()
        return loaderHolder
    }
}
