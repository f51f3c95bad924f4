/*
 * Runs one of about thirty unrelated small actions, picked by the byte kind, so that a single
 * Runnable type can carry work to executors, handlers, animations and latches. Each instance holds
 * up to three untyped arguments, which run() casts to the types its branch expects; a wrong
 * argument type for a kind fails with ClassCastException when run() reaches it. Kinds 0 to 28 have
 * their own branches, and every other value, including negative bytes, takes the final branch,
 * which completes an HTTP call. Some branches create further tasks, such as kind 24 posting a kind
 * 25 instance to the main looper.
 */
package unnamed

import J.N
import android.app.Activity
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.Log
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.view.animation.PathInterpolator
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import com.yandex.browser.flexntp.arkanoid.ArkanoidGameView
import com.yandex.payment.divkit.bind.CardFormBinder
import com.yandex.payment.divkit.bind.view.DKCardNumberInput
import com.yandex.payment.divkit.bind.view.DKExpirationDateInput
import com.yandex.quark.cloudy2.internal.response.CloudResponseContainerView
import com.yandex.quark.utils.internal.drag.DragIndicatorView
import com.yandex.smartcam.tracking.view.TrackingResultsView
import com.yandex.smartcamera.crop.CropImageView
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import org.chromium.chrome.browser.autofill.AutofillImageFetcher
import org.chromium.components.webapps.WebappsUtils
import org.chromium.device.bluetooth.ChromeBluetoothDevice
import org.chromium.device.bluetooth.ChromeBluetoothRemoteGattCharacteristic
import org.chromium.device.bluetooth.wrapper.BluetoothGattCharacteristicWrapper
import org.fbreader.config.ConfigProvider
import ru.yandex.speechkit.internal.SoundPlayerHelper

/**
 * Runnable whose action is selected by [kind]; the three arguments are interpreted per kind.
 */
class BackgroundTask2 : Runnable {
    /**
     * Leaves all three arguments null, so the caller must assign them before the task runs, as
     * kind 24 does when it builds its delayed kind 25 task.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * Stores the three arguments in the order that the chosen kind's branch in run() reads them.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
    }

    /**
     * The first argument, usually the object that owns the action; it is mutable so it can be set
     * after construction.
     */
    var firstArg: Any? = null
    /**
     * Fixed at construction, so one instance always runs the same branch; any value without its
     * own branch runs the final HTTP-result branch.
     */
    val kind: Byte
    var secondArg: Any? = null
    var thirdArg: Any? = null

    /**
     * Tears down a component for kind 10: it notifies listeners first, then drops pending work,
     * clears state, stops the controller and detaches both observers, so that no observer callback
     * reaches a half-released holder.
     */
    private fun release() {
        val holder = this.firstArg as ReleasableComponent
        val list = this.secondArg as ArrayList<*>
        val snapshot = this.thirdArg as StateSnapshot
        // Each listener is notified while holding its own monitor, with the snapshot passed as
        // both old and new state and the flag set to false.
        for (item in list) {
            val listener = item as StateListener
            synchronized(
                listener
            ) { listener.onStateChanged(snapshot, snapshot, false) }
        }
        val httpRequestScheduler = holder as ComponentHolder
        // getAndSet(0) reads and clears the count in one atomic step, so the controller is
        // disabled at most once even if requests are added concurrently; for example a count of 3
        // disables it, and a count of 0 skips the call.
        if (httpRequestScheduler.pendingRequests.getAndSet(0) > 0) {
            httpRequestScheduler.controller.setEnabled(false)
        }
        val component = httpRequestScheduler.stateHolder
        // Resetting to EMPTY before shutdown means anything reading the state after release sees
        // no leftover snapshot.
        component.setState(StateSnapshot.EMPTY)
        httpRequestScheduler.controller.shutdown()
        httpRequestScheduler.primarySource.removeObserver(httpRequestScheduler.primaryObserver)
        httpRequestScheduler.secondarySource.removeObserver(httpRequestScheduler.secondaryObserver)
    }

    override fun run() {
        when (this.kind.toInt()) {
            0 -> {
                // An error takes priority: when it is non-null, the list is ignored even if it is
                // also set.
                val error = this.firstArg as Throwable?
                val classSessionsStore = this.secondArg as ResultTarget
                val list = this.thirdArg as List<*>?
                if (error != null) {
                    classSessionsStore.callback.onError(error)
                } else {
                    classSessionsStore.callback.onResult(list)
                }
            }
            1 -> {
                val imageCache = this.firstArg as ImageCache
                val bitmap = this.secondArg as Bitmap?
                val basicPassport = this.thirdArg as ShortcutCallback?
                if (!WebappsUtils.a()) {
                    val mainThreadPoster2 = MainThreadPoster2(6.toByte())
                    mainThreadPoster2.payload = basicPassport
                    RuntimeHooks.onTaskCreated()
                    AppUtils.postTaskWithPriority(mainThreadPoster2, 6)
                } else {
                    val coroutineState = imageCache.shortcutManager as CoroutineState
                    val shortcutSpec = imageCache.shortcutSpec as ShortcutSpec
                    val id = shortcutSpec.id
                    val url = shortcutSpec.url
                    val label = shortcutSpec.label
                    val icon = IconCompat.b(bitmap)
                    val uri = Uri.parse(url)
                    var created = true
                    // The primary creation call is tried first and the fallback only when it
                    // returns false; created ends up false when both return false or when either
                    // throws IllegalStateException.
                    try {
                        if (!coroutineState.tryCreateShortcut(
                                uri,
                                id,
                                label,
                                icon,
                                13
                            ) && !coroutineState.tryCreateShortcutFallback(uri, id, label, icon, 13)
                        ) {
                            created = false
                        }
                    } catch (e: IllegalStateException) {
                        created = false
                    }
                    // The outcome is posted back as a kind 0 tagged task carrying the success flag
                    // and the callback, at the same priority 6 as the other path.
                    val taggedRunnable = TaggedRunnable(0.toByte())
                    taggedRunnable.flag = created
                    taggedRunnable.payload = basicPassport
                    RuntimeHooks.onTaskCreated()
                    AppUtils.postTaskWithPriority(taggedRunnable, 6)
                }
            }
            2 -> {
                val cacheWriter = this.firstArg as CacheWriter
                val key = this.secondArg as String?
                val illegalStateException = this.thirdArg as IllegalStateException?
                val payBroker = cacheWriter.listener
                // A missing listener is logged rather than thrown, so the write failure is dropped
                // without crashing the task.
                if (payBroker != null) {
                    payBroker.handleCacheWriteFailure(key, illegalStateException, null)
                } else {
                    Logger2.error("Listener is not set when is expected to be")
                }
            }
            3 -> {
                val actionModeStarter = this.firstArg as ActionModeStarter
                val actionModeSpec = this.secondArg as ActionModeSpec?
                val actionModeSession = this.thirdArg as ActionModeSession
                val actionModeCallback = ActionModeCallback()
                actionModeCallback.spec = actionModeSpec
                RuntimeHooks.onTaskCreated()
                // The second argument 1 is ActionMode.TYPE_FLOATING; a null return means the
                // platform did not start the mode, and the session is closed so it is not left
                // open.
                val startActionMode: ActionMode? = actionModeStarter.anchorView.startActionMode(actionModeCallback, 1)
                if (startActionMode == null) {
                    actionModeSession.close()
                }
            }
            4 -> {
                val weakReference = this.firstArg as WeakReference<*>
                val iconKey = this.secondArg as String?
                val drawable = this.thirdArg as Drawable?
                val iconHolder = weakReference.get() as IconHolder?
                if (iconHolder != null) {
                    val imageView: ImageView = iconHolder.imageView
                    // The key check drops results for a holder that has since been bound to a
                    // different icon, so a late load cannot overwrite the current image.
                    if (iconHolder.iconKey == iconKey) {
                        if (drawable != null) {
                            imageView.visibility = View.VISIBLE
                            imageView.setImageDrawable(drawable)
                        } else {
                            // INVISIBLE rather than GONE keeps the view's layout space when there
                            // is no drawable.
                            imageView.visibility = View.INVISIBLE
                            imageView.setImageDrawable(null)
                        }
                    }
                }
            }
            5 -> {
                val widgetInstaller = this.firstArg as WidgetInstaller
                val widgetClass = this.secondArg as Class<*>
                val widgetSize = this.thirdArg as WidgetSize
                val width = widgetSize.width()
                val height = widgetSize.height()
                val identityData = widgetSize.minWidth(widgetInstaller.application)
                val uiEventListeningComponent = widgetSize.minHeight(widgetInstaller.application)
                val packageName = widgetInstaller.application.packageName
                val canonicalName = widgetClass.canonicalName
                // Up to five pin requests, each followed by a check whether the widget was added
                var attempt = 0
                // Attempts 0 through 4, each passing its attempt index to the request and sleeping
                // 10 seconds before checking, so the calling thread can block for about 50 seconds
                // when the widget never appears.
                while (attempt <= 4) {
                    var added = false
                    try {
                        try {
                            WidgetPinRequests.request(
                                widgetInstaller.application,
                                packageName,
                                canonicalName,
                                attempt,
                                width,
                                height,
                                identityData,
                                uiEventListeningComponent,
                                null,
                                null
                            )
                        } catch (e: IllegalStateException) {
                            // An IllegalStateException from the request stops further attempts,
                            // and the pending entry is still removed after the loop.
                            break
                        }
                        try {
                            Thread.sleep(10000L)
                        } catch (e: InterruptedException) {
                            // Re-setting the interrupt flag keeps the interruption visible to the
                            // thread's owner after this loop gives up.
                            Thread.currentThread().interrupt()
                            break
                        }
                        // Success means at least one widget id now exists for the class, which
                        // ends the loop early.
                        added = SerializerRegistry.widgetIds(widgetInstaller.application, widgetClass).size != 0
                    } catch (e: Throwable) {
                        // Any other failure also removes the class from the pending set under the
                        // lock before rethrowing, so the set never keeps an entry whose task has
                        // died.
                        synchronized(widgetInstaller.lock) {
                            widgetInstaller.pendingWidgets.remove(widgetClass)
                        }
                        throw e
                    }
                    if (added) {
                        break
                    }
                    attempt++
                }
                // The normal exit path removes the class from the pending set under the same lock,
                // whether or not the widget was added.
                synchronized(widgetInstaller.lock) {
                    widgetInstaller.pendingWidgets.remove(widgetClass)
                }
            }
            6 -> {
                val analyticsInitializer = this.firstArg as AnalyticsInitializer
                val devKey = this.secondArg as String?
                val appId = this.thirdArg as String?
                try {
                    // An initialisation failure is logged under the "main" tag and not rethrown,
                    // so it does not stop the running thread.
                    analyticsInitializer.initSdk(devKey, appId)
                } catch (e: Exception) {
                    Metrics.forTag("main").error("appsFlyer sdk init failed", e)
                }
            }
            7 -> {
                val arkanoidGameView = this.firstArg as ArkanoidGameView
                val gameController = this.secondArg as ArkanoidGameController
                val gameState = this.thirdArg as GameState
                arkanoidGameView.resetGame()
                // The state is cast to FinishedGameState, so this kind expects only a finished
                // game; any other state throws ClassCastException after the reset has already run.
                val won = (gameState as FinishedGameState).won
                (gameController.gameBinding.overlayFrame as FrameLayout).visibility = View.VISIBLE
                (gameController.gameBinding.optionCheckBox as CheckBox).visibility = View.VISIBLE
                (gameController.gameBinding.optionCheckBox as CheckBox).alpha = 0.0f
                val resultPanel: View = gameController.gameBinding.resultPanel as LinearLayout
                // The result panel starts collapsed to zero scale and grows to full size over 400
                // ms after a 100 ms delay, with the overshoot easing making it briefly exceed full
                // size.
                resultPanel.scaleX = 0.0f
                resultPanel.scaleY = 0.0f
                val animate = resultPanel.animate()
                    .scaleX(1.0f).scaleY(1.0f).setDuration(400)
                    .setInterpolator(OvershootInterpolator())
                    .setStartDelay(100)
                // A kind 2 tagged task carrying the win flag and the controller runs only when the
                // scale animation ends.
                val taggedRunnable2 = TaggedRunnable(2.toByte())
                taggedRunnable2.flag = won
                taggedRunnable2.payload = gameController
                RuntimeHooks.onTaskCreated()
                animate.withEndAction(taggedRunnable2).start()
            }
            8 -> {
                val valueHolder = this.firstArg as ValueHolder
                val format = this.secondArg as androidx.media3.common.b?
                val details = this.thirdArg as FormatChangeDetails?
                val audioRendererEventListener = valueHolder.value as AudioRendererEventListener
                val sdkLevel = PlatformInfo.sdkLevel
                audioRendererEventListener.j(format, details)
            }
            9 -> {
                val autofillImageFetcher = this.firstArg as AutofillImageFetcher
                val url = this.secondArg as String?
                autofillImageFetcher.a(this.thirdArg as FetchResult?, url)
            }
            // Kind 10 delegates to release(), which expects the holder, a listener list and a
            // snapshot as the three arguments.
            10 -> this.release()
            11 -> {
                val soundController = this.firstArg as SoundController
                val soundRequest = this.secondArg as SoundRequest?
                val soundPlayerHelper = this.thirdArg as SoundPlayerHelper?
                soundController.pendingPlayback = null
                // Any pending playback is cleared before the new job is launched on the background
                // dispatcher, and the returned job is stored so the controller holds the latest
                // playback.
                soundController.playbackJob = ApplicationUtils.launchTask(
                    AppScope.INSTANCE,
                    (soundController.dispatchers as DispatcherProvider).background(),
                    null,
                    SuspendBlock(soundRequest, soundPlayerHelper, soundController, null, 6.toByte()),
                    2
                )
            }
            12 -> {
                val callbackHolder = this.firstArg as CallbackHolder
                val first = this.secondArg as String?
                val second = this.thirdArg as String?
                callbackHolder.callback.invoke(first, second)
            }
            13 -> {
                val cameraController = this.firstArg as CameraController
                val executor = this.secondArg as Executor?
                val stateCallback = this.thirdArg as CameraStateCallback?
                val registry = cameraController.callbackRegistry
                (registry.callbacks as HashSet<Any?>).add(stateCallback)
                (registry.executors as ArrayMap<Any?, Any?>).put(stateCallback, executor)
            }
            14 -> {
                val screenFlashTask = this.firstArg as ScreenFlashTask
                val atomicReference = this.secondArg as AtomicReference<*>
                val completionSignal = this.thirdArg as CompletionSignal
                CameraLogger.debug(
                    "Camera2CapturePipeline",
                    "ScreenFlashTask#preCapture: invoking applyScreenFlashUi"
                )
                // The deadline passed is three seconds from now in wall-clock milliseconds, and
                // the listener comes from the atomic reference at run time, so it may be null if
                // none was set.
                screenFlashTask.screenFlash.applyScreenFlashUi(
                    System.currentTimeMillis() + 3000L,
                    atomicReference.get() as ScreenFlashListener?
                )
                // The signal is completed right after the UI call returns, with a null value.
                completionSignal.complete(null)
            }
            15 -> {
                val sessionRequestHandler = this.firstArg as SessionRequestHandler
                val requestSpec = this.secondArg as CaptureRequestSpec?
                val captureCallback = this.thirdArg as CaptureCallback?
                val captureSession = sessionRequestHandler.session as CaptureSession
                val resultCallback = SessionResultCallback(sessionRequestHandler, captureCallback)
                // Until the session reports SESSION_READY, requests are queued in arrival order
                // with their wrapped callback; once ready, they are submitted directly.
                if (captureSession.state != SessionState.SESSION_READY) {
                    val arrayDeque = captureSession.pendingRequests
                    val pendingRequest = PendingRequest()
                    pendingRequest.request = requestSpec
                    pendingRequest.callback = resultCallback
                    RuntimeHooks.onTaskCreated()
                    arrayDeque.add(pendingRequest)
                } else {
                    captureSession.submit(requestSpec, resultCallback)
                }
            }
            16 -> {
                val array = this.firstArg as ArrayList<*>
                val launcher1 = this.secondArg as Observer<Any?>?
                val key = this.thirdArg as String?
                var match: Any? = null
                try {
                    val iterator = array.iterator()
                    // Linear search for the first entry whose key equals the given key; a null key
                    // matches an entry whose key is also null, and no match leaves match null.
                    while (true) {
                        if (!iterator.hasNext()) {
                            match = null
                            break
                        }
                        val candidate = iterator.next()
                        if ((candidate as ObservableEntry).key() == key) {
                            match = candidate
                            break
                        }
                    }
                    val entry = match as ObservableEntry?
                    if (entry != null) {
                        val liveData = entry.liveData()
                        if (liveData != null) {
                            (liveData as LiveData<Any?>).k(launcher1)
                        }
                    }
                } catch (e: IllegalArgumentException) {
                }
            }
            17 -> {
                val pairCallback = this.firstArg as PairCallback
                val valueBox = this.secondArg as ValueBox
                val objectBox = this.thirdArg as ObjectBox
                // Reads both boxes when the task runs, not when it was created, so later writes to
                // the boxes are what the callback receives.
                pairCallback.invoke(valueBox.value, objectBox.value)
            }
            18 -> {
                val cardInputBinder = this.firstArg as CardInputBinder
                val cardNumber = this.secondArg as String?
                val expirationDate = this.thirdArg as String?
                val dKCardNumberInput = cardInputBinder.cardNumberInput
                // The number is set before the expiration date, in the same order kinds 24 and 25
                // use.
                dKCardNumberInput.setExternalPreparedNumber(cardNumber)
                val dKExpirationDateInput = cardInputBinder.expirationDateInput
                dKExpirationDateInput.setExternalDate(expirationDate)
            }
            19 -> {
                val wrapper = this.firstArg as Wrapper
                val chromeCharacteristic =
                    (wrapper.target as ChromeBluetoothDevice).f[this.secondArg as BluetoothGattCharacteristicWrapper?] as ChromeBluetoothRemoteGattCharacteristic?
                if (chromeCharacteristic == null) {
                    SerializerRegistry.logWarning(
                        "Bluetooth",
                        "onCharacteristicChanged when chromeCharacteristic == null."
                    )
                    return
                }
                Log.i("cr_Bluetooth", "onCharacteristicChanged")
                val nativePointer = chromeCharacteristic.a
                // A zero pointer skips the N.VJO call, so the changed value bytes in the third
                // argument are delivered only while the pointer is nonzero.
                if (nativePointer != 0L) {
                    N.VJO(
                        232,
                        nativePointer,
                        this.thirdArg as ByteArray?
                    )
                }
            }
            20 -> {
                val eventReporter = this.firstArg as EventReporter
                val eventName = this.secondArg as String?
                val eventValue = this.thirdArg as String?
                val sinkRegistry = eventReporter.sinks
                val sinkIterator = StringFormat.iterate(sinkRegistry, sinkRegistry)
                // Every sink is visited, but a write happens only when eventValue is non-null;
                // with a null value the loop writes nothing.
                while (sinkIterator.hasNext()) {
                    val eventSink = sinkIterator.next() as EventSink
                    if (eventValue != null) {
                        val metricaEventsDatabase = eventSink.database
                        // Each sink writes a single-entry map of name to value into its database's
                        // current session.
                        metricaEventsDatabase.write(
                            metricaEventsDatabase.currentSession(),
                            Collections.singletonMap(eventName, eventValue)
                        )
                    }
                }
            }
            21 -> {
                val responseAnimator = this.firstArg as ResponseLayoutAnimator
                val viewCallback = this.secondArg as ViewCallback
                val dragState = this.thirdArg as DragState
                val clipChildrenLinearLayout = responseAnimator.container
                val dragIndicator: DragIndicatorView = responseAnimator.dragIndicator
                val transitionGroup = TransitionGroup()
                // The slide transition animates translationY along the vertical direction for the
                // response container and its drag indicator.
                val scale = SlideDirection.VERTICAL
                val fade = SlideTransition()
                fade.direction = scale
                fade.propertyName = "android:translate:translationY"
                RuntimeHooks.onTaskCreated()
                val responseContainer: CloudResponseContainerView = responseAnimator.responseContainer
                val responseDragIndicator: DragIndicatorView = responseAnimator.responseDragIndicator
                TransitionTargets.addTargets(fade, responseContainer, responseDragIndicator)
                transitionGroup.addTransition(fade)
                // The bounds transition covers the response container and its indicator plus the
                // header and the other drag indicator, and the fade covers the two indicators.
                val scale2 = BoundsTransition()
                TransitionTargets.addTargets(scale2, responseContainer, responseDragIndicator)
                TransitionTargets.addTargets(scale2, responseAnimator.headerView, dragIndicator)
                transitionGroup.addTransition(scale2)
                val fade2 = FadeTransition()
                TransitionTargets.addTargets(fade2, responseDragIndicator, dragIndicator)
                transitionGroup.addTransition(fade2)
                transitionGroup.setDurationMillis(300L)
                // The cubic curve (0, 0, 0.58, 1) starts at full speed and slows into the end, an
                // ease-out over the 300 ms duration.
                transitionGroup.setEasing(PathInterpolator(0.0f, 0.0f, 0.58f, 1.0f))
                // The delayed transition is started before the callback runs, so the view changes
                // the callback makes are captured and animated rather than applied instantly.
                TransitionRunner.beginDelayed(clipChildrenLinearLayout, transitionGroup)
                viewCallback.invoke(responseAnimator)
            }
            22 -> {
                val arrayList = this.firstArg as ArrayList<String>?
                val contentValues = this.secondArg as ContentValues?
                ConfigProvider.a(arrayList, contentValues, this.thirdArg as SQLiteDatabase?)
            }
            23 -> {
                val cropImageView = this.firstArg as CropImageView
                val smartCropController = this.secondArg as SmartCropController
                val bitmap2 = this.thirdArg as Bitmap?
                cropImageView.visibility = View.VISIBLE
                val matrix = Matrix()
                val trackingResultsView: TrackingResultsView = smartCropController.trackingResultsView
                // The matrix starts as a copy of the tracking view's non-mirrored matrix and is
                // then shifted down by the grandparent's y, moving image coordinates into the crop
                // view's space; for example, a grandparent at y 120 adds 120 to every mapped y.
                matrix.set(trackingResultsView.nonMirroredViewMatrix)
                matrix.postTranslate(
                    0.0f, (trackingResultsView.parent.parent as ViewGroup).y
                )
                // The open event is logged and the open callback fires before the image is shown.
                EventLogger.logEvent(smartCropController.reporter, "IMAGE_SEARCH_SMART_CROP_OPEN")
                smartCropController.onCropOpened.invoke()
                cropImageView.showImage(bitmap2, matrix)
            }
            24 -> {
                val cardFormBinder = this.firstArg as CardFormBinder
                val cardNumber = this.secondArg as String?
                val expirationDate = this.thirdArg as String?
                val formHolder = cardFormBinder.formHolder
                // With no holder or no form, the task does nothing.
                if (formHolder != null) {
                    var cardForm = formHolder.form
                    if (cardForm == null) {
                        return
                    }
                    val step = cardForm.step
                    val dKExpirationDateInput2: DKExpirationDateInput = cardForm.expirationDateInput
                    val dKCardNumberInput2: DKCardNumberInput = cardForm.cardNumberInput
                    // While the form is on a card-details step, the date, security code and number
                    // fields are cleared and the form goes back to the number step; the new values
                    // are applied only after resetDelayMs through a kind 25 task on the main
                    // looper.
                    if (step == CardInputStep.CARD_DETAILS || step == CardInputStep.CARD_DETAILS_VALID) {
                        (dKExpirationDateInput2.binding.input as EditText).setText(null as String?)
                        (cardForm.cvnInput.binding.input as EditText).setText(null as String?)
                        dKCardNumberInput2.setState(CardInputState.FULL)
                        dKCardNumberInput2.preparedNumber = null
                        (dKCardNumberInput2.binding.numberInput as EditText).setText(null as String?)
                        dKCardNumberInput2.hasPreparedNumber = false
                        cardForm.setStep(CardInputStep.CARD_NUMBER)
                        val handler = Handler(Looper.getMainLooper())
                        val resetTask = BackgroundTask2(25.toByte())
                        resetTask.firstArg = cardForm
                        resetTask.secondArg = cardNumber
                        resetTask.thirdArg = expirationDate
                        RuntimeHooks.onTaskCreated()
                        // The delay comes from the form, and the delayed task holds the form
                        // itself, not this binder.
                        handler.postDelayed(resetTask, cardForm.resetDelayMs.toLong())
                    } else {
                        // On any other step the values are applied at once, without resetting the
                        // form.
                        dKCardNumberInput2.setExternalPreparedNumber(cardNumber)
                        dKExpirationDateInput2.setDate(expirationDate)
                    }
                }
            }
            // The delayed second half of kind 24, applying the number and then the date to the
            // form after its reset.
            25 -> {
                val cardForm = this.firstArg as CardForm
                val cardNumber = this.secondArg as String?
                val expirationDate = this.thirdArg as String?
                cardForm.cardNumberInput.setExternalPreparedNumber(cardNumber)
                val dKExpirationDateInput3 = cardForm.expirationDateInput
                dKExpirationDateInput3.setDate(expirationDate)
            }
            26 -> {
                val url = this.firstArg as String?
                val testResult = this.secondArg as SslTestResult
                val activity = this.thirdArg as Activity?
                val alertDialog = PermissionDialogBuilder(activity).apply {
                    setTitle("Test result")
                    // The message shows the URL and both test results on separate lines.
                    params.message = "Url: $url\nOkHttp passed [${testResult.okHttpResult}], \nHttpUrlConnection passed [${testResult.urlConnectionResult}]. \nFilter LogCat by LibSSL tag for details."
                    setPositiveButton(android.R.string.ok, AlertNegativeListener(5.toByte()))
                }.create()
                alertDialog.show()
                // The content view and the buttons -1, -2 and -3 (positive, negative, neutral) are
                // set to drop touches while another window covers them; views the dialog lacks
                // come back null and are skipped.
                for (view in arrayOf<View?>(
                    alertDialog.controller.contentView,
                    alertDialog.getButtonView(-1),
                    alertDialog.getButtonView(-2),
                    alertDialog.getButtonView(-3)
                )) {
                    if (view != null) {
                        view.setFilterTouchesWhenObscured(true)
                    }
                }
            }
            27 -> {
                val swipeDataLoader = this.firstArg as SwipeDataLoader
                val resultBox = this.secondArg as ObjectBox
                val countDownLatch = this.thirdArg as CountDownLatch
                try {
                    // Blocks on the request and stores the response body as text in the shared
                    // box.
                    resultBox.value = (swipeDataLoader.httpClient.get("https://downloads.example/data/swipe_recorder")
                        .execute() as HttpResponse).bodyString()
                } catch (e: RuntimeException) {
                    // A RuntimeException is replaced with a fixed message, so the waiting side
                    // always finds text in the box after this catch.
                    resultBox.value = "Network error. Please try again"
                } finally {
                    // Counting down in finally releases any thread waiting on the latch even when
                    // the request fails, including on exceptions other than RuntimeException,
                    // which still propagate.
                    countDownLatch.countDown()
                }
            }
            28 -> {
                val valueHolder = this.secondArg.let { this.firstArg as ValueHolder }
                val callCallback = this.secondArg as CallCallback
                val error = this.thirdArg as Throwable?
                callCallback.onFailure(valueHolder.value as HttpCall, error)
            }
            else -> {
                val valueHolder2 = this.firstArg as ValueHolder
                val callCallback2 = this.secondArg as CallCallback
                val result = this.thirdArg as HttpResult?
                val httpCall = valueHolder2.value as HttpCall
                // A call whose transport is already canceled is reported as a failure with
                // IOException("Canceled") even if a result arrived, so callers never get a
                // response after cancelling.
                if (httpCall.transport.isCanceled()) {
                    callCallback2.onFailure(httpCall, IOException("Canceled"))
                } else {
                    callCallback2.onResponse(httpCall, result)
                }
            }
        }
    }
}
