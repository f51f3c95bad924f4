/*
 * Implements a one-argument function whose behavior is fixed by caseId. items holds the object a
 * case acts on, and p0 is the argument passed at call time. Most cases cast items and p0 to the
 * types they expect, so a mismatched pairing fails with ClassCastException. Cases 1, 6, 21 and 22
 * return a Boolean test result, and case 3 returns a parsed response; all other cases return Unit.
 * The cases include tab-selection sync, preference copying, feature toggles, view updates, popup
 * gating and promo config persistence.
 */
package unnamed

import J.N

import android.content.SharedPreferences
import android.net.Uri
import android.view.ViewGroup

import com.squareup.moshi.JsonAdapter
import com.yandex.alice.alicepro.api.AliceProSubscriptionResponse

import java.lang.ref.WeakReference

import org.chromium.base.CommandLine

/**
 * The byte chosen at construction selects one branch for the object's whole life; any value
 * outside 0 to 28 takes the promo-config branch.
 */
class MultiCaseFunction(@JvmField val caseId: Byte) : Function1<Any?, Any?> {

    /**
     * Must be set before invoke. Only cases 13, 14 and 26 accept null, and case 8 ignores items.
     */
    @JvmField
    var items: Any? = null

    override fun invoke(p0: Any?): Any? {
        when (caseId.toInt()) {
            // When p0 holds an entry with the same getId() as processor.d() but not equal to it,
            // that entry is passed to processor.m; with no id match, nothing is called.
            0 -> {
                val processor = (items as SelectedTabHolder).selectedTab
                val selectedTab = (p0 as List<*>).find {
                    (it as SelectableTab).getId() == (processor.d() as SelectableTab).getId()
                } as SelectableTab?
                if (selectedTab != null && processor.d() != selectedTab) {
                    processor.m(selectedTab)
                }
                return Unit
            }

            // True when the referent equals trackedItem; a cleared reference yields null and so
            // gives false.
            1 -> {
                val trackedItem = items as TrackedItem
                val item = p0 as WeakReference<*>
                return item.get() == trackedItem
            }

            // Runs only when pending, and clears the flag first so that repeated calls do not
            // write twice. It then stores the serialized info under "pro_account_info" and
            // notifies UPDATED.
            2 -> {
                val store = items as ProAccountInfoStore
                if (store.isPending()) {
                    store.setPending(false)
                    val storage = store.storage
                    val json = JsonHelpers.toJson(store.source.getInfo())
                    storage.prefs.putString("pro_account_info", json)
                    store.notifyChanged(ProAccountEvent.UPDATED)
                }
                return Unit
            }

            // Parses the response body with the lazily held adapter; the result may be null.
            3 -> {
                val api = items as AliceProSubscriptionApi
                return (p0 as NetworkResponse).readBody().let {
                    (api.subscriptionAdapter.value as JsonAdapter<*>).fromJson(it) as AliceProSubscriptionResponse?
                }
            }

            4 -> {
                val reporter = items as AuthStateReporter
                val isAuthenticated = p0 as Boolean
                (reporter.sink as ParamsSink).send(BooleanParam("is_authenticated", isAuthenticated))
                return Unit
            }

            // A null p0 is passed through unchanged to setVerticalLayout.
            5 -> {
                val layout = items as ViewGroup
                val isVerticalLayout = p0 as Boolean?
                ViewHelpers.setVerticalLayout(layout, isVerticalLayout)
                return Unit
            }

            // p0 must be a Pair whose second element is a SessionEntry; the result is true when
            // that entry belongs to owner.
            6 -> {
                val owner = items as SessionOwner
                return ((p0 as Pair<*, *>).second as SessionEntry).owner == owner
            }

            7 -> {
                (items as RefreshableController).refresh()
                return Unit
            }

            // Copies six values from LegacyWidgetPrefs into the editor, using -1, false or 2 when
            // a key is absent. Nothing is applied here; the caller owns the editor and must commit
            // it.
            8 -> {
                val editor = p0 as SharedPreferences.Editor
                editor.putLong(
                    "widget_scheduled_update_time_v490",
                    LegacyWidgetPrefs.getLong("widget_scheduled_update_time_v490", -1L)
                )
                editor.putLong("widget_last_update_time", LegacyWidgetPrefs.getLong("widget_last_update_time", -1L))
                editor.putLong(
                    "widget_current_cards_ttl_v490",
                    LegacyWidgetPrefs.getLong("widget_current_cards_ttl_v490", -1L)
                )
                editor.putLong(
                    "widget_incorrect_update_interval",
                    LegacyWidgetPrefs.getLong("widget_incorrect_update_interval", -1L)
                )
                editor.putBoolean("widget-installed", LegacyWidgetPrefs.getBoolean("widget-installed", false))
                editor.putInt("_widget_state", LegacyWidgetPrefs.getInt("_widget_state", 2))
                return Unit
            }

            9 -> {
                val relay = items as StateRelay
                val resource = p0 as Resource

                relay.liveData.m((resource.getData() as DataWrapper).value)
                return Unit
            }

            // true registers TOKEN and false unregisters it, so the registry follows the latest
            // flag.
            10 -> {
                val toggle = items as FeatureToggle
                val flag = p0 as Boolean
                val token = FeatureToggle.TOKEN
                if (flag) {
                    toggle.registry.register(token)
                } else {
                    toggle.registry.unregister(token)
                }
                return Unit
            }

            11 -> {
                val controller = items as CameraModeController
                val smartCamera = p0 as Boolean

                // true sets SMART_CAMERA and reapplies it even if it is already set. false resets
                // to NONE only when the mode is SMART_CAMERA, leaving any other mode untouched.
                if (smartCamera) {
                    controller.mode = CameraMode.SMART_CAMERA
                    controller.applyMode()
                } else if (controller.mode == CameraMode.SMART_CAMERA) {
                    controller.mode = CameraMode.NONE
                    controller.applyMode()
                }
                return Unit
            }

            // Publishes the new widget state first, then applies a pending update at most once by
            // clearing the pending flag.
            12 -> {
                val deps = items as SearchWidgetDeps
                val widgetState = p0 as WidgetState
                (deps.stateHolder as WidgetStateHolder).state.m(widgetState)
                val updater = ((deps.componentProvider as ComponentProvider).get() as WidgetComponent)
                    .updaterProvider.get() as PendingUpdater
                if (updater.pending) {
                    PendingUpdater.apply(updater.source.config.read())
                    updater.pending = false
                }
                return Unit
            }

            13 -> {
                val productItem = items as OverlayContent?
                val format = p0 as BottomControlsController

                val videoPlayerFocusTrigger = format.controlsState
                val player = format.slotId
                val focusRequester = format.container

                // A null item hides the overlay: it clears slotView, removes the slot, hides the
                // controls and reports false to the bridge. A non-null item does the reverse with
                // the item's view. In both branches the native call is skipped when the bridge is
                // null or destroyed.
                if (productItem == null) {
                    if (focusRequester != null) {
                        format.slotView = null
                        focusRequester.removeSlot(player)
                    }

                    videoPlayerFocusTrigger.visible = false

                    val videoPlayerVisibilityTrigger = format.controlBridge

                    if (videoPlayerVisibilityTrigger != null && !format.destroyed) {
                        N.VJOZ(7, videoPlayerVisibilityTrigger.nativeHandle, videoPlayerVisibilityTrigger, false)
                    }

                    format.setOverlayShown(false)
                } else {
                    val onDisplayed = productItem.getView()

                    // The slot is removed before the new ViewSlot is set for the same slot id.
                    if (focusRequester != null) {
                        format.slotView = ViewSlot(onDisplayed)
                        focusRequester.removeSlot(player)
                        focusRequester.setSlot(player, format.slotView)
                    }

                    videoPlayerFocusTrigger.visible = true

                    val videoPlayerVisibilityTrigger = format.controlBridge

                    if (videoPlayerVisibilityTrigger != null && !format.destroyed) {
                        N.VJOZ(7, videoPlayerVisibilityTrigger.nativeHandle, videoPlayerVisibilityTrigger, true)
                    }

                    format.setOverlayShown(true)
                }
                return Unit
            }

            14 -> {
                val color = items as ThemeColor?
                val target = p0 as StyleTarget
                // A null color leaves the target unchanged.
                if (color != null) {
                    StyleApplier.apply(target, color.value)
                }

                return Unit
            }

            15 -> {
                (items as ListRefresher).refresh()
                return Unit
            }

            16 -> {
                val state = items as EdgeSizesState
                // Each side of the computed insets is converted separately, in start, top, end,
                // bottom order.
                val result = InsetsCalculator.compute(p0 as InsetsSource, true)

                state.setValue(
                    EdgeSizes(
                        InsetConversions.convert(result.start),
                        InsetConversions.convert(result.top),
                        InsetConversions.convert(result.end),
                        InsetConversions.convert(result.bottom)
                    )
                )
                return Unit
            }

            17 -> {
                (items as MessagePresenter).show(p0 as Int?, 0, 2500L)
                return Unit
            }

            18 -> {
                val typeInfo = items as SerializableTypeInfo
                val item = p0 as ElementAnnotations
                // Falls back to an empty list when there is no serializer or it has no descriptor.
                item.annotations = typeInfo.serializer?.descriptor?.annotations ?: emptyList()
                return Unit
            }

            19 -> {
                ErrorHandlers.reportError(items as ErrorSink, p0 as Throwable)
                return Unit
            }

            20 -> {
                val stat = p0 as Uri
                (items as DeepLinkHandler).handle(stat, LinkSource.METRICA)

                return Unit
            }

            21 -> {
                val groups = items as List<*>
                val shortcut = p0 as ShortcutCandidate

                // True when no existing shortcut has the candidate's id. Example: existing ids [1,
                // 2] with candidate 3 gives true, and with candidate 2 gives false.
                return groups.find { (it as ExistingShortcut).id == shortcut.id } == null
            }

            22 -> {
                val fields = items as HashSet<*>
                val field = p0 as FieldItem

                // True when the field's id is not in the set, so already known fields are filtered
                // out.
                return !fields.contains(field.getId())
            }

            23 -> {
                (items as ScalableImageView).setImageScale(ImageScaleMapper.toScaleType(p0 as ImageScale))

                return Unit
            }

            24 -> {
                val grid = items as GridContainerView
                val columns = p0 as Long
                grid.setColumnCount(
                    when {
                        // A shift right by 31 of 0 or -1 means the value fits in an Int. Example:
                        // 100 stays 100, 5_000_000_000 (which shifts to 2) becomes
                        // Integer.MAX_VALUE, and -5_000_000_000 (which shifts to -3) becomes
                        // Integer.MIN_VALUE.
                        columns shr 31 == 0L || columns shr 31 == -1L -> columns.toInt()
                        columns > 0L -> Integer.MAX_VALUE
                        else -> Integer.MIN_VALUE
                    }
                )
                return Unit
            }

            25 -> {
                (items as ScalableGifView).setImageScale(ImageScaleMapper.toScaleType(p0 as ImageScale))

                return Unit
            }

            26 -> {
                val listener = items as ViewStateListener?
                val viewState = p0 as ViewStateEvent
                listener?.onStateChanged(viewState)
                return Unit
            }

            27 -> {
                val tracker = items as SessionTracker
                val item = p0 as String

                val cache = tracker.store as TimestampCache
                // The cache is loaded before its map is read.
                cache.ensureLoaded()

                val map = cache.timestamps

                // Only keys already present get a new timestamp; unknown keys are ignored, and a
                // save is scheduled only when something changed.
                if (map.containsKey(item)) {
                    map[item] = System.currentTimeMillis()

                    cache.persister.schedule(cache.saveTask)
                }

                return Unit
            }

            28 -> {
                val presenter = items as DivPopupPresenter

                // popupData is stored even when null, and a null value ends the case with no
                // further checks.
                presenter.popupData = p0 as PopupData?

                if (presenter.popupData != null) {
                    val envWrapper = presenter.shownRegistry
                    val factory = presenter.showers

                    // When the "disable-popups" check or settings.popupsDisabled blocks the popup,
                    // or the condition below evaluates false, the case returns without calling
                    // fallback.
                    if (!CommandLine.d.d("disable-popups") && !presenter.settings.popupsDisabled) {
                        val popupPref = presenter.conditionSource
                        val popupContext = popupPref.contextHolder.context as PopupContext?

                        val isEnabled = ConditionEvaluator.evaluate(
                            popupPref.evaluator,
                            "search_app_div_popup_activator_condition",
                            ConditionArgs(5.toByte(), popupPref),
                            if (popupContext != null) PopupContextArgs(popupContext, 2.toByte()) else null,
                            8
                        ) as Boolean

                        if (isEnabled) {
                            val fragmentManager = presenter.popupData?.getTargetId()

                            // A missing target id, an absent shower or an absent registry each
                            // lead to fallback.onSkipped.
                            if (fragmentManager != null && factory.isPresent() && envWrapper.isPresent()) {
                                val env = envWrapper.get() as ShownPopupsRegistry
                                val isIdEmpty = env.contains(presenter.popupData?.getPopupId())

                                // isIdEmpty is true when the registry already contains this popup
                                // id, so a popup that was already shown is skipped through
                                // fallback rather than shown again.
                                if (!isIdEmpty) {
                                    (CollectionHelpers.requireValue(factory) as PopupShower)
                                        .show(presenter, fragmentManager, null)
                                } else {
                                    presenter.fallback.onSkipped(presenter)
                                }
                            } else {
                                presenter.fallback.onSkipped(presenter)
                            }
                        }
                    }
                }

                return Unit
            }

            else -> {
                // Persists the promo config from the response, or clears everything when the
                // response has no payload.
                val store = items as PromoServicesStore
                val prefs = store.prefs
                val packages = p0 as PromoConfigResult

                val res = packages.getResponse()
                val config = res?.payload as PromoConfig?
                if (config != null) {
                    val serviceApiPackages = config.services as ArrayList<*>
                    val promotableUris = serviceApiPackages.map { (it as PromotableService).id }.toSet()
                    val newState = PromoState(
                        promotableUris,
                        config.noMorePromosUri as Uri?,
                        config.shortcutCardId as String?
                    )
                    val editor = prefs.edit()

                    // State, service ids and the three preference keys are written only when the
                    // new state differs from the stored one. The service map and its write happen
                    // on every non-null config.
                    if (newState != store.state) {
                        store.state = newState
                        store.serviceIds = promotableUris.toMutableSet()

                        val packageResponse = store.state

                        if (packageResponse != null) {
                            editor.putStringSet("promotable_services", packageResponse.getServices())
                            editor.putString("no_more_promos_uri", packageResponse.getNoMorePromosUri()?.toString())
                            editor.putString("shortcut_card_id", packageResponse.getShortcutCardId())
                        }

                        val serviceIds = store.serviceIds
                        // Publishes true only when the service set is non-null and empty, meaning
                        // the config listed no services.
                        store.emptyStateLiveData.m(serviceIds != null && serviceIds.isEmpty())
                    }

                    store.servicesById = LinkedHashMap(PromoMaps.byId(serviceApiPackages))
                    store.writeTo(editor)
                    editor.apply()

                    store.servicesLiveData.m(store.snapshot())
                } else {
                    // With no payload, the in-memory state is reset and every key in these
                    // preferences is cleared.
                    store.serviceIds = null
                    store.state = null
                    store.servicesById.clear()
                    prefs.edit().clear().apply()
                }
                return Unit
            }
        }
    }
}
