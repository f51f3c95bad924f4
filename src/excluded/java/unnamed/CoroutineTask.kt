/*
 * Packs many small coroutine bodies into one suspend lambda class, with the case index set at
 * construction choosing which branch of invokeSuspend runs against the stored target. Callers use
 * it as a two-argument function: invoke asks create for a fresh instance bound to the given
 * continuation and runs that instance's body at once. Most branches perform one side effect on the
 * target and yield Unit. Some return data instead, such as cached ads, a promo offer, an audio
 * output or mapped database rows. Each branch calls ResultChecks.throwOnFailure on the resume
 * value near its start, so a failed resume is rethrown rather than acted on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.yandex.iot.general.domain.IotFileProvider
import com.yandex.mobile.ads.common.YandexAds
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.Callable

/**
 * Arity 2 is passed to SuspendLambda because invoke takes two arguments: an ignored value and the
 * continuation.
 */
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {

	/**
	 * Selects the branch in invokeSuspend and is copied unchanged into every instance that create
	 * builds.
	 */
	val caseIndex: Byte
	/**
	 * Untyped receiver for the chosen branch; each branch casts it to the type it expects, so a
	 * mismatched index and target fails with a ClassCastException.
	 */
	val target: Any?

	constructor(target: Any?, completion: TaskContinuation?, caseIndex: Byte) : super(2, completion) {
		this.caseIndex = caseIndex
		this.target = target
	}

	/**
	 * Always binds case 18, so callers holding an AutoDownloadTracksCacheLoader need no index.
	 */
	constructor(completion: TaskContinuation?, loader: AutoDownloadTracksCacheLoader) : super(2, completion) {
		this.caseIndex = 18
		this.target = loader
	}

	/**
	 * The value argument is ignored; only the continuation and the stored fields carry over. Index
	 * 18 is rebuilt through the loader constructor, which casts the target again.
	 */
	override fun create(value: Any?, completion: TaskContinuation): TaskContinuation =
		if (caseIndex.toInt() == 18) CoroutineTask(completion, target as AutoDownloadTracksCacheLoader)
		else CoroutineTask(target, completion, caseIndex)

	/**
	 * Never runs its own body; the fresh copy made by create does. For index 14 the body's result
	 * is discarded and null is returned instead.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val task = create(p1, p2 as TaskContinuation) as CoroutineTask
		if (caseIndex.toInt() == 14) {
			task.invokeSuspend(Unit)
			return null
		}
		return task.invokeSuspend(Unit)
	}

	override fun invokeSuspend(it:Any?): Any? {
		return when(caseIndex.toInt()){
		12	-> {
			ResultChecks.throwOnFailure(it)
			(target as RefreshController).refresh()
			Unit
		}
		21	-> {
			ResultChecks.throwOnFailure(it)
			(target as ConnectionMonitor).start()
			Unit
		}
		27	-> {
			target as SharedFilesCleaner
			ResultChecks.throwOnFailure(it)
			try {
				val path = IotFileProvider.getSharedFilesPath(target.context as Context)
				SharedFilesCleaner.deleteFiles(File(path))
			} catch (e:Exception) {
				(target.errorReporter as ErrorReporter).report(IotError("clear shared files error", e))
			}
			Unit
		}
		9	-> {
			ResultChecks.throwOnFailure(it)
			(target as SyncTrigger).sync()
			Unit
		}
		3	-> {
			ResultChecks.throwOnFailure(it)
			((target as AdCacheHolder).cache as AdCache).run {
				// Missing preferences fall back to an empty set, so the non-null assertion holds
				// even on a first run.
				val set1 = (preferences.value as SharedPreferences).getStringSet("cached_ads", EmptySetHolder.EMPTY)!!
				// Stored ids are mapped, filtered and mapped again into cached entries, so the
				// list can be shorter than the stored set. For example, three ids with one
				// filtered out leave two entries.
				val list = set1.asSequence().map(SwitchLambda(23.toByte())).filter(SwitchLambda(24.toByte())).map(SwitchFunction(9.toByte())).toList()
				// Rewrite the stored ids when some cached entries were dropped
				if (set1.size != list.size) {
					val set2 = LinkedHashSet<String>()
					list.forEach {
						set2.add((it as CachedAd).id)
					}
					(preferences.value as SharedPreferences).edit().run {
						putStringSet("cached_ads", set2)
						apply()
					}
				}
				// The surviving entries are the branch's result, whether or not the stored set was
				// rewritten.
				list
			}
		}
		19	-> {
			ResultChecks.throwOnFailure(it)
			val warmer = target as SslWarmer
			val warmup = warmer.warmup as Lazy<*>
			// Reading the lazy value forces the warmup here, so the log line reads an already
			// computed result.
			warmup.value as Boolean
			Log.d(
				"BasicOkHttp",
				"libssl warmed: " + (warmup.value as Boolean),
			)
			Unit
		}
		25	-> {
			ResultChecks.throwOnFailure(it)
			(target as VisibilityTracker).update()
			Unit
		}
		10	-> {
			ResultChecks.throwOnFailure(it)
			(target as ConfigLoader).load()
		}
		15	-> {
			ResultChecks.throwOnFailure(it)
			(target as AudioFocusController).run {
				((audioManager as LazyValue).value as AudioManager)
					.abandonAudioFocusRequest(focusRequest as AudioFocusRequest)
			}
		}
		0	-> {
			ResultChecks.throwOnFailure(it)
			(target as StateStore).dispatch(
				StoreAction(22.toByte()),
			)
			Unit
		}
		26	-> {
			ResultChecks.throwOnFailure(it)
			(target as AccountCleaner).run {
				store.dispatch(
					ClearLambda(26.toByte()),
				)
				// Runs after the dispatch, so the store sees the clear action before the
				// preferences are wiped.
				preferences.prefs.edit().clear().apply()
			}
			Unit
		}
		11 -> {
			ResultChecks.throwOnFailure(it)
			val task = target as ShortcutPromoTask
			val promo = task.promo as AliceShortcutPromo
			var offer: Any? = null
			if (!Prefs.getBoolean("alice_shortcut_promo_completed", false)) {
				val coldStarts = promo.coldStartCounter.count()
				val shownCount = Prefs.getInt("alice_shortcut_promo_offers_shown_count", 0)
				val flags = AliceConfig.flags
				// The flag is clamped to at least 1. For example, a flag of 0 still needs one cold
				// start, and a flag of 3 with two cold starts returns null.
				val requiredColdStarts = Math.max(ConfigReader.getInt(flags, "initial_required_alice_tab_cold_starts", 0), 1)
				// The promo is shown only after enough cold starts and after the cool-down of the previous offer
				if (shownCount == 0) {
					if (coldStarts < requiredColdStarts) {
						return null
					}
				} else {
					if (coldStarts < Prefs.getInt("alice_shortcut_promo_next_allowed_cold_start_count", 0)) {
						return null
					}
					if (System.currentTimeMillis() < Prefs.getLong("alice_shortcut_promo_next_allowed_time_ms", 0L)) {
						return null
					}
				}
				// With the feature off, or the shortcut already pinned, the promo is completed
				// without creating an offer.
				if (!FeatureChecks.isEnabled((((task.dependencies as DependencyHolder).provider as InstanceProvider).get() as AliceState).settings.value)) {
					promo.complete()
				} else if (promo.shortcuts.isPinned()) {
					promo.complete()
				} else {
					// Read before the increment, so the first offer gets shownCount 0.
					val offerIndex = Prefs.getInt("alice_shortcut_promo_offers_shown_count", 0)
					if (!Prefs.getBoolean("alice_shortcut_promo_completed", false)) {
						val newCount = Prefs.getInt("alice_shortcut_promo_offers_shown_count", 0) + 1
						Prefs.putInt(newCount, "alice_shortcut_promo_offers_shown_count")
						// With max_offers_count unset, the limit becomes 1, so the first offer
						// shown also completes the promo.
						if (newCount >= Math.max(ConfigReader.getInt(flags, "max_offers_count", 0), 1)) {
							promo.complete()
						}
					}
					val promoOffer = ShortcutPromoOffer()
					offer = promoOffer
					promoOffer.shownCount = offerIndex
					Logger6.afterCreate()
				}
			}
			// Null when the promo is already completed or was completed just now without an offer.
			offer
		}
		1	-> {
			ResultChecks.throwOnFailure(it)
			(target as ListenerBinding).run {
				state.update(source.current())
				val callback = ObserverCallback(0.toByte())
				callback.owner = this
				Logger6.afterCreate()
				Observers.observe(source, scope, callback)
			}
			Unit
		}
		2	 -> {
			ResultChecks.throwOnFailure(it)
			(target as LifecycleBinding).run {
				val callback = LifecycleCallback(0.toByte())
				callback.owner = this
				Logger6.afterCreate()
				lifecycleOwner.lifecycle.a(
					callback,
				)
			}
			Unit
		}
		7	-> {
			ResultChecks.throwOnFailure(it)
			(target as PlayerScreen).let {
				it.controller().bind(it.state)
				it.controller().start()
			}
			Unit
		}
		4	-> {
			ResultChecks.throwOnFailure(it)
			val controller = target as AdsController
			// A released controller only clears its loading flag and skips any load.
			if (controller.released) {
				controller.loading.set(false)
			} else {
				if (controller.useSdk) {
					val initializer = controller.sdkInitializer
					val action = DeferredAction(18.toByte())
					action.owner = controller
					Logger6.afterCreate()
					val pending = initializer.pendingActions as ArrayList<Any?>
					// For ordinal 0, the state moves to INITIALIZING, the action is queued and SDK
					// initialization starts. For ordinal 1, the action is queued behind the
					// running initialization. For ordinal 2, the action runs at once.
					when ((initializer.state as SdkState).ordinal) {
						0 -> {
							initializer.state = SdkState.INITIALIZING
							pending.add(action)
							val listener = SdkInitListener(8.toByte())
							listener.initializer = initializer
							Logger6.afterCreate()
							YandexAds.initialize(
								initializer.application as Application,
								listener,
							)
						}
						1 -> pending.add(action)
						2 -> action.invoke()
						else -> {
							// Any other ordinal returns null from the whole body instead of Unit.
							Failures.unreachable()
							return null
						}
					}
				} else {
					controller.loadAd()
				}
			}
			Unit
		}
		14 -> {
			ResultChecks.throwOnFailure(it)
			target as PlaceholderTarget
			null
		}
		24 -> {
			ResultChecks.throwOnFailure(it)
			(target as PendingAction).invoke()
			Unit
		}
		8	 -> {
			ResultChecks.throwOnFailure(it)
			(target as SuggestionsModel).run {
				// With no account uid, or no items in either result and no pending request, the
				// empty state is shown and nothing loads.
				if (account?.uid().isNullOrEmpty()
				 || (
					(primaryResult?.items as Collection<*>?).isNullOrEmpty() && pendingRequest == null
					 && (fallbackResult?.items as Collection<*>?).isNullOrEmpty()
				)) {
					showEmpty()
				}
				else {
					// A pending request made for a different uid is dropped, and the paging state
					// is reset so the load starts from scratch.
					if (!isLoading && !needsReset && pendingRequest != null && requestedUid != account?.uid()) {
						requestedUid = null
						pendingRequest = null
						retryCount = 0
						lastError = null
						hasMore = false
						needsReset = true
					}
					load(needsReset)
					// Cleared after load so a reset applies to one load only.
					needsReset = false
				}
			}
			Unit
		}
		13 -> {
			ResultChecks.throwOnFailure(it)
			(target as ReconnectHandler).let {
				if (it.connection.isConnected()) it.reconnect()
			}
			Unit
		}
		17	 -> {
			ResultChecks.throwOnFailure(it)
			(target as SyncLauncher).let {
				// Starts a new coroutine in the launcher's own scope and context rather than doing
				// the work inside this body.
				CoroutineLaunch.launch(it.scope, it.context, null, ScopedTask(it, null, 4.toByte()), 2)
			}
			Unit
		}
		22	 -> {
			ResultChecks.throwOnFailure(it)
			// Logging is checked first so the message is only built when the logger is enabled.
			if (NetLog.logger.isEnabled()) NetLog.log(LogLevel.DEBUG, null, "Close connections", 8)
			(target as ConnectionPool).run {
				synchronized(lock) {
					// Iterates a copy of the connections under the lock, so the loop does not run
					// over the live collection while each connection closes.
					ArrayList(connections as Collection<*>).forEach {
						(it as PooledConnection).close()
					}
				}
			}
			Unit
		}
		20 -> {
			ResultChecks.throwOnFailure(it)
			(target as StartupTask).run()
			Unit
		}
		6	 -> {
			ResultChecks.throwOnFailure(it)
			val screen = target as LoadingScreen
			screen.binding().content.run {
				// The loading view, the error view and the placeholder are set together; the
				// placeholder is shown in addition to the loading view.
				loadingView.setVisibility(View.VISIBLE)
				errorView.setVisibility(View.GONE)
			}
			screen.binding().content.placeholderView.setVisibility(View.VISIBLE)
			Unit
		}
		28 -> {
			ResultChecks.throwOnFailure(it)
			(target as Callable<*>).call()
		}
		5	 -> {
			ResultChecks.throwOnFailure(it)
			(target as PlaybackScreen).let {
				it.controller().bind(it.state)
				it.controller().start()
			}
			Unit
		}
		16	-> {
			ResultChecks.throwOnFailure(it)
			// The mediaRouter value is cast only for its check; the routes come from the global
			// router. A missing selected route is reported and returns null.
			val mediaRouter = (target as AudioOutputDetector).mediaRouter
			mediaRouter.value as MediaRouterAccess
			MediaRouterAccess.checkCallingThread()
			val selected = MediaRouterAccess.globalRouter().selectedRoute ?: run {
				Diagnostics.report("There is no currently selected route.  The media router has not yet been fully initialized.")
				return null
			}
			// A disabled selected route falls back to the default route
			val route = (if (selected.isEnabled) selected else null) ?: run {
				mediaRouter.value as MediaRouterAccess
				MediaRouterAccess.checkCallingThread()
				MediaRouterAccess.globalRouter().defaultRoute ?: run {
					Diagnostics.report("There is no default route.  The media router has not yet been fully initialized.")
					return null
				}
			}
			// Device type 0 resolves to SPEAKER if the route is the default route named by the
			// system default_audio_route_name string, or if it is not external. Otherwise it
			// resolves to BLUETOOTH when it is the router's Bluetooth route, and WIRED when it is
			// not.
			when (route.deviceType) {
				0 -> {
					val identifier = Resources.getSystem().getIdentifier("default_audio_route_name", "string", "android")
					MediaRouterAccess.checkCallingThread()
					val defaultRoute = MediaRouterAccess.globalRouter().defaultRoute
					if (defaultRoute == null) {
						Diagnostics.report("There is no default route.  The media router has not yet been fully initialized.")
						null
					} else if (defaultRoute === route && TextUtils.equals(Resources.getSystem().getText(identifier), route.name)) {
						AudioOutput.SPEAKER
					} else if (!route.isExternal) {
						AudioOutput.SPEAKER
					} else {
						MediaRouterAccess.checkCallingThread()
						if (MediaRouterAccess.globalRouter().bluetoothRoute === route) {
							AudioOutput.BLUETOOTH
						} else {
							AudioOutput.WIRED
						}
					}
				}
				// The listed device types map directly, and unlisted types fall back to SPEAKER.
				1, 13, 14, 16, 17, 18, 20, 23, 24 -> AudioOutput.WIRED
				3, 22 -> AudioOutput.BLUETOOTH
				else -> AudioOutput.SPEAKER
			}
		}
		18 -> {
			ResultChecks.throwOnFailure(it)
			(target as AutoDownloadTracksCacheLoader).databaseImpl.run {
				// The current user's uid scopes both the log line and the query, so only that
				// user's rows are returned.
				val uid = (userProvider as UserProvider).currentUser().uid
				Logger.log(4, "AutoDownloadTracksCacheInfoDatabaseImpl", null, "get all for user " + uid)
				val query = (dao as TracksCacheDao).selectAllForUser(uid).query
				val mapper = RowMapper(2.toByte())
				Logger6.afterCreate()
				// The rows from the executed query are mapped through the DAO, and the resulting
				// list is the branch's result.
				TracksCacheDao.mapRows(Queries.execute(query, true, true, mapper) as List<*>)
			}
		}
		23 -> {
			ResultChecks.throwOnFailure(it)
			// Each listener registered on the session state is told the session closed, in the
			// set's iteration order.
			for (listener in ((target as SessionManager).state.listeners as ListenerSet).items) {
				(listener as SessionListener).onClose()
			}
			Unit
		}
		else -> {
			// Any index without its own branch expects a BlockHolder target and returns whatever
			// its block returns.
			ResultChecks.throwOnFailure(it)
			(target as BlockHolder).block.invoke()
		}
		}
	}
}
