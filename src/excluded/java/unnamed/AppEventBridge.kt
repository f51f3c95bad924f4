/*
 * Acts as a multi-purpose callback object: most methods cast the single untyped `target` to the
 * type they expect, so which constructor or assignment filled `target` decides which methods can
 * be called without a ClassCastException. The audio-renderer callbacks look up the renderer's
 * event dispatcher and post a small task to its Handler, dropping the event when that Handler is
 * null. The playback-source methods treat `target` as an array of LoadableSource and combine the
 * results of all of them. The ad callbacks wrap `this` in task objects and pass them to
 * CallbackStackTraceMarker. Other methods persist widget promotions, cache keyed holders, bind
 * native-ad views and report speech-recognition analytics.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.ArrayMap
import com.monetization.ads.core.utils.CallbackStackTraceMarker
import com.yandex.mobile.ads.common.AdRequestError
import java.io.File
import java.lang.reflect.InvocationHandler
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface
import yads.z5

class AppEventBridge : TimestampStore, AdEventListener, WebViewStartUpCallbackBoundaryInterface, AudioOutputListener,
	ViewBinderFactory, LoadableSource, ViewLifecycleListener, RecognitionReporter, FileCacheListener {
	/**
	 * Holds the only state; it is null after the no-arg constructor, so any method that casts it
	 * fails until it is assigned.
	 */
	@JvmField
	var target: Any? = null

	constructor(target: Any?) {
		this.target = target
	}

	/**
	 * Bit 0 of flags selects EmptySetHolder.instance over the given set, e.g. flags 3 stores
	 * EmptySetHolder.instance and flags 2 stores set.
	 */
	constructor(flags: Int, set: Set<*>?) {
		target = if ((flags and 1) != 0) EmptySetHolder.instance else set
	}

	/**
	 * Mode 0 opens the preferences privately; savePromotion expects exactly this SharedPreferences
	 * in target.
	 */
	constructor(application: Application) {
		target = application.getSharedPreferences("WidgetPromoterPersistence", 0)
	}

	constructor()

	/**
	 * Forwards to every listener in array order; an empty array does nothing.
	 */
	override fun notifyStarted() {
		for (listener in target as Array<ViewLifecycleListener>) {
			listener.notifyStarted()
		}
	}

	override fun onViewGroupAttached(group: ViewGroup) {
		for (listener in target as Array<ViewLifecycleListener>) {
			listener.onViewGroupAttached(group)
		}
	}

	/**
	 * Uses AdCallbackTask variant 1, whereas onAdClicked uses variant 0 for the same hand-off.
	 */
	override fun onAdShown() {
		val task = AdCallbackTask(1.toByte()).also {
			it.bridge = this
		}
		Logger6.trace()
		CallbackStackTraceMarker(task)
	}

	/**
	 * Runs a lookup lambda for key on the holder's session and returns null when no entity is
	 * found, otherwise that entity's iconCrc.
	 */
	override suspend fun fetchResult(key: String): LongHolder? {
		val holder = target as ContentHolder
		val entity = ContinuationChecks.execute(holder.session, true, false, TaskLambda(key, null, 5.toByte())) as DashboardUrlEntity?
		return entity?.let { LongHolder(it.iconCrc) }
	}

	/**
	 * Builds the task only when the dispatcher has a Handler; otherwise the update is silently
	 * lost, and the other dispatcher callbacks follow the same rule.
	 */
	override fun postTimeUpdate(time: Long) {
		val helper = (target as CodecAudioRenderer).eventDispatcher
		val handler = helper.target as Handler?
		if (handler != null) {
			val task = PositionEventTask(1.toByte()).also {
				it.dispatcher = helper
				it.value = time
			}
			Logger6.trace()
			handler.post(task)
		}
	}

	override fun postProgress(progress: Int, current: Long, total: Long) {
		val helper = (target as CodecAudioRenderer).eventDispatcher
		val handler = helper.target as Handler?
		if (handler != null) {
			val task = ProgressEventTask(0.toByte()).also {
				it.dispatcher = helper
				it.progress = progress
				it.current = current
				it.total = total
			}
			Logger6.trace()
			handler.post(task)
		}
	}

	override fun release() {
		(target as CodecAudioRenderer).onReleased()
	}

	/**
	 * Fills the fixed asset names first and then looks up every extra name from target; a non-null
	 * view found for an extra name replaces any same-named entry because put overwrites. The
	 * primary and secondary views go onto the pipeline, not into the map.
	 */
	fun buildNativeAdAssets(view: View, provider: AssetViewProvider): AssetBinding {
		val bindingMode = AssetBindingMode.CUSTOM
		val pipeline = AdPipeline(view)
		val ageView: TextView = provider.getAgeView(view)
		val assets = pipeline.assets as LinkedHashMap<String, Any?>
		assets.run {
			put("age", ageView)
			put("body", provider.getBodyView(view))
			put("call_to_action", provider.getCallToActionView(view))
			put("domain", provider.getDomainView(view))
			put("favicon", provider.getFaviconView(view))
			put("feedback", provider.getFeedbackView(view))
			put("icon", provider.getIconView(view))
			put("media", provider.getMediaView(view))
			pipeline.primaryView = provider.getPrimaryView(view)
			pipeline.secondaryView = provider.getSecondaryView(view)
			put("price", provider.getPriceView(view))
			val ratingView = provider.getRatingView(view)
			// Only a RatingView is kept; any other view type is stored as a null "rating" entry.
			put("rating", if (ratingView !is RatingView) null else ratingView)
			put("review_count", provider.getReviewCountView(view))
			put("sponsored", provider.getSponsoredView(view))
			put("title", provider.getTitleView(view))
			put("warning", provider.getWarningView(view))
		}
		for (name in target as Collection<String>) {
			provider.findAssetView(name, view)?.let {
				assets.put(name, it)
			}
		}
		return AssetBinding(pipeline)
	}

	/**
	 * Memoizes holders per key sequence: the SparseArray buckets them by hash and matchesKey
	 * resolves collisions, so repeated calls with equal keys return the same instance and a miss
	 * appends a new holder to its bucket.
	 */
	fun findOrCreateHolder(vararg keys: Enum<*>): EnumKeyHolder {
		val hash = EnumKeyHolder.hashEnums(keys)
		val holders = target as SparseArray<MutableList<EnumKeyHolder>?>
		val existing = holders.get(hash)
		if (existing != null) {
			for (holder in existing) {
				if (holder.matchesKey(keys)) {
					return holder
				}
			}
		}
		val holder = EnumKeyHolder().also {
			it.key = keys
		}
		Logger6.trace()
		val newHash = EnumKeyHolder.hashEnums(keys)
		var list = holders.get(newHash)
		if (list == null) {
			list = LinkedList()
			holders.put(newHash, list)
		}
		list.add(holder)
		return holder
	}

	/**
	 * For ENABLED, the model is refreshed with its current value and that value is published
	 * before the status, so status observers see the fresh value; other statuses publish only the
	 * status.
	 */
	fun onStateChanged(status: FeatureStatus) {
		val state = target as FeatureState
		if (status == FeatureStatus.ENABLED) {
			val liveData = state.valueData
			val model = state.model
			model.update(model.current)
			liveData.m(model.current.value)
		}
		state.status.m(status)
	}

	/**
	 * Records the time of every event; after this method, moving is true only for ACTION_MOVE and
	 * released only for ACTION_UP.
	 */
	fun onTouchEvent(event: MotionEvent) {
		(((target as ScreenController).componentProvider.get() as ScreenComponent).holder.instance as TouchStateOwner).touchState.run {
			lastEventTime = event.eventTime
			when (event.action) {
				MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL -> {
					moving = false
					released = false
				}
			}

			moving = event.action == MotionEvent.ACTION_MOVE
			released = event.action == MotionEvent.ACTION_UP
		}
	}

	/**
	 * The count is read before apply, so it increments the last stored value (stored 2 becomes 3,
	 * missing becomes 1); keys embed the widget's name, e.g. "key_promoted_count_" plus that name.
	 */
	fun savePromotion(widget: WidgetType, time: Long) {
		val prefs = target as SharedPreferences
		prefs.edit().run {
			putLong(String.format("last_promoted_%s", widget.name), time)
			putBoolean("been_promoted", true)
			val count = prefs.getInt(String.format("key_promoted_count_%s", widget.name), 0)
			putInt(String.format("key_promoted_count_%s", widget.name), count + 1)
			apply()
		}
	}

	/**
	 * Does nothing when the renderer has no sleep listener.
	 */
	override fun onPlaybackReady() {
		val listener = (target as CodecAudioRenderer).sleepListener
		if (listener != null) {
			listener.owner.ready = true
		}
	}

	override fun onPrepared() {
		(target as CodecAudioRenderer).prepared = true
	}

	override fun onResumed() {
		(target as CodecAudioRenderer).sleepListener?.wake()
	}

	/**
	 * Converts the load error into an AdRequestError (code narrowed to Int) and sends it as
	 * variant 14; onAdLoaded sends variant 15.
	 */
	override fun onAdError(error: AdLoadError) {
		val code = error.code
		val description = error.description
		val details = error.details
		val requestError = AdRequestError(code.toInt(), description, details)
		val task = AdResultTask(14.toByte()).also {
			it.bridge = this
			it.payload = requestError
		}
		Logger6.trace()
		CallbackStackTraceMarker(task)
	}

	/**
	 * Maps clientId to a location label, e.g. 9 becomes "realtime"; ids without a label (such as
	 * 0, 17 or anything above 21) report "Invalid clientId!" and send no event.
	 */
	override fun reportRecognition(clientId: Int, timeMs: Long, requestId: String?, lang: String?, text: String?, failed: Boolean, nativeEngine: Boolean) {
		val analytics = target as AnalyticsContext
		val location = when (clientId) {
			1, 2 -> "translation"
			12 -> "history"
			13 -> "collection"
			3 -> "dialog"
			else -> {
				when (clientId) {
					4, 5 -> "ocr"
					6, 7 -> "photo"
					8, 9, 10 -> "realtime"
					11, 14 -> "realtime_word"
					15 -> "realtime_lite"
					16 -> "doc_scanner"
					18, 19 -> "quick_tr"
					20, 21 -> "card_learn"
					else -> {
						ErrorReporter3.reportError("Invalid clientId!")
						return
					}
				}
			}
		}
		// The flag fields are sent as strings, and request_id is added only when present; common
		// params are merged in before "asr_recognize" is reported.
		val map = ArrayMap<String, Any?>(0).apply {
			put("sid", (analytics.session as SessionInfo).sessionId)
			put("lang", lang)
			put("text", text)
			put("failed", if (failed) "1" else "0")
			put("engine", if (nativeEngine) "native" else "yandex")
			put("time_ms", timeMs)
			if (requestId != null) {
				put("request_id", requestId)
			}
			put("location", location)
		}
		analytics.addCommonParams(map)
		(analytics.reporter as EventReporter).reportEvent("asr_recognize", map)
	}

	override fun onVisibilityChanged(visible: Boolean) {
		val helper = (target as CodecAudioRenderer).eventDispatcher
		val handler = helper.target as Handler?
		if (handler != null) {
			val task = VisibilityEventTask(3.toByte()).also {
				it.dispatcher = helper
				it.visible = visible
			}
			Logger6.trace()
			handler.post(task)
		}
	}

	/**
	 * A null info sends a null payload rather than skipping the callback.
	 */
	override fun onAdLoaded(info: z5?) {
		val wrapper = if (info != null) AdInfoWrapper(info) else null
		val task = AdResultTask(15.toByte()).also {
			it.bridge = this
			it.payload = wrapper
		}
		Logger6.trace()
		CallbackStackTraceMarker(task)
	}

	override fun onAdClickEvent(event: EventDetails) {
		val helper = (target as CodecAudioRenderer).eventDispatcher
		val handler = helper.target as Handler?
		if (handler != null) {
			val task = AdStateEventTask(0.toByte()).also {
				it.dispatcher = helper
				it.event = event
			}
			Logger6.trace()
			handler.post(task)
		}
	}

	/**
	 * Long.MIN_VALUE marks a source with nothing pending and is ignored; e.g. [500, MIN_VALUE,
	 * 300] yields 300, and an empty or all-MIN_VALUE array yields MIN_VALUE.
	 */
	override fun getNextTimestamp(): Long {
		var min = Long.MAX_VALUE
		for (source in target as Array<LoadableSource>) {
			val timestamp = source.getNextTimestamp()
			if (timestamp != Long.MIN_VALUE) {
				min = minOf(min, timestamp)
			}
		}
		return if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
	}

	override fun seekTo(position: Long) {
		(target as Array<LoadableSource>).forEach { it.seekTo(position) }
	}

	/**
	 * Same reduction as getNextTimestamp, but over buffered positions; renderToPosition relies on
	 * it to find the earliest source.
	 */
	override fun getBufferedPosition(): Long {
		var min = Long.MAX_VALUE
		for (source in target as Array<LoadableSource>) {
			val position = source.getBufferedPosition()
			if (position != Long.MIN_VALUE) {
				min = minOf(min, position)
			}
		}
		return if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
	}

	/**
	 * Logs the error first, so it is recorded even when no Handler exists to post it.
	 */
	override fun onAudioSinkError(error: Exception) {
		LogUtil.logError("YMediaCodecAudioRendere", "Audio sink error", error)
		val helper = (target as CodecAudioRenderer).eventDispatcher
		val handler = helper.target as Handler?
		if (handler != null) {
			val task = ErrorEventTask(1.toByte()).also {
				it.dispatcher = helper
				it.error = error
			}
			Logger6.trace()
			handler.post(task)
		}
	}

	/**
	 * Stops at the first source with pending work; an empty array gives false.
	 */
	override fun hasPendingWork(): Boolean {
		for (source in target as Array<LoadableSource>) {
			if (source.hasPendingWork()) {
				return true
			}
		}
		return false
	}

	override fun onAdClicked() {
		val task = AdCallbackTask(0.toByte()).also {
			it.bridge = this
		}
		Logger6.trace()
		CallbackStackTraceMarker(task)
	}

	/**
	 * Wraps the start-up result, adds one StartUpLocationEntry per blocking location, then posts
	 * the result task to the main looper whatever thread called this.
	 */
	override fun onSuccess(handler: InvocationHandler?) {
		val startUpResult = BoundaryCasts.castTo(WebViewStartUpResultBoundaryInterface::class.java, handler) as WebViewStartUpResultBoundaryInterface
		val resultRef = RetryPolicy(0).also {
			it.boundaryResult = startUpResult
		}
		val blockingStartUpLocations = startUpResult.getBlockingStartUpLocations()
		val list = ArrayList<StartUpLocationEntry>()
		blockingStartUpLocations.forEach { _ ->
			list.add(StartUpLocationEntry(23.toByte()))
		}
		Logger6.trace()
		val callback = (target as StartUpCallbackHolder).target as FragmentCallback2
		val mainHandler = Handler(Looper.getMainLooper())
		val task = StartUpResultTask(10.toByte()).also {
			it.callback = callback
			it.result = resultRef
		}
		Logger6.trace()
		mainHandler.post(task)
	}

	override fun onAdImpressionEvent(event: EventDetails) {
		val helper = (target as CodecAudioRenderer).eventDispatcher
		val handler = helper.target as Handler?
		if (handler != null) {
			val task = AdStateEventTask(1.toByte()).also {
				it.dispatcher = helper
				it.event = event
			}
			Logger6.trace()
			handler.post(task)
		}
	}

	/**
	 * Each call creates a fresh bridge and controller and captures the host's activity at call
	 * time.
	 */
	override fun bindView(view: View): ViewBinder {
		val factory = (target as CameraComponentFactory)
		return ViewBinder(view, factory.createBridge(), factory.createController(), (factory.host as ActivityHost).currentActivity())
	}

	/**
	 * Repeats passes until no source advances: each pass renders sources sitting at the earliest
	 * buffered position or at or before position. For position 1000 with sources at 400 and 1200,
	 * only the first renders. It returns true if any pass progressed.
	 */
	override fun renderToPosition(position: Long): Boolean {
		var madeProgress = false
		while (true) {
			val nextPosition = getBufferedPosition()
			if (nextPosition == Long.MIN_VALUE) {
				break
			}
			val sources = target as Array<LoadableSource>
			var progressThisPass = false
			for (source in sources) {
				val sourcePosition = source.getBufferedPosition()
				if (sourcePosition == nextPosition || sourcePosition != Long.MIN_VALUE && sourcePosition <= position) {
					// The non-short-circuit or ensures every eligible source still renders after
					// one has returned true.
					progressThisPass = progressThisPass or source.renderToPosition(position)
				}
			}
			madeProgress = madeProgress or progressThisPass
			if (!progressThisPass) {
				break
			}
		}
		return madeProgress
	}

	/**
	 * One incomplete file clears the flag; nothing here sets it back to true.
	 */
	override fun recordCachedFile(entry: CacheEntry, file: File, complete: Boolean) {
		val state = target as CacheState
		(state.files as HashSet<File>).add(file)
		if (!complete) {
			(state.complete as AtomicBoolean).set(false)
		}
	}

	override fun onSourceEnded() {
		(target as CodecAudioRenderer).sourceEnded = true
	}

	/**
	 * Stamps the entity with the current wall-clock time before submitting it on the holder's
	 * session.
	 */
	override suspend fun recordEvent(key: String, value: Long) {
		val holder = (target as ContentHolder)
		val entity = DashboardUrlEntity(key, value, null, System.currentTimeMillis())
		ContinuationChecks.execute(holder.session, false, true, SubmitLambda(holder, entity, null, 10.toByte()))
	}

	override suspend fun sendEvent(key: String, value: Long) {
		val holder = (target as ContentHolder)
		ContinuationChecks.execute(holder.session, false, true, ScheduleLambda(value, key, null, 3.toByte()))
	}

	override fun onAdDismissed() {}
}
