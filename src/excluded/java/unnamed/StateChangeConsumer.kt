/*
 * Implements ValueConsumer as one class whose accept branches on caseId. Each branch casts
 * receiver and the incoming value to the types it expects, so a wrong pairing of caseId, receiver
 * and value fails at the cast. Branches close a held resource, switch audio routing between normal
 * and communication mode, map recognition states, fan text out to listeners and start an image
 * upload. Any caseId outside 0..10 attaches a voice reader to its controller.
 */
package unnamed

import android.media.AudioManager
import android.os.PowerManager
import android.util.Pair
import com.yandex.voicereader.VoiceReaderClient
import io.appmetrica.analytics.IReporter

/**
 * Consumer shared by several call sites; [caseId] selects the behaviour and [receiver] holds its target.
 */
public class StateChangeConsumer : ValueConsumer {

    @JvmField
    public val caseId: Byte

    /**
     * Set only by the two-argument constructor; every branch casts it to its own type, so it must
     * be set to a matching object before accept runs.
     */
    @JvmField
    public var receiver: Any? = null

    public constructor(caseId: Byte) {
        this.caseId = caseId
    }

    public constructor(caseId: Byte, receiver: Any?) {
        this.caseId = caseId
        this.receiver = receiver
    }

    override fun accept(value: Any?) {
        when (caseId.toInt()) {
            0 -> {
                // The holder is marked inactive before its resource is closed and cleared; the
                // value only has to be a String and is otherwise ignored.
                val holder = receiver as ResourceHolder
                value as String
                holder.setActive(false)
                val resource = holder.resource
                resource?.close()
                holder.resource = null
            }

            1 -> {
                val controller = receiver as AudioModeController
                val mode = value as AudioRoutingMode?
                val audioManager = controller.audioManager as AudioManager
                val volumeController = controller.volumeController as VolumeController
                val wakeLock = controller.wakeLock as PowerManager.WakeLock?
                val reporter = controller.reporter as IReporter
                // Read before currentMode is overwritten below, so the transition checks compare
                // the old mode with the new one; an identical mode ends the branch with no side
                // effects.
                val previousState = controller.currentMode as AudioRoutingMode?
                if (previousState !== mode) {
                    // Only direct switches between IN_COMMUNICATION and NORMAL are reported:
                    // NORMAL to IN_COMMUNICATION reports the on event, the reverse reports the off
                    // event, and any other transition reports nothing.
                    if (previousState === AudioRoutingMode.IN_COMMUNICATION && mode === AudioRoutingMode.NORMAL) {
                        reporter.reportEvent("ALICE_MUSEUM_MODE_OFF")
                    }
                    if (controller.currentMode as AudioRoutingMode? === AudioRoutingMode.NORMAL && mode === AudioRoutingMode.IN_COMMUNICATION) {
                        reporter.reportEvent("ALICE_MUSEUM_MODE_ON")
                    }
                    controller.currentMode = mode
                    // Any other mode, including null, is stored as current but leaves the wake
                    // lock, stream type and audio mode untouched.
                    when (mode) {
                        AudioRoutingMode.NORMAL -> {
                            if (wakeLock != null && wakeLock.isHeld) {
                                wakeLock.release(1)
                            }
                            volumeController.setStreamType(3)
                            // Mode 0 is AudioManager.MODE_NORMAL; the wake lock is released
                            // beforehand only if it is currently held.
                            audioManager.mode = 0
                        }

                        AudioRoutingMode.IN_COMMUNICATION -> {
                            // The wake lock is acquired only when the manufacturer string does not
                            // contain the checked lowercase substring, and the check is
                            // case-sensitive.
                            if (!DeviceInfo.manufacturer.contains("samsung", ignoreCase = false)) {
                                wakeLock?.acquire()
                            }
                            volumeController.setStreamType(0)
                            // Mode 3 is AudioManager.MODE_IN_COMMUNICATION.
                            audioManager.mode = 3
                        }

                        else -> {}
                    }
                }
            }

            2 -> {
                // Runs the receiver synchronously on the calling thread; the value must be a
                // String but is otherwise unused.
                val runnable = receiver as Runnable
                value as String
                runnable.run()
            }

            3 -> {
                val pair = receiver as Pair<*, *>
                (value as ImageSearchHandler).handle(pair)
            }

            4 -> {
                (receiver as AuthTokenHandler).sendAuthToken(value as String?)
            }

            5 -> {
                val watcher = receiver as AliceStateWatcher
                val text = value as String?
                if (watcher.lastValue != text) {
                    watcher.lastValue = text
                    val disposables = watcher.disposables
                    val stateHolder = watcher.stateHolder
                    val condition = StatePredicate(19.toByte())
                    val action = StateAction(23.toByte())
                    action.owner = watcher
                    Barrier.publish()
                    val state = stateHolder.state
                    val subscription: Any
                    // If the predicate already holds for the current state, the action runs at
                    // once and an empty disposable is recorded. Otherwise a listener waits on the
                    // state holder, and a removal object that can unsubscribe it is recorded
                    // instead.
                    if (condition.invoke(state) as Boolean) {
                        action.invoke(state)
                        subscription = EmptyDisposable.INSTANCE
                    } else {
                        val listener = ConditionalStateListener()
                        listener.condition = condition
                        listener.action = action
                        listener.host = stateHolder
                        Barrier.publish()
                        stateHolder.observers.subscribe(listener)
                        val removal = ListenerRemoval(2.toByte())
                        removal.holder = stateHolder
                        removal.listener = listener
                        Barrier.publish()
                        subscription = removal
                    }
                    // Either path adds exactly one entry, so the watcher's disposables grow by one
                    // for each distinct text.
                    disposables.items.add(subscription)
                }
            }

            6 -> {
                val uploader = receiver as ImageSearchUploader
                value as ImageSearchHandler
                val finalBitmap = uploader.finalBitmap
                // A missing bitmap is reported as an error and no upload starts; otherwise the
                // task carries the uploader, bitmap and upload URL.
                if (finalBitmap == null) {
                    uploader.reportError(
                        IllegalStateException("Final bitmap is null"),
                        false,
                        "IMAGE_SEARCH_ERROR_UPLOAD_UNKNOWN"
                    )
                } else {
                    val urlProvider = uploader.uploadUrl
                    val task = UploadTask(0.toByte())
                    task.uploader = uploader
                    task.bitmap = finalBitmap
                    task.url = urlProvider
                    Barrier.publish()
                    uploader.startUpload(task, true)
                }
            }

            7 -> {
                val session = receiver as VoiceReaderSession
                ((value as VoiceReaderApi) as VoiceReaderClient).stop()
                session.close()
            }

            8 -> {
                val relay = receiver as RecognitionStateRelay
                val state = value as RecognitionState
                val sink = relay.stateSink
                // Maps by declaration position, so reordering or inserting RecognitionState
                // constants changes the result; for example ordinal 2 yields LISTENING. Positions
                // past 7 fail and return without updating the sink.
                val voiceState = when (state.ordinal) {
                    0 -> VoiceState.IDLE
                    1 -> VoiceState.BUSY
                    2 -> VoiceState.LISTENING
                    3 -> VoiceState.SPEAKING
                    4 -> VoiceState.UNAVAILABLE
                    5 -> VoiceState.SHAZAM
                    6 -> VoiceState.SUBMIT_TEXT
                    7 -> VoiceState.ERROR
                    else -> {
                        Unreachable.fail()
                        return
                    }
                }
                sink.update(voiceState)
            }

            9 -> {
                (receiver as RecognitionController).onStateChanged(value as RecognitionState)
            }

            10 -> {
                val dispatcher = receiver as TextEventDispatcher
                val text = value as String
                // A disposed subscription makes the whole branch a no-op.
                if (!WidgetUtils.isDisposed(dispatcher.subscription)) {
                    val listenerList = dispatcher.listeners
                    val items = listenerList.listeners
                    // Iteration depth keeps removed (nulled) slots until the pass is finished.
                    listenerList.iterationDepth++
                    val size = items.size
                    // The size is read once before the pass, so slots appended while listeners run
                    // are not visited.
                    var index = 0
                    var finished = false
                    while (true) {
                        // Looks ahead for the next non-null slot. When none is left,
                        // finishIteration runs once and the method returns, which is how this loop
                        // normally ends.
                        var probe = index
                        while (probe < size && items[probe] == null) {
                            probe++
                        }
                        val hasNext: Boolean
                        if (probe < size) {
                            hasNext = true
                        } else {
                            if (!finished) {
                                listenerList.finishIteration()
                                finished = true
                            }
                            hasNext = false
                        }
                        if (!hasNext) {
                            return
                        }
                        // Moves to the slot the look-ahead found, delivers the text and steps past
                        // it. For example, slots [A, null, B] deliver to A and then B, and the
                        // next look-ahead finds nothing.
                        while (index < size && items[index] == null) {
                            index++
                        }
                        if (index >= size) {
                            break
                        }
                        (items[index] as ValueConsumer).accept(text)
                        index++
                    }
                    if (!finished) {
                        listenerList.finishIteration()
                    }
                    Failures.noSuchElement()
                    return
                }
            }

            else -> {
                // Every caseId not handled above lands here; the reader is stored and given the
                // controller's listener before onReaderAttached is called.
                val controller = receiver as VoiceReaderController
                val reader = value as VoiceReaderApi
                controller.reader = reader
                (reader as VoiceReaderClient).setListener(controller.readerListener)
                controller.onReaderAttached()
            }
        }
    }
}
