/*
 * Dispatches events by the kind byte. Kind 0 treats owner as an audio recorder and starts or stops
 * a reader thread over its AudioRecord. Any other kind forwards location or timezone changes to a
 * provider obtained from owner. Both paths return Unit when an event is handled and null for an
 * unrecognized event.
 */
package unnamed

import android.media.AudioRecord
import com.yandex.android.common.logger.Log
import com.yandex.io.JniLocationProvider

class DeviceCommandHandler(@JvmField val kind: Byte, @JvmField val owner: Any) : EventHandler {

    override fun handle(event: Event?, context: HandlerContext?): Any? {
        if (kind.toInt() == 0) {
            val command = event as AudioCommand?

            val recorder = owner as AudioRecorder
            if (command == StartRecording) {
                // Locking the recorder keeps start and stop from overlapping, so the null check on
                // readerThread and its assignment cannot interleave with a stop.
                synchronized(recorder) {
                    val record: AudioRecord? = recorder.openRecord()
                    if (record != null) {
                        val state = recorder.state
                        if (state.readerThread as AudioReaderThread? == null) {
                            val reader: Thread = AudioReaderThread(state, record)
                            // 10 is Thread.MAX_PRIORITY, so the audio reader gets precedence over
                            // normal-priority threads.
                            reader.priority = 10
                            reader.start()
                            state.readerThread = reader
                        }
                    }
                }
            } else {
                // Any event other than StartRecording or StopRecording reaches noWhenBranchMatched
                // and returns null without touching the recorder.
                if (command != StopRecording) {
                    Checks.noWhenBranchMatched()
                    return null
                }
                synchronized(recorder) {
                    val state = recorder.state
                    val thread = state.readerThread as AudioReaderThread?
                    if (thread != null) {
                        if (Log.a()) {
                            thread.toString()
                        }
                        // Clearing running is the only signal sent to the reader, and this method
                        // does not wait for the thread to finish.
                        thread.running = false
                    }

                    // The slot is cleared even when no reader existed, so a later StartRecording
                    // creates a new thread.
                    state.readerThread = null
                    val record = recorder.record
                    if (record != null) {
                        // The record is stopped before it is released, and the field is then
                        // nulled so later reads of recorder.record see null rather than a released
                        // instance.
                        record.stop()
                        record.release()
                    }
                    recorder.record = null
                }
            }

            return Unit
        } else {
            val locationEvent = event as LocationEvent?

            val locationProvider = (owner as InstanceProvider).get() as JniLocationProvider
            if (locationEvent is LocationChanged) {
                locationProvider.setLocation(locationEvent.location)
            } else {
                if (locationEvent !is TimezoneChanged) {
                    Checks.noWhenBranchMatched()
                    return null
                }
                locationProvider.setTimezone(locationEvent.timezone, locationEvent.offset)
            }

            return Unit
        }
    }
}
