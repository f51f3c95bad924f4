/*
 * Bridges directive events to DirectiveObserver instances. Each incoming byte array is parsed into
 * a Directive and dropped if parsing yields null. Started, handled and completed events are posted
 * to the main looper and fanned out to every observer there. addDirectiveToSequence buffers
 * directives under a lock until onDirectivesSequenceStarted hands observers a snapshot and empties
 * the buffer. A tts_play_placeholder in a started sequence sets hasPlaceholder on the observer's
 * KeyHit, and its completion with a known result calls onPlaceholder.
 */
package com.yandex.io
import kotlinx.coroutines.CoroutineScope

import android.os.Handler
import android.os.Looper

import com.yandex.android.common.logger.Log

import java.util.concurrent.ConcurrentLinkedQueue

import ru.yandex.quasar.protobuf.Directive

import unnamed.ConfigHolder8
import unnamed.ConfigurationUtils
import unnamed.CoroutineContext2
import unnamed.CoroutineLauncher2
import unnamed.DirectiveObserver
import unnamed.DirectiveResult
import unnamed.EventTask
import unnamed.KeyHit
import unnamed.LogAction
import unnamed.ObserverHost
import unnamed.ObserverNotifier
import unnamed.PlaceholderSequenceAction

open class JniDirectiveObservable : ObserverHost {
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * A concurrent queue lets observers be added or removed from any thread while the main thread
     * iterates it, without a ConcurrentModificationException.
     */
    private val mObservers: ConcurrentLinkedQueue<DirectiveObserver> = ConcurrentLinkedQueue()
    /**
     * Guarded by mDirectivesSequenceLock; filled by addDirectiveToSequence and emptied on each
     * sequence start.
     */
    private val mDirectivesSequence: MutableList<Directive> = ArrayList()
    private val mDirectivesSequenceLock = Any()

    override fun addObserver(observer: DirectiveObserver) {
        mObservers.add(observer)
    }

    override fun removeObserver(observer: DirectiveObserver) {
        mObservers.remove(observer)
    }

    override fun register() {
        nativeRegister()
    }

    override fun reset() {
        nativeReset()
    }

    private fun onDirectivesSequenceStarted() {
        logd { "onDirectivesSequenceStarted: $mDirectivesSequence" }

        // Copying and clearing inside one lock means each directive lands in exactly one snapshot,
        // neither lost nor repeated, even when additions race with the start.
        val directivesSequenceCopy: List<Directive> = synchronized(mDirectivesSequenceLock) {
            ArrayList(mDirectivesSequence).also {
                mDirectivesSequence.clear()
            }
        }

        mainHandler.post { notifyObserversSequenceStarted(directivesSequenceCopy) }
    }

    /**
     * Results outside 0..2 map to null, and dispatchDirectiveCompleted then does nothing. For
     * example, result 1 becomes FAIL and still triggers onPlaceholder for a placeholder directive.
     */
    private fun onDirectiveCompleted(data: ByteArray, result: Int) {
        val directiveResolution = resultFromInteger(result)

        notifyDecoded(data) { observer, directive ->
            dispatchDirectiveCompleted(directiveResolution, observer, directive)
        }
    }

    private fun onDirectiveStarted(data: ByteArray) = notifyDecoded(data, EventTask(1))

    private fun onDirectiveHandled(data: ByteArray) = notifyDecoded(data, EventTask(1))

    private fun onAfterSequenceChange() {
        mainHandler.post { notifyObserversAfterSequenceChange() }
    }

    private fun onDialogChannelIsIdle() {
        mainHandler.post { notifyObserversDialogIdle() }
    }

    private fun notifyObserversDecoded(dispatcher: ObserverNotifier, directive: Directive) {
        for (observer in mObservers) {
            dispatcher.notifyObserver(observer, directive)
        }
    }

    private fun notifyObserversAfterSequenceChange() {
        for (observer in mObservers) {
            observer.onAfterSequenceChange()
        }
    }

    private fun notifyObserversDialogIdle() {
        for (observer in mObservers) {
            observer.onDialogChannelIsIdle()
        }
    }

    private fun notifyObserversSequenceStarted(sequence: List<Directive>) {
        for (observer in mObservers) {
            // Every observer must be a ConfigHolder8, or this cast throws on the main thread.
            val handler = (observer as ConfigHolder8).errorReporter

            if (Log.isEnabled()) {
                sequence.map { directive -> directive.name }.toString()
            }

            // A TTS placeholder in the sequence is remembered until its completion arrives
            if (!handler.suppressed) {
                // Only the first placeholder matters, so the scan stops there; a suppressed
                // handler skips the scan entirely.
                for (directive in sequence) {
                    if (directive.name == "tts_play_placeholder") {
                        (handler.keyHit as KeyHit).hasPlaceholder = true
                        break
                    }
                }
            }

            CoroutineLauncher2.launch(handler.scope as CoroutineScope, handler.context as CoroutineContext2,
                null, PlaceholderSequenceAction(handler, sequence, null, 17), 2)
        }
    }

    private fun addDirectiveToSequence(data: ByteArray) {
        // Unparseable data is ignored, so it never enters the sequence.
        val directive = ConfigurationUtils.parseDirective(data) ?: return

        synchronized(mDirectivesSequenceLock) {
            mDirectivesSequence.add(directive)

            logd { "addDirectiveToSequence: $directive, seq: $mDirectivesSequence" }
        }
    }

    private fun notifyDecoded(data: ByteArray, dispatcher: ObserverNotifier) {
        val directive = ConfigurationUtils.parseDirective(data) ?: return

        // Posting to the main looper makes observers run on the main thread no matter which thread
        // delivers the data.
        mainHandler.post { notifyObserversDecoded(dispatcher, directive) }
    }

    private external fun nativeRegister()
    private external fun nativeReset()

    companion object {
        private const val TAG = "JniDirectiveObservable"

        @JvmStatic
        fun create(): ObserverHost = JniDirectiveObservable()

        private fun resultFromInteger(result: Int): DirectiveResult? {
            return when (result) {
                0 -> DirectiveResult.SUCCESS
                1 -> DirectiveResult.FAIL
                2 -> DirectiveResult.CANCELED
                else -> null
            }
        }

        // Taking a lambda means the message string is built only when logging is enabled.
        private fun logd(logAction: LogAction) {
            if (Log.isEnabled()) {
                logAction.invoke()
            }
        }

        private fun dispatchDirectiveCompleted(result: DirectiveResult?, observer: DirectiveObserver, directive: Directive) {
            if (result != null) {
                val handler = (observer as ConfigHolder8).errorReporter
                if (!handler.suppressed && directive.name == "tts_play_placeholder") {
                    (handler.keyHit as KeyHit).onPlaceholder()
                }
            }
        }
    }
}
