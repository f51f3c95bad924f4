/*
 * Runs one of twenty suspend blocks, chosen by label, each acting on the arguments captured in
 * firstArg, secondArg and thirdArg. create copies those arguments into a fresh instance bound to a
 * new continuation, and for the blocks that use the receiver it stores that receiver in firstArg;
 * invoke builds such an instance and starts it with invokeSuspend(Unit). Inside invokeSuspend each
 * block is a two-pass state machine. The first pass sets started to true just before its
 * suspending call and returns COROUTINE_SUSPENDED if the call parks; the resumed pass rethrows a
 * failed result and carries on with the value handed back. Blocks that need locals after resuming
 * stash them in firstArg or secondArg before suspending. The blocks cover authentication results
 * and timeouts, network state, image loading and binding, debug report export, visibility overlays
 * and VastAd resolution.
 */
package com.yandex.passport.internal.ui.bouncer.fallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.yandex.auth.browser.impl.SwitchFunction0
import com.yandex.passport.api.AuthMode
import com.yandex.passport.common.core.ModernAccount
import com.yandex.passport.common.time.CommonTime
import com.yandex.passport.internal.analytics.AnalyticsEventKey
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.analytics.AnalyticsStatus
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.report.LoginPropertiesReport
import com.yandex.passport.internal.report.ReportEvent
import com.yandex.passport.internal.report.ReportEvent2
import com.yandex.passport.internal.report.StringEvent
import com.yandex.passport.internal.report.reporters.DomikReporter
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikActivity
import com.yandex.passport.internal.ui.domik.DomikResultImpl
import com.yandex.passport.internal.ui.domik.DomikStage
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.extaction.ExternalActionHandler
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberHolder
import com.yandex.passport.internal.ui.domik.samlsso.SamlSsoFlowHolder
import com.yandex.passport.internal.ui.domik.samlsso.SamlSsoStatus
import com.yandex.passport.internal.ui.sloth.age.ReportLogger
import com.yandex.passport.internal.ui.sloth.webcard.WebCardBlock
import com.yandex.passport.internal.usecase.authorize.AuthorizeParams
import com.yandex.passport.internal.usecase.ui.UiRequest
import com.yandex.passport.internal.utils.NetworkStateCallback
import org.json.JSONArray
import unnamed.AdLog
import unnamed.AdsHelper
import unnamed.Awaiting
import unnamed.BackgroundDispatchers
import unnamed.Base64Codec
import unnamed.BatchLoadBlock
import unnamed.BatchMapBlock
import unnamed.BitmapCache
import unnamed.BitmapLambdas
import unnamed.BorderView
import unnamed.CancellationToken
import unnamed.CloseLambdas
import unnamed.ContextFactory
import unnamed.CoroutineBuilders
import unnamed.CoroutineHelpers
import unnamed.CoroutineScope5
import unnamed.CoroutineSingletons
import unnamed.DebugPanelState
import unnamed.DebugReport
import unnamed.DebugReportExporter
import unnamed.DebugReportSerializer
import unnamed.DefaultRandom
import unnamed.DispatcherProvider
import unnamed.DownloaderProvider
import unnamed.DrawableLoadBlock
import unnamed.DrawableLoader
import unnamed.EmptyReportResult
import unnamed.FallbackListener
import unnamed.FileUtils
import unnamed.FlowBuilders
import unnamed.ImageBatchLoader
import unnamed.ImageBinder
import unnamed.ImageBinding
import unnamed.ImageCallback
import unnamed.ImageDownloader
import unnamed.ImageFetchBlock
import unnamed.ImageLoader2
import unnamed.ImageModule
import unnamed.ImageRenderer
import unnamed.ImageRequest
import unnamed.ImageSettings
import unnamed.ImageStore
import unnamed.JobLambdas
import unnamed.JsonItemMapper
import unnamed.JsonItemSource
import unnamed.KeyLambdas
import unnamed.LabelView
import unnamed.LazyScope
import unnamed.LetterRange
import unnamed.LoadTarget
import unnamed.LoadedConfig
import unnamed.LoadedImage
import unnamed.Logger3
import unnamed.NoOpLambdas
import unnamed.OverlayHost
import unnamed.OverlayPainter
import unnamed.OverlayRegistry
import unnamed.OverlayStyle
import unnamed.PlaybackListener
import unnamed.PlaybackSource
import unnamed.PlayerHost
import unnamed.PrefetchContext
import unnamed.ProgressLambdas
import unnamed.RenderRequest
import unnamed.ReportError
import unnamed.ReportExtras
import unnamed.ReportFileProvider
import unnamed.ReportSaved
import unnamed.RequestBlock
import unnamed.RequestCallback
import unnamed.RequestCancelLambdas
import unnamed.RequestController
import unnamed.RequestInfo
import unnamed.Result
import unnamed.ResultFailure
import unnamed.ResultUtils
import unnamed.Scope4
import unnamed.ScopeUtils
import unnamed.SendLambdas
import unnamed.ServiceController2
import unnamed.SuspendLambdaWithArity
import unnamed.UseCaseSupport
import unnamed.VastAd
import unnamed.VastParser
import unnamed.VastResolveBlock
import unnamed.ViewProvider
import unnamed.VisibilityError
import unnamed.VisibilityMessages
import unnamed.VisibilityOverlayTask
import unnamed.VisibilityTarget
import java.io.File
import java.lang.ref.WeakReference
import java.util.EnumSet
import java.util.WeakHashMap
import java.util.concurrent.CancellationException

/**
 * Several merged suspend blocks in one class; [label] selects the block that runs.
 */
class FallbackSuspendLambda : SuspendLambdaWithArity, Function2<Any?, Any?, Any?> {
    /**
     * Resumption flag for the state machine in invokeSuspend. It is false on the first pass and
     * set to true just before the block's suspending call, so the next pass treats result as the
     * value of that call. Label 15 sets it again on every loop turn.
     */
    var started = false
    /**
     * Selects the block that create, invoke and invokeSuspend run. It is fixed at construction and
     * never changed, so every copy made by create keeps the block it came from.
     */
    val label: Byte
    /**
     * Second captured argument. It is mutable because label 14 overwrites it with the ReportExtras
     * before suspending and reads it back on resume.
     */
    var secondArg: Any? = null
    /**
     * Third captured argument. Every constructor sets it, and it is only read afterwards.
     */
    val thirdArg: Any?
    var firstArg: Any? = null

    /**
     * General constructor for labels that capture three values up front. For most of them the
     * first value is the object whose members the block uses.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, label: Byte) : super(2, completion) {
        this.label = label
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
    }

    /**
     * Constructor for blocks whose first value is the coroutine receiver (labels 4, 5, 9 and 15 in
     * create) or that need none (label 19). firstArg stays null until create stores the receiver
     * in it, or, for label 19, until the block stores the ad there before suspending.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<*>?, label: Byte) : super(2, completion) {
        this.label = label
        this.secondArg = second
        this.thirdArg = third
    }

    /**
     * Constructor for label 16. secondArg holds the block to run and thirdArg the handler that
     * receives any failure other than cancellation. The cast requires the block to be a
     * SuspendLambdaWithArity.
     */
    constructor(block: Function2<*, *, *>?, onError: Function1<*, *>?, completion: Continuation<*>?) : super(2, completion) {
        this.label = 16
        this.secondArg = block as SuspendLambdaWithArity?
        this.thirdArg = onError
    }

    /**
     * Constructor for label 14, which needs only the exporter. The block itself fills firstArg and
     * secondArg with the panel state and extras before it suspends.
     */
    constructor(exporter: DebugReportExporter?, completion: Continuation<*>?) : super(2, completion) {
        this.label = 14
        this.thirdArg = exporter
    }

    /**
     * Constructor for label 12, whose parameters come in a different order from the general one:
     * source goes to firstArg, items to secondArg and mapper to thirdArg, matching how create
     * reads them back.
     */
    constructor(items: List<*>?, completion: Continuation<*>?, source: JsonItemSource?, mapper: JsonItemMapper?) : super(2, completion) {
        this.label = 12
        this.firstArg = source
        this.secondArg = items
        this.thirdArg = mapper
    }

    /**
     * Builds a fresh instance with the same label and captured arguments, bound to completion, so
     * each start runs on its own copy and this instance's started flag is left untouched. For
     * labels 4, 5, 9, 15 and 16, value is the coroutine receiver and goes into firstArg; every
     * other label ignores it. Any label above 18 falls through to the label 19 block.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val third = thirdArg
        return when (label.toInt()) {
            0 -> FallbackSuspendLambda(firstArg as DomikReporter?, secondArg as BouncerState?, third as FallbackListener?, completion, 0)
            1 -> FallbackSuspendLambda(firstArg as ExternalActionHandler?, secondArg as Cookie?, third as AuthTrack?, completion, 1)
            2 -> FallbackSuspendLambda(firstArg as PhoneNumberHolder?, secondArg as RegTrack?, third as String?, completion, 2)
            3 -> FallbackSuspendLambda(firstArg as SamlSsoFlowHolder?, secondArg as Cookie?, third as AuthTrack?, completion, 3)
            4 -> FallbackSuspendLambda(secondArg as ConnectivityManager?, third as CoroutineScope5?, completion, 4).also { it.firstArg = value }
            5 -> FallbackSuspendLambda(secondArg as ImageBinding?, third as ImageRequest?, completion, 5).also { it.firstArg = value }
            6 -> FallbackSuspendLambda(firstArg as ImageBinding?, secondArg as ImageRequest?, third as SendLambdas?, completion, 6)
            7 -> FallbackSuspendLambda(firstArg as RequestController?, secondArg as RequestInfo?, third as RequestCallback?, completion, 7)
            8 -> FallbackSuspendLambda(firstArg as ImageBinder?, secondArg as ImageView?, third as ProgressBar?, completion, 8)
            9 -> FallbackSuspendLambda(secondArg as List<*>?, third as PrefetchContext?, completion, 9).also { it.firstArg = value }
            10 -> FallbackSuspendLambda(firstArg as DrawableLoader?, secondArg as String?, third as String?, completion, 10)
            11 -> FallbackSuspendLambda(firstArg as ImageBatchLoader?, secondArg as LoadTarget?, third as ImageRequest?, completion, 11)
            // The source is read into a local first because the dedicated label 12 constructor
            // takes it as its last parameter rather than its first.
            12 -> {
                val source = firstArg as JsonItemSource?
                FallbackSuspendLambda(secondArg as List<*>?, completion, source, third as JsonItemMapper?)
            }
            13 -> FallbackSuspendLambda(firstArg as ImageBatchLoader?, secondArg as LinkedHashSet<*>?, third as ImageStore?, completion, 13)
            // Only the exporter is carried over, so each run reads the panel state and extras
            // afresh instead of reusing values stashed by an earlier run.
            14 -> FallbackSuspendLambda(third as DebugReportExporter?, completion)
            15 -> FallbackSuspendLambda(secondArg as OverlayHost?, third as VisibilityOverlayTask?, completion, 15).also { it.firstArg = value }
            16 -> FallbackSuspendLambda(secondArg as SuspendLambdaWithArity? as Function2<*, *, *>?, third as Function1<*, *>?, completion).also { it.firstArg = value }
            17 -> FallbackSuspendLambda(firstArg as PlayerHost?, secondArg as PlaybackSource?, third as PlaybackListener?, completion, 17)
            18 -> FallbackSuspendLambda(firstArg as ImageModule?, secondArg as RenderRequest?, third as BitmapCache?, completion, 18)
            else -> FallbackSuspendLambda(secondArg as VastAd?, third as VastParser?, completion, 19)
        }
    }

    /**
     * Starts the block for the given receiver and continuation and runs it up to its first
     * suspension. It returns COROUTINE_SUSPENDED, the block's own result, or null. Labels 14 and
     * 19 build the instance directly because their blocks never read the receiver; all others go
     * through create.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (label.toInt()) {
            // Labels 4 and 5 expect a Scope4 receiver. Both pass it to
            // ServiceController2.awaitClose, and label 5 also emits drawables through it.
            4, 5 -> (create(scope as Scope4?, completion as Continuation<*>) as FallbackSuspendLambda).invokeSuspend(Unit)
            14 -> {
                scope as CoroutineScope?
                FallbackSuspendLambda(thirdArg as DebugReportExporter?, completion as Continuation<*>?).invokeSuspend(Unit)
            }
            in 0..18 -> (create(scope as CoroutineScope?, completion as Continuation<*>) as FallbackSuspendLambda).invokeSuspend(Unit)
            else -> {
                // The receiver is only type-checked here; the label 19 block works from the ad and
                // parser alone.
                scope as CoroutineScope?
                FallbackSuspendLambda(secondArg as VastAd?, thirdArg as VastParser?, completion as Continuation<*>?, 19).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Runs or resumes the selected block. result is Unit on the first pass and the outcome of the
     * suspended call on later passes. A block returns COROUTINE_SUSPENDED to park; otherwise it
     * returns its own value, which is Unit for blocks that only have side effects.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Sentinel compared by identity with each suspending call's return value to decide whether
        // to leave now and wait to be resumed.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label.toInt()) {
            // Label 0 waits for a delay, then reports a timeout event built from the bouncer state
            // through the DomikReporter and hands the same state to the FallbackListener.
            0 -> {
                val state = secondArg as BouncerState
                when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        // Only the last of the four parts given to CommonTime.of is set. The
                        // report and the fallback run only after this delay completes, so
                        // cancelling during the wait drops both.
                        val delayMillis = CommonTime.of(0L, 0L, 0L, 120L)
                        // Set before calling delay so that, if delay suspends, the resumed pass
                        // skips straight to reporting.
                        this.started = true
                        if (CoroutineHelpers.delay(delayMillis, this) === suspended) return suspended
                    }

                    true -> {
                        if (started) {
                            // A failed delay, such as a cancellation, is rethrown here, so neither
                            // the report nor the fallback happens.
                            ResultUtils.throwOnFailure(result)
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                val reporter = firstArg as DomikReporter
                val event = ReportEvent2.timeout
                // The event carries the login properties plus three of the state's flags, each
                // wrapped in its own parameter; the last flag is sent in its string form.
                val propertiesReport = LoginPropertiesReport(state.properties, false)
                val reportedParam = ReportEvent(state.reportedFlag)
                val trackedParam = StringEvent(state.trackedFlag, 14)
                val loggedParam = StringEvent(2)
                loggedParam.value = state.loggedFlag.toString()
                reporter.report(event, propertiesReport, reportedParam, trackedParam, loggedParam)
                (thirdArg as FallbackListener).onFallback(state)
                return Unit
            }

            // Label 1 authorizes with the cookie through the handler's authorize use case. On
            // success it finishes the Domik flow with the new account; on failure it hides
            // progress and publishes the error.
            1 -> {
                val track = thirdArg as AuthTrack?
                val handler = firstArg as ExternalActionHandler
                val outcome = when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val authorizeUseCase = handler.authorizeUseCase
                        // The track may be null. In that case the trackId is passed as null and
                        // the unsubscribe analytics below is skipped.
                        val authorizeParams = AuthorizeParams(
                            secondArg as Cookie, AnalyticsFromValue.externalAction, track?.trackId, 0L
                        )
                        this.started = true
                        // The use case's return value is used directly when it does not suspend,
                        // and arrives as result on resume otherwise; both paths feed the same
                        // Result handling below.
                        val executed = UseCaseSupport.execute(authorizeUseCase, authorizeParams, this)
                        if (executed === suspended) return suspended
                        executed
                    }

                    true -> {
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                            result
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                // The value inside the Result is either a ModernAccount or a ResultFailure, and
                // the success branch below runs only in the first case.
                val value = (outcome as Result).value
                if (value !is ResultFailure) {
                    val modernAccount = value as ModernAccount
                    handler.eventReporter.reportEvent(AnalyticsEventKey.authSuccess)
                    val domikRouter = handler.domikRouter
                    // The result always uses AuthMode.PASSWORD and an empty stage set, whatever
                    // produced the cookie.
                    val domikResult = DomikResultImpl(modernAccount, null, AuthMode.PASSWORD, null, EnumSet.noneOf(DomikStage::class.java))
                    if (track != null) {
                        val mailing = track.unsubscribeMailing
                        val analytics = domikRouter.analyticsReporter
                        // The router's current screen is reported with AUTH_SUCCESS, and the
                        // track's unsubscribe choice goes under the unsubscribe_from_maillists
                        // key.
                        analytics.report(analytics.currentScreen, AnalyticsStatus.AUTH_SUCCESS, mapOf("unsubscribe_from_maillists" to mailing.value))
                    }
                    // finish receives the track, which may be null.
                    domikRouter.finish(domikResult, track)
                }
                val error = Result.exceptionOrNull(value)
                if (error != null) {
                    // On failure, progress is turned off first; the error is then mapped to an
                    // event error, published and reported, in that order.
                    handler.showProgressData.publish(false)
                    val eventError = handler.errors.toEventError(error)
                    handler.errorData.publish(eventError)
                    handler.errorReporter.reportError(eventError)
                }
                return Unit
            }

            // Label 2 builds a UiRequest from the RegTrack, the phone number and the holder's
            // result callback, then runs the registration use case with it. The use case's return
            // value is not inspected here.
            2 -> {
                when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val holder = firstArg as PhoneNumberHolder
                        val registrationUseCase = holder.registrationUseCase
                        val track = secondArg as RegTrack?
                        val phoneNumber = thirdArg as String?
                        val callback = holder.resultCallback
                        val uiRequest = UiRequest()
                        uiRequest.track = track
                        uiRequest.phoneNumber = phoneNumber
                        uiRequest.callback = callback
                        this.started = true
                        // On resume, only a failure is acted on, by rethrowing it; a successful
                        // value is dropped and the block ends with Unit.
                        if (UseCaseSupport.execute(registrationUseCase, uiRequest, this) === suspended) return suspended
                    }

                    true -> {
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                return Unit
            }

            // Label 3 follows the same shape as label 1 for the SamlSso flow, using
            // AnalyticsFromValue.samlSso. On success it hides the activity's loading controller
            // and takes the router from the activity component; on failure it publishes
            // SamlSsoStatus.failed.
            3 -> {
                val track = thirdArg as AuthTrack?
                val holder = firstArg as SamlSsoFlowHolder
                val outcome = when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val authorizeUseCase = holder.authorizeUseCase
                        val authorizeParams = AuthorizeParams(
                            secondArg as Cookie, AnalyticsFromValue.samlSso, track?.trackId, 0L
                        )
                        this.started = true
                        val executed = UseCaseSupport.execute(authorizeUseCase, authorizeParams, this)
                        if (executed === suspended) return suspended
                        executed
                    }

                    true -> {
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                            result
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                val value = (outcome as Result).value
                if (value !is ResultFailure) {
                    val account = value as ModernAccount
                    // The holder's host is cast to DomikActivity, so this block requires that
                    // activity as its host; any other host fails with a ClassCastException.
                    val activity = holder.host as DomikActivity
                    activity.loadingController.hide()
                    val domikRouter = activity.component.getDomikRouter()
                    val domikResultImpl = DomikResultImpl(account, null, AuthMode.PASSWORD, null, EnumSet.noneOf(DomikStage::class.java))
                    if (track != null) {
                        val mailing = track.unsubscribeMailing
                        val analytics = domikRouter.analyticsReporter
                        analytics.report(analytics.currentScreen, AnalyticsStatus.AUTH_SUCCESS, mapOf("unsubscribe_from_maillists" to mailing.value))
                    }
                    domikRouter.finish(domikResultImpl, track)
                }
                // A failure publishes the failed status before progress is turned off.
                if (Result.exceptionOrNull(value) != null) {
                    holder.statusData.publish(SamlSsoStatus.failed)
                }
                // Progress is turned off on both success and failure.
                holder.showProgressData.publish(false)
                return Unit
            }

            // Label 4 registers a NetworkStateCallback for the receiver, emits the current
            // connectivity state once, then parks in awaitClose with a SwitchFunction0 that holds
            // the manager and the callback.
            4 -> {
                val networkState = thirdArg as CoroutineScope5?
                val connectivityManager = secondArg as ConnectivityManager
                when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = firstArg as Scope4
                        val callback = NetworkStateCallback(scope, connectivityManager, networkState)
                        try {
                            // The request is built with no capabilities added. A failed
                            // registration is only logged, and the block still emits the current
                            // state and waits.
                            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
                            ReportLogger.logSuccess(callback.hashCode(), "registerNetworkCallback")
                        } catch (exception: Exception) {
                            ReportLogger.logFailure(callback.hashCode(), exception, "registerNetworkCallback")
                        }
                        // The current state is emitted at once, so a value is available before the
                        // callback first fires.
                        ReportLogger.emitState(scope, ReportLogger.currentState(connectivityManager), networkState)
                        // The manager and the callback are stored in this function object so the
                        // closing action can reach both after the block parks.
                        val unregister = SwitchFunction0(4)
                        unregister.first = connectivityManager
                        unregister.second = callback
                        // firstArg is cleared before suspending, so this instance no longer holds
                        // the receiver while it waits.
                        this.firstArg = null
                        this.started = true
                        if (ServiceController2.awaitClose(scope, unregister, this) === suspended) return suspended
                    }

                    true -> {
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                return Unit
            }

            // Label 5 is the callbackFlow body used by label 8. It first emits the drawable found
            // in the memory cache, or null, then starts a load and passes that load's cancel
            // action to awaitClose inside a CloseLambdas.
            5 -> {
                when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = firstArg as Scope4
                        val binding = secondArg as ImageBinding
                        val request = thirdArg as ImageRequest
                        val sender = SendLambdas(4)
                        sender.first = scope
                        // The lazy scope is fetched here, but getValue is called only on the paths
                        // that launch a job.
                        val lazyScope = binding.scopeLazy as LazyScope
                        val cache = binding.cache as BitmapCache
                        val memory = cache.memory
                        val cacheKey = BitmapCache.keyFor(request)
                        // A null cache key skips the memory lookup. For example, a request without
                        // a key makes the first emission emitValue(null).
                        val cachedBitmap = if (cacheKey != null) memory[cacheKey] as Bitmap? else null
                        val drawable = if (cachedBitmap != null) {
                            // The cached bitmap is wrapped with the binding's Resources.
                            BitmapDrawable(binding.resources as Resources?, cachedBitmap)
                        } else {
                            null
                        }
                        (scope as ImageLoader2).emitValue(drawable)
                        val cancel: Function0<*>
                        // With loadAsync set, the drawable comes from label 6 launched in the
                        // binding's lazy scope, and cancelling means cancelling that job.
                        if (binding.loadAsync) {
                            val job = CoroutineBuilders.launch(
                                lazyScope.getValue() as CoroutineScope, null, null,
                                FallbackSuspendLambda(binding, request, sender, null, 6), 3
                            )
                            val jobCancel = JobLambdas(1)
                            cancel = jobCancel
                            jobCancel.first = job
                        } else {
                            // Synchronous path. bitmapConsumer forwards bitmaps through the
                            // sender. A hit from cache.find needs no cancel action; otherwise the
                            // memory bitmap, or null, is pushed first, and a remote load starts
                            // only when the settings are enabled.
                            val bitmapConsumer = BitmapLambdas(17)
                            bitmapConsumer.first = sender
                            bitmapConsumer.second = binding
                            val freshBitmap = cache.find(request)
                            if (freshBitmap != null) {
                                bitmapConsumer.accept(freshBitmap)
                                cancel = NoOpLambdas(12)
                            } else {
                                // The same key lookup as above is repeated after find missed; with
                                // a null key the consumer receives null.
                                val fallbackKey = BitmapCache.keyFor(request)
                                bitmapConsumer.accept(if (fallbackKey != null) memory[fallbackKey] as Bitmap? else null)
                                if ((binding.settings as ImageSettings).enabled) {
                                    val url = request.url
                                    val height = request.height
                                    val width = request.width
                                    // When a remote source helper exists, the fetch runs as a
                                    // coroutine job. Otherwise an ImageDownloader from the request
                                    // factory is used, with a CancellationToken shared by the
                                    // callback and the cancel action.
                                    val helper = binding.remoteSource as AdsHelper?
                                    if (helper != null) {
                                        val job = CoroutineBuilders.launch(
                                            lazyScope.getValue() as CoroutineScope, null, null,
                                            ImageFetchBlock(helper, url, request, binding, bitmapConsumer, null, 20), 3
                                        )
                                        val jobCancel = JobLambdas(0)
                                        cancel = jobCancel
                                        jobCancel.first = job
                                    } else {
                                        val token = CancellationToken(0)
                                        // The provider is invoked for each load, so every request
                                        // gets the downloader that the provider returns at that
                                        // moment.
                                        val downloader = (binding.requestFactory as DownloaderProvider).invoke() as ImageDownloader
                                        val callback = ImageCallback()
                                        callback.token = token
                                        callback.binding = binding
                                        callback.url = url
                                        callback.consumer = bitmapConsumer
                                        // Both the token and the handle returned by download are
                                        // kept in the cancel action.
                                        val handle = downloader.download(url, callback, width, height)
                                        val requestCancel = RequestCancelLambdas(4)
                                        requestCancel.first = token
                                        requestCancel.second = handle
                                        cancel = requestCancel
                                    }
                                } else {
                                    cancel = NoOpLambdas(13)
                                }
                            }
                        }
                        // Every path above assigns cancel, so the CloseLambdas always has an
                        // action to run; it is a no-op when nothing is pending.
                        val closer = CloseLambdas(3)
                        closer.first = cancel
                        this.started = true
                        if (ServiceController2.awaitClose(scope, closer, this) === suspended) return suspended
                    }

                    true -> {
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                return Unit
            }

            // Label 6 loads the drawable for the request URL on the IO dispatcher and emits it
            // through the ImageLoader2 kept in the sender's first slot. A null result emits
            // nothing.
            6 -> {
                val loaded = when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val drawableLoader = (firstArg as ImageBinding).drawableLoader as DrawableLoader
                        val url = (secondArg as ImageRequest).url
                        this.started = true
                        // withContext moves only the load itself onto the IO dispatcher; the
                        // emission below runs back in the calling context.
                        val fetched = CoroutineBuilders.withContext(DispatcherProvider.io(), DrawableLoadBlock(drawableLoader, url, null, 9), this)
                        if (fetched === suspended) return suspended
                        fetched
                    }

                    true -> {
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                            result
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                val drawable = loaded as Drawable?
                if (drawable != null) {
                    ((thirdArg as SendLambdas).first as ImageLoader2).emitValue(drawable)
                }
                return Unit
            }

            // Label 7 hands the controller's runner a RequestBlock built from the controller, the
            // request info and the callback, keyed by the request id, with a KeyLambdas as the
            // second argument.
            7 -> {
                when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val controller = firstArg as RequestController
                        val runner = controller.runner
                        val info = secondArg as RequestInfo
                        val id = info.id
                        val callback = thirdArg as RequestCallback?
                        val block = RequestBlock(controller, info, callback, null, 18)
                        this.started = true
                        // Only a failure from runOnce is acted on, by rethrowing it on resume;
                        // otherwise the block ends with Unit.
                        if (runner.runOnce(id, KeyLambdas(20), block, this) === suspended) return suspended
                    }

                    true -> {
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                return Unit
            }

            // Label 8 binds the ad's image to a view. It builds a callbackFlow from label 5 for
            // the binder's binding and the VastAd image, then collects it with a ProgressLambdas
            // holding the ImageView and ProgressBar, suspending until the flow completes.
            8 -> {
                when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val binder = firstArg as ImageBinder
                        val binding = binder.binding as ImageBinding
                        val image = (binder.content as VastAd).image
                        // Label 5 is built with a null completion; its receiver and continuation
                        // are supplied later through invoke and create.
                        val downloadState = FlowBuilders.callbackFlow(FallbackSuspendLambda(binding, image, null, 5))
                        val imageView = secondArg as ImageView?
                        val progressBar = thirdArg as ProgressBar?
                        val progress = ProgressLambdas(11)
                        progress.first = imageView
                        progress.second = progressBar
                        this.started = true
                        // collect suspends this block for the flow's whole lifetime, so label 8
                        // ends only when the flow completes or fails.
                        if (downloadState.collect(progress, this) === suspended) return suspended
                    }

                    true -> {
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                return Unit
            }

            // Label 9 starts one async WebCardBlock per request in the receiver scope, all sharing
            // the PrefetchContext, and awaits them all, returning the list of results. An empty
            // list starts no jobs.
            9 -> {
                return when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = firstArg as CoroutineScope
                        // The unchecked cast trusts that every element is an ImageRequest; a wrong
                        // element fails only when its own block uses it.
                        val requests = secondArg as List<ImageRequest>
                        val prefetchContext = thirdArg as PrefetchContext?
                        val deferreds = requests.map { request ->
                            CoroutineBuilders.async(scope, null, null, WebCardBlock(request, prefetchContext, null, 15), 3)
                        }
                        this.started = true
                        // The return value of awaitAll is passed straight back, suspension marker
                        // included, and on resume the result is returned as is.
                        Awaiting.awaitAll(deferreds, this)
                    }

                    true -> {
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                            result
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            null
                        }
                    }
                }
            }

            // Label 10 loads a drawable for key and name through DrawableLoader.load and returns
            // it. Both the normal return and every thrown failure remove key from the loader's
            // pendingLoads map, so no entry for key remains once the block ends either way.
            10 -> {
                val key = secondArg as String?
                val loader = firstArg as DrawableLoader
                val loaded = when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val name = thirdArg as String?
                            this.started = true
                            // A throw from load on the first pass, including a cancellation, is
                            // caught below, clears the entry and is rethrown.
                            val fetched = DrawableLoader.load(loader, key, name, this)
                            if (fetched === suspended) return suspended
                            fetched
                        } catch (throwable: Throwable) {
                            (loader.pendingLoads as HashMap<Any?, Any?>).remove(key)
                            throw throwable
                        }
                    }

                    true -> {
                        if (started) {
                            try {
                                ResultUtils.throwOnFailure(result)
                                result
                            } catch (throwable: Throwable) {
                                (loader.pendingLoads as HashMap<Any?, Any?>).remove(key)
                                throw throwable
                            }
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                // Even the cast to Drawable is guarded, so a result of the wrong type still clears
                // the pending entry before the ClassCastException propagates.
                val drawable = try {
                    loaded as Drawable?
                } catch (throwable: Throwable) {
                    (loader.pendingLoads as HashMap<Any?, Any?>).remove(key)
                    throw throwable
                }
                (loader.pendingLoads as HashMap<Any?, Any?>).remove(key)
                return drawable
            }

            // Label 11 delegates to ImageBatchLoader.loadImage and returns its value directly, so
            // a suspension marker passes through to the caller and the resumed value is returned
            // unchanged.
            11 -> {
                return when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val loader = firstArg as ImageBatchLoader
                        val target = secondArg as LoadTarget?
                        val request = thirdArg as ImageRequest?
                        this.started = true
                        ImageBatchLoader.loadImage(loader, target, request, this)
                    }

                    true -> {
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                            result
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            null
                        }
                    }
                }
            }

            // Label 12 maps the items in a child scope with BatchMapBlock, using the source and
            // mapper, and returns the mapped list wrapped in a JSONArray.
            12 -> {
                val items = secondArg as List<*>
                val mapped = when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val source = firstArg as JsonItemSource?
                        val mapper = thirdArg as JsonItemMapper?
                        val block = BatchMapBlock(items, null, source, mapper)
                        this.started = true
                        // The child scope's result arrives directly when it does not suspend, and
                        // as result on resume otherwise.
                        val collected = ScopeUtils.coroutineScope(block, this)
                        if (collected === suspended) return suspended
                        collected
                    }

                    true -> {
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                            result
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                val value = mapped as List<*>
                value.size
                items.size
                // JSONArray copies the mapped list in order; an empty list gives an empty array.
                return JSONArray(value)
            }

            // Label 13 loads every URL in the set in a child scope with BatchLoadBlock, then
            // stores the results in the ImageStore keyed by URL.
            13 -> {
                val loaded = when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val loader = firstArg as ImageBatchLoader
                        val urls = secondArg as LinkedHashSet<*>?
                        this.started = true
                        val collected = ScopeUtils.coroutineScope(BatchLoadBlock(loader, urls, null, 0), this)
                        if (collected === suspended) return suspended
                        collected
                    }

                    true -> {
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                            result
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                val images = loaded as List<LoadedImage>
                for (image in images) {
                    image.url
                }
                val store = thirdArg as ImageStore
                // associateBy keeps the last image for any URL that appears twice, so at most one
                // value per URL reaches putAll in a single call.
                store.putAll(images.associateBy({ it.url }, { it.value }))
                return Unit
            }

            // Label 14 exports the debug panel report. It reads the current panel state and loads
            // a config, serializes a DebugReport to JSON, encodes it with Base64Codec behind a
            // random prefix, and writes it to a file in the cache directory, returning ReportSaved
            // with a content URI or a ReportError.
            14 -> {
                val exporter = thirdArg as DebugReportExporter
                val state: DebugPanelState
                val extras: ReportExtras
                val loaded: Any?
                when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        // The state is read once per run, before suspending, so changes made while
                        // the config loads are not reflected in this report.
                        state = exporter.stateProvider.current()
                        // With no extras, the block ends at once with EmptyReportResult, before
                        // any config load or file write.
                        extras = state.extras ?: return EmptyReportResult.instance
                        val configLoader = exporter.configLoader
                        // State and extras are kept in firstArg and secondArg across the
                        // suspension because the resumed pass has no other source for them.
                        this.firstArg = state
                        this.secondArg = extras
                        this.started = true
                        val fetched = configLoader.load(this)
                        if (fetched === suspended) return suspended
                        loaded = fetched
                    }

                    true -> {
                        if (started) {
                            extras = secondArg as ReportExtras
                            state = firstArg as DebugPanelState
                            ResultUtils.throwOnFailure(result)
                            loaded = (result as Result).value
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                // A failed config load is treated as no config, which leads to an empty item list
                // below.
                val config = (if (loaded !is ResultFailure) loaded else null) as LoadedConfig?
                val items = config?.items ?: emptyList()
                val defaultEntries = state.entries
                val converted = exporter.itemMapper.convert(items)
                // For example, when the config yields no items, converted is empty and the state's
                // own entries are used; any non-empty conversion replaces them entirely.
                val entries = if (!converted.isEmpty()) converted else defaultEntries
                val report = DebugReport()
                report.header = state.header
                report.summary = state.summary
                report.entries = entries
                report.details = state.details
                report.logs = extras.logs
                report.events = extras.events
                val json = exporter.jsonHolder.json
                // The report is serialized with DebugReportSerializer through the exporter's JSON
                // instance and turned into UTF-8 bytes before encoding.
                val bytes = json.encodeToString(DebugReportSerializer.instance, report).toByteArray(Charsets.UTF_8)
                // A null encoding becomes an empty string, so the file then holds just the prefix.
                val encoded = Base64Codec.encode(bytes) ?: ""
                // The encoded report is prefixed with three random letters.
                val letters = LetterRange('A', 'Z') + LetterRange('a', 'z')
                // Each of the three letters is drawn independently from the 52 upper- and
                // lower-case letters, so repeats are possible and the encoded part always starts
                // at index 3.
                val prefix = (1..3).map { letters.random(DefaultRandom.instance) }
                val content = prefix.joinToString("") + encoded
                val fileWriter = exporter.fileWriter
                val context = fileWriter.context
                return try {
                    val cacheDir = fileWriter.cacheDirProvider.context.cacheDir
                    val directory = File(cacheDir, "debug_panel")
                    // The return value of mkdir is ignored. If the directory already exists,
                    // writing proceeds; if it cannot be created, freeSpace reads 0 and the
                    // not-enough-space error is returned.
                    directory.mkdir()
                    val file = File(directory, "monetization_ads_debug_panel_report.txt")
                    // The UTF-8 byte count must be strictly below the directory's free space. For
                    // example, a 2,000-byte report needs more than 2,000 free bytes, and exactly
                    // 2,000 is rejected.
                    val freeSpace = file.parentFile?.freeSpace ?: 0L
                    val contentBytes = content.toByteArray(Charsets.UTF_8)
                    if (contentBytes.size < freeSpace) {
                        FileUtils.writeBytes(file, contentBytes)
                        // The authority is the app's package name plus a fixed suffix, and the URI
                        // is built for the file just written.
                        val uri = ReportFileProvider.getUriForFile(
                            context,
                            context.packageName + ".monetization.ads.inspector.fileprovider",
                            file
                        )
                        val saved = ReportSaved()
                        saved.uri = uri
                        saved
                    } else {
                        ReportError("Not enough space error")
                    }
                } catch (exception: Exception) {
                    // Any exception while creating the directory, writing the file or building the
                    // URI is turned into the same generic ReportError.
                    ReportError("Failed to save report")
                }
            }

            // Label 15 keeps a visibility overlay on the host's current view. Each turn checks the
            // target's visibility, shows a border whose color depends on the outcome, adds or
            // updates an error label on failure, and removes the label once visibility is back.
            15 -> {
                val task = thirdArg as VisibilityOverlayTask
                val scope: CoroutineScope
                when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        scope = firstArg as CoroutineScope
                    }

                    true -> {
                        if (started) {
                            scope = firstArg as CoroutineScope
                            ResultUtils.throwOnFailure(result)
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                // Redraws the overlay every 300 ms while the scope is active and the view is a FrameLayout.
                while (ScopeUtils.isActive(scope)) {
                    // The view is fetched again on every turn, so the overlay follows whichever
                    // view the provider returns at that moment.
                    val view = ((secondArg as OverlayHost).viewProvider as ViewProvider).currentView()
                    // The loop ends with Unit as soon as the current view is not a FrameLayout,
                    // including when it is null, and it does not restart if the view becomes one
                    // later.
                    if (view !is FrameLayout) break
                    val target = task.target as VisibilityTarget
                    val visibility = (target.checker as AdsHelper).checkVisibility(target.trackedObject, false)
                    val painter = task.painter as OverlayPainter
                    val layout = view
                    val hasError = visibility is VisibilityError
                    val registry = painter.registry as OverlayRegistry
                    // Both maps are weak-keyed by layout and hold their views through
                    // WeakReference, so a border or label that has been collected reads as null
                    // and is recreated and added again.
                    val borders = registry.borders as WeakHashMap<FrameLayout, WeakReference<BorderView>>
                    val labels = registry.labels as WeakHashMap<FrameLayout, WeakReference<LabelView>>
                    var border = borders[layout]?.get()
                    if (border == null) {
                        // A new border is added to the layout only when none is tracked for it, so
                        // repeated turns reuse the same view instead of stacking borders.
                        border = BorderView(layout.context, registry.style as OverlayStyle)
                        borders[layout] = WeakReference(border)
                        layout.addView(border)
                    }
                    // Two fixed ARGB colors tell the error state from the non-error state.
                    border.setColor(if (hasError) -65536 else -16711936)
                    if (hasError) {
                        var label = labels[layout]?.get()
                        if (label == null) {
                            // The label uses a fresh default OverlayStyle rather than the
                            // registry's style used for the border.
                            label = LabelView(layout.context, OverlayStyle())
                            labels[layout] = WeakReference(label)
                            layout.addView(label)
                        }
                        val error = visibility as VisibilityError
                        val details = error.details
                        // The message template is looked up by the error's reason. With a
                        // template, String.format fills it with the error details; without one,
                        // the fixed Visibility error text is shown.
                        val template = VisibilityMessages.templates[error.reason] as String?
                        label.setDescription(
                            if (template != null) String.format(template, details) else "Visibility error"
                        )
                    } else {
                        val label = labels[layout]?.get()
                        if (label != null) {
                            labels.remove(layout)
                            layout.removeView(label)
                        }
                    }
                    // The receiver is saved in firstArg because the resumed pass reads the scope
                    // from it before re-entering the loop.
                    this.firstArg = scope
                    this.started = true
                    if (CoroutineHelpers.delay(300L, this) === suspended) return suspended
                }
                return Unit
            }

            // Label 16 runs the wrapped block in the receiver scope and sends any failure other
            // than CancellationException to the onError function, then completes with Unit.
            // Cancellation is rethrown so the surrounding coroutine still stops.
            16 -> {
                when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = firstArg as CoroutineScope
                        try {
                            val block = secondArg as SuspendLambdaWithArity
                            this.started = true
                            // The wrapped block receives this instance as its continuation, so a
                            // failure that happens after it suspends comes back here as result.
                            if ((block as Function2<Any?, Any?, Any?>).invoke(scope, this) === suspended) return suspended
                        } catch (exception: CancellationException) {
                            throw exception
                        } catch (throwable: Throwable) {
                            throwable.message
                            (thirdArg as Function1<Throwable, *>).invoke(throwable)
                        }
                    }

                    // A failure delivered on resume gets the same handling as a synchronous throw:
                    // cancellation propagates and anything else goes to onError.
                    true -> {
                        if (started) {
                            try {
                                ResultUtils.throwOnFailure(result)
                            } catch (exception: CancellationException) {
                                throw exception
                            } catch (throwable: Throwable) {
                                throwable.message
                                (thirdArg as Function1<Throwable, *>).invoke(throwable)
                            }
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                return Unit
            }

            // Label 17 sets the source on the host's session before attaching it, so the session
            // already refers to the source while attach runs. The listener may be null.
            17 -> {
                when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val session = (firstArg as PlayerHost).session
                        val source = secondArg as PlaybackSource
                        val listener = thirdArg as PlaybackListener?
                        this.started = true
                        session.source = source
                        // attach receives the session's context and this instance as its
                        // continuation; only a failure from it changes the outcome, by rethrowing
                        // on resume.
                        val attached = source.attach(session.context, listener, this)
                        if (attached === suspended) return suspended
                    }

                    true -> {
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                return Unit
            }

            // Label 18 asks the module's renderer to render the request with the given cache and
            // returns its value directly, suspension marker included.
            18 -> {
                return when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        val renderer = (firstArg as ImageModule).renderer as ImageRenderer
                        val request = secondArg as RenderRequest?
                        val cache = thirdArg as BitmapCache?
                        this.started = true
                        renderer.render(request, cache, this)
                    }

                    true -> {
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                            result
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            null
                        }
                    }
                }
            }

            else -> {
                // The remaining label, 19, resolves the ad's creatives with VastResolveBlock on a
                // background IO context. It returns a new VastAd with the resolved list and the
                // original tracking and image, or null when the ad is null or nothing resolves.
                val ad: VastAd
                val resolved: Any?
                when (started) {
                    false -> {
                        ResultUtils.throwOnFailure(result)
                        ad = secondArg as VastAd? ?: return null
                        val parser = thirdArg as VastParser?
                        val creatives = ad.creatives
                        // The ad is saved in firstArg so the resumed pass can build the result
                        // from its tracking and image.
                        this.firstArg = ad
                        this.started = true
                        // Resolution runs under a context made from BackgroundDispatchers.io with
                        // the given parser, which may be null.
                        val fetched = CoroutineBuilders.withContext(
                            ContextFactory.create(BackgroundDispatchers.io),
                            VastResolveBlock(creatives, parser, null, 18),
                            this
                        )
                        if (fetched === suspended) return suspended
                        resolved = fetched
                    }

                    true -> {
                        if (started) {
                            ad = firstArg as VastAd
                            ResultUtils.throwOnFailure(result)
                            resolved = result
                        } else {
                            Logger3.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                val list = resolved as List<*>
                // For example, when the resolved list is empty, a warning is logged and null is
                // returned instead of an ad with no creatives.
                if (!list.isEmpty()) {
                    return VastAd(list, ad.tracking, ad.image)
                }
                AdLog.warn("Invalid VAST in response")
                return null
            }
        }
    }
}
