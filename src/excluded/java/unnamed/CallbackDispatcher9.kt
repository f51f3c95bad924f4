/*
 * Sends one invoke argument to one of many unrelated handlers, picked by the mode byte fixed at
 * construction. The handlers update an image view, send a value to listeners, copy DRM or preload
 * settings, drive payment and activity back navigation, launch status tasks, handle pilot connect
 * and disconnect commands and release preload counts. Each branch treats the mutable target field
 * as the object it acts on and value as its input. target must hold the type a branch expects
 * before invoke runs. Branches that build a result return it at once, and the rest fall through to
 * the final Unit.
 */
package unnamed

import J.N
import android.graphics.Bitmap
import android.net.Uri
import android.os.CancellationSignal
import android.os.Looper
import com.yandex.android.common.logger.Log
import com.yandex.browser.personaldatamanager.PersonalInfoActivityImpl
import com.yandex.browser.pilot.PilotProxyServiceBridge
import com.yandex.music.sdk.contentcontrol.ContentControlEventListener
import com.yandex.payment.sdk.ui.payment.PaymentActivity
import kotlinx.serialization.descriptors.SerialDescriptor
import ru.yandex.searchplugin.whocalls.phoneassistant.PhoneAssistantActivity
import ru.yandex.video.m3.data.DrmParameters
import ru.yandex.video.m3.data.dto.VideoData
import ru.yandex.video.m3.ott.data.dto.drm.DrmModule
import ru.yandex.video.m3.preload_manager.PreloadParams
import ru.yandex.video.m3.preload_manager.PreloadSession

/**
 * One function object whose behaviour is chosen by mode. Each branch casts target and value to its
 * own types, so a mismatched target throws ClassCastException on invoke.
 */
class CallbackDispatcher9(val mode: Byte) : (Any?) -> Any? {
    /**
     * Null unless the two-argument constructor or a later assignment sets it. Every branch except
     * mode 27 reads it, and only modes 2 and 5 accept it being null.
     */
    var target: Any? = null

    /**
     * Sets target right after the primary constructor runs, so the dispatcher is ready to invoke
     * without a separate assignment.
     */
    constructor(mode: Byte, target: Any?) : this(mode) {
        this.target = target
    }

    /**
     * value holds the input for the branch and is ignored by modes 4, 5, 7 to 10, 14, 16 to 18, 26
     * and 27.
     */
    override fun invoke(value: Any?): Any? {
        // The byte is widened with its sign, so a negative mode such as -1 matches no numbered
        // case and runs the else branch.
        when (mode.toInt()) {
            0 -> {
                val imageHolder = target as ImageHolder
                // A null bitmap is allowed. The !== check compares references, so a bitmap that is
                // equal but distinct is still set, and a bitmap identical to the model's is
                // skipped.
                val bitmap = value as Bitmap?
                if (bitmap !== imageHolder.model.bitmap.value as Bitmap?) {
                    val imageView = imageHolder.imageView
                    // The view is asserted non-null only when the bitmap changed, so a missing
                    // view throws NullPointerException only on that path.
                    imageView!!.setImageBitmap(bitmap)
                }
            }
            1 -> {
                val listeners = (target as ListenerGroup).listeners
                val size = listeners.size
                var index = 0
                // size is read once, so listeners added during dispatch are not called in this
                // pass.
                while (index < size) {
                    // Every listener gets the same value together with its own tag.
                    val listener = listeners.get(index) as ListenerEntry
                    index++
                    listener.listener.onValue(value, listener.tag)
                }
            }
            2 -> {
                // A null target is accepted here, and a null value is then identical to it, which
                // also yields "(this)".
                val t = target as ValueCollection?
                if (value === t) return "(this)"
                // Any other value is rendered with toString, so a null value with a non-null
                // target gives "null".
                return value.toString()
            }
            3 -> {
                val params = target as DrmParameters
                val sessionInfo = value as DrmSessionInfo
                // A config that is not a DrmModule fails this cast before any field of sessionInfo
                // is written.
                val config = params.drmConfig as DrmModule
                sessionInfo.licenseKeyId = config.licenseKeyId
                sessionInfo.securityLevel = params.drmSecurityLevel
                sessionInfo.playbackType = params.drmPlaybackType
            }
            4 -> {
                val taskOwner = target as TaskOwner
                // Only drops the reference, and nothing in this branch cancels the job it held.
                taskOwner.currentJob = null
            }
            5 -> {
                // Returns target as it is, including null, whatever value is passed.
                return target
            }
            6 -> {
                val sizeHolder = target as SizeHolder
                val distance = value as Float
                val geometryParams = sizeHolder.geometry
                // A zero item size gives a delta of 0 instead of dividing by zero. For example,
                // distance 250 with item size 100 gives 2.5 before rounding, and the offset is
                // then coerced.
                val delta = DimensionUtils.round(if (geometryParams.itemSize() != 0) distance / geometryParams.itemSize() else 0f)
                // The rounded delta is added to the current offset and passed through
                // coerceOffset, so update only ever receives the coerced offset.
                val offset = geometryParams.coerceOffset(geometryParams.currentOffset() + delta)
                val storedValue = geometryParams.offsetState
                storedValue.update(offset)
            }
            7 -> {
                val operation = target as PendingOperation
                operation.finish()
            }
            8 -> {
                val hostActivity = target as HostActivity
                hostActivity.onBackPressedDispatcher.onBackPressed()
            }
            9 -> {
                val taskTarget = target as TaskTarget
                // Returns a new task instead of running it.
                return ActionTask(22).also { t -> t.owner = taskTarget; Logger6.mark() }
            }
            10 -> {
                val paymentActivity = target as PaymentActivity
                // The default result is applied before the state is read, on every path of this
                // branch.
                paymentActivity.applyResult(StatusFactory.defaultResult())
                // A COMPLETED or FAILED state closes the view model directly, without looking at
                // the back stack.
                val pt = paymentActivity.paymentViewModel().state.current() as PaymentState?
                if (!CommonUtils.isTrue(pt?.equals(PaymentState.COMPLETED))) {
                    val pt2 = paymentActivity.paymentViewModel().state.current() as PaymentState?
                    if (!CommonUtils.isTrue(pt2?.equals(PaymentState.FAILED))) {
                        // With one back stack entry or none, the view model is closed. Popping is
                        // considered only when there are at least two entries.
                        if (paymentActivity.supportFragmentManager.backStackEntryCount > 1) {
                            val result = paymentActivity.supportFragmentManager.findFragmentById(2131430353)
                            // If that id finds no fragment, or a fragment that is not an
                            // ImageDialog, isClosing stays null and the branch pops the back
                            // stack.
                            val consentFragment = result as? ImageDialog
                            var isClosing: Boolean? = null
                            if (consentFragment != null) {
                                // An ImageDialog must also be a StateFragment, or this cast
                                // throws.
                                isClosing = (consentFragment as StateFragment).screenState().closing
                            }
                            // Example: with two back stack entries and a dialog whose screen state
                            // is not closing, the view model is closed. A closing dialog instead
                            // pops one entry.
                            if (isClosing != null && !isClosing) {
                                paymentActivity.paymentViewModel().close()
                            } else {
                                paymentActivity.supportFragmentManager.popBackStack()
                            }
                        } else {
                            paymentActivity.paymentViewModel().close()
                        }
                    } else {
                        paymentActivity.paymentViewModel().close()
                    }
                } else {
                    paymentActivity.paymentViewModel().close()
                }
            }
            11 -> {
                val statusHolder = target as StatusHolder
                val event = value as StatusEvent
                val events = statusHolder.events
                // Both launches below run in this one scope.
                val scope = statusHolder.scope
                // Launched before the command is built, so the event is forwarded even when its
                // type matches neither branch.
                ScopeLauncher.launchNamed(
                    scope,
                    NameFormatter.withPrefix(KClassLookup.of(StatusUpdate::class.java), "Handling "),
                    ChannelTask(events, null, 4)
                )
                // Holds the command built for the event type, which the second launch sends
                // together with commands.
                val command: Any
                if (event is TextStatusEvent) {
                    val text = event.text
                    val textCommand = TextCommand()
                    command = textCommand
                    textCommand.text = text
                    Logger6.mark()
                } else {
                    // Only text and data events produce a command. Any other type reaches noMatch
                    // and returns null without sending a command.
                    if (event !is DataStatusEvent) {
                        WhenBranches.noMatch()
                        return null
                    }
                    val data = event.data
                    val dataCommand = DataCommand()
                    command = dataCommand
                    dataCommand.data = data
                    Logger6.mark()
                }
                val commands = statusHolder.commands
                // Reached only after a command was built. A text or data event therefore starts
                // two launches, and any other event starts one.
                ScopeLauncher.launchNamed(
                    scope,
                    NameFormatter.withPrefix(KClassLookup.of(StatusCommand::class.java), "Handling "),
                    ChannelPayloadTask(commands, null, command, 5)
                )
            }
            12 -> {
                val modelOwner = target as ModelOwner
                val update = value as ModelUpdate
                val lambda = ActionRunnable(10)
                lambda.owner = modelOwner
                lambda.update = update
                Logger6.mark()
                // The update is not applied in this call. It is wrapped with its owner and handed
                // to CommonUtils.post, and this branch then returns Unit.
                CommonUtils.post(lambda)
            }
            13 -> {
                val uriHolder = target as UriHolder
                val uri = value as Uri?
                if (uri != null) {
                    // The handler is read only for a non-null uri, so a null uri never touches
                    // linkHandler.
                    val linkHolder = uriHolder.linkHandler.value as LinkHandler
                    val command = UriCommand()
                    command.uri = uri
                    Logger6.mark()
                    linkHolder.handle(command)
                }
            }
            14 -> {
                val cs = target as CancellationSignal
                cs.cancel()
            }
            15 -> {
                val listener = target as ChangeListener
                val e = value as ChangeEvent
                listener.onChanged(e)
            }
            16 -> {
                val receiver = target as TaskReceiver
                // Built the same way as the mode 9 task, but with constructor argument 24 and the
                // receiver as owner.
                return ActionTask(24).also { t -> t.owner = receiver; Logger6.mark() }
            }
            17 -> {
                val activity = target as PersonalInfoActivityImpl
                // Back handling is the same as in mode 8, here for this activity type. Mode 18
                // does the same for its own activity.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            18 -> {
                val activity = target as PhoneAssistantActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            19 -> {
                val dialogType = target as DialogType
                val source = value as ImageResult
                return ImageResult.withDialog(source, dialogType)
            }
            20 -> {
                val current = target as ImageResult
                val imageResult = value as ImageResult
                // Keeps value's own fields through copyWith, takes its content from target and
                // sets the dialog to NO_DIALOG.
                return imageResult.copyWith(current.content(), DialogType.NO_DIALOG)
            }
            21 -> {
                val parent = target as ParentComponent
                val scope = value as ServiceScope
                // Each of the four lookups must yield a non-null object of the requested type.
                // Otherwise a non-null cast throws before dependencies is built.
                val configSource = scope.get(ClassRefs.kotlinClass(ConfigSource::class.java)) as ConfigSource
                val dataSource = scope.get(ClassRefs.kotlinClass(DataSource::class.java)) as DataSource
                val featureSource = scope.get(ClassRefs.kotlinClass(FeatureSource::class.java)) as FeatureSource
                val eventSink = scope.get(ClassRefs.kotlinClass(EventSink::class.java)) as EventSink
                val dependencies = ComponentDependencies()
                dependencies.configSource = configSource
                dependencies.dataSource = dataSource
                dependencies.featureSource = featureSource
                dependencies.eventSink = eventSink
                // The parent comes from target, not from the scope.
                dependencies.parent = parent
                Logger6.mark()
                return dependencies
            }
            22 -> {
                val manager = target as ModeSwitch
                val enabled = value as Boolean
                // true maps to mode 1 and false to mode 2.
                val status = if (enabled) 1 else 2
                manager.setMode(status)
            }
            23 -> {
                val conn = target as PilotCommand
                val pilotContext = value as PilotContext
                if (Log.isEnabled()) {
                    conn.toString()
                }
                // Resolved once and used by both the connect path and the disconnect path.
                val controller = pilotContext.host.controller
                if (conn is PilotConnect) {
                    val connection = conn.connection
                    val url = connection.url
                    if (Log.isEnabled()) {
                        connection.toString()
                    }
                    val uri = Uri.parse(url)
                    // Only ws and wss URLs go to the native connect. Any other scheme, including
                    // the null scheme of a relative URL, is reported as rejected.
                    if (uri.scheme != "wss" && uri.scheme != "ws") {
                        if (Log.isEnabled()) {
                            uri.scheme
                        }
                        controller.dispatch(PilotConnectionRejected(connection))
                    } else {
                        // For ws or wss, the controller's nativePointer, the url and the
                        // connection params go to N.VJOO, and no rejection is dispatched.
                        N.VJOO(18, controller.nativeHolder().nativePointer, url, connection.params)
                    }
                } else {
                    if (conn !is PilotDisconnect) {
                        // A command that is neither a connect nor a disconnect returns null
                        // instead of Unit.
                        WhenBranches.noMatch()
                        return null
                    }
                    val connection = conn.connection
                    if (Log.isEnabled()) {
                        connection.toString()
                    }
                    // A disconnect with no bridge present is dropped.
                    val bridge = controller.bridge as PilotProxyServiceBridge?
                    if (bridge != null) {
                        val url = connection.url
                        // Only the url is passed here, together with the bridge's own
                        // nativePointer rather than the controller's.
                        N.VJO(40, bridge.nativePointer, url)
                    }
                }
            }
            24 -> {
                val delegate = target as RemoteCallback
                val available = value as Boolean
                // false is reported as REMOTE_UNAVAILABLE.
                if (available) {
                    delegate.onSuccess()
                } else {
                    val error = ContentControlEventListener.ErrorType.REMOTE_UNAVAILABLE
                    delegate.onError(error)
                }
            }
            25 -> {
                val descriptor = target as SerialDescriptor
                val index = value as Int
                // For example, an element "id" whose descriptor has serialName "kotlin.Int" gives
                // "id: kotlin.Int".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            26 -> {
                val pipeline = target as Pipeline
                val completionState = pipeline.isCompleted()
                // Resumes only an unfinished pipeline, so a call after completion has no effect.
                if (!completionState) {
                    pipeline.resume()
                }
            }
            27 -> {
                // Ignores both target and value.
                return Unit
            }
            28 -> {
                val params = target as PreloadParams
                val options = value as PreloadOptions
                // Copies the three preload settings onto the options.
                options.limit = params.preloadLimit
                options.timeout = params.preloadTimeout
                options.mode = params.preloadMode
                // Returning Unit here gives the same result as falling through to the end of
                // invoke.
                return Unit
            }
            else -> {
                // Reached by any mode above 28 and by every negative mode.
                val sessionSpec = target as PreloadSession
                val data = value as VideoData?
                val tracker = sessionSpec.tracker
                tracker.handler.looper == Looper.myLooper()
                // Null video data is counted under the shared EmptyVideoKey.
                val key: Any =
                    if (data != null) {
                        val id = VideoDataUtils.contentId(data)
                        // The key is built from the content id alone, not from the VideoData
                        // object itself.
                        VideoKey(id)
                    } else {
                        EmptyVideoKey
                    }
                val entries = tracker.entries
                // Each call removes one count, and an entry is dropped once it is empty. A key
                // with no entry is ignored, and update runs in every case.
                val counter = entries.get(key) as CountedSet?
                if (counter != null) {
                    // Example: a counter holding two counts keeps its entry after one call and
                    // loses the entry after a second call with the same key.
                    counter.removeOne()
                    if (counter.isEmpty()) {
                        entries.remove(key)
                    }
                }
                tracker.update()
            }
        }
        // Every branch without its own return ends here with Unit. The explicit returns above are
        // the only way to get any other result, null included.
        return Unit
    }
}
