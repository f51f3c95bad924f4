/*
 * Records microphone audio on whichever thread runs it and hands each chunk to onChunk as separate
 * per-channel byte arrays. run() first builds an AudioRecord from config, picks an input device of
 * the configured type and allocates one direct buffer sized from config. It then starts capture,
 * retrying once, and reads in a loop for as long as isRecording stays true, so every lateinit
 * field must be set before run() is called. Start failures and split failures go to listeners
 * under a lock on this, other errors are sent through dispatch, and the AudioRecord is released
 * when run() ends.
 */
package unnamed

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Captures audio from a microphone using [AudioRecord] API.
 */
class AudioRecorder(tag: Byte) : RecorderBase(tag), Runnable {
    lateinit var audioManager: AudioManager
    lateinit var config: AudioConfig
    lateinit var onChunk: ChunkConsumer
    lateinit var chunkSplitter: AudioChunkSplitter
    lateinit var audioRecord: AudioRecord
    /**
     * A single direct buffer reused for every read: its limit is set to the number of bytes read
     * and it is cleared after each chunk.
     */
    lateinit var audioBuffer: ByteBuffer
    /**
     * The read loop runs only while this is true; it is cleared here when a chunk cannot be split,
     * and because it is atomic another thread can also clear it to end the loop.
     */
    lateinit var isRecording: AtomicBoolean

    /**
     * Builds the [AudioRecord] from [config] and allocates the read buffer.
     */
    private fun configureAudioRecord() {
        val audioSource = config.audioSource
        val encoding = config.encoding
        val sampleRate = config.sampleRate
        val bufferSizeInBytes = config.bufferSizeInBytes

        val audioRecordBuilder = AudioRecord.Builder()
            .setAudioSource(audioSource)
            .setAudioFormat(
                AudioFormat.Builder()
                    .setEncoding(encoding)
                    .setSampleRate(sampleRate)
                    .run {
                        // Chooses between an index-based channel mask and a positional one; only
                        // one of the two masks is applied.
                        if (config.useChannelIndexMask) {
                            setChannelIndexMask(config.channelIndexMask)
                        } else {
                            setChannelMask(config.channelMask)
                        }
                    }
                    .build(),
            )
        // An explicit size from config is passed to the builder only when present; otherwise the
        // builder's default is used.
        if (bufferSizeInBytes != null) {
            audioRecordBuilder.setBufferSizeInBytes(bufferSizeInBytes)
        }
        audioRecord = audioRecordBuilder.build()

        // Set input device preference if specified
        val typeInput = config.deviceType
        val address = config.preferredDeviceAddress

        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)
            .filter { typeInput == it.type }

        // Prefers the device of the configured type whose address matches, then the first device
        // of that type; if no input device has that type, no preference is set.
        val preferredInput = address?.let {
            // Try to find the specific device by address
            devices.find { it.address == address } ?: devices.firstOrNull()
        } ?: devices.firstOrNull()

        preferredInput?.let { audioRecord.setPreferredDevice(it) }

        // Calculate buffer size with minimum constraints
        val chunkDurationMs = config.chunkDurationMs
        // Size priority is chunk duration first, then the explicit buffer size, then the system
        // minimum. For example, 48000 Hz, 20 ms, 2 channels and 2 bytes per sample give 960
        // samples and 3840 bytes.
        val finalBufferSize = when {
            // Calculate bytes for the requested duration
            chunkDurationMs != null -> {
                val durationMs = chunkDurationMs

                // A non-positive duration is reported through Failures and the method returns
                // before audioBuffer is allocated.
                if (durationMs <= 0) {
                    Failures.invalidArgument("chunkDurationMs must be positive: $durationMs")
                    return
                }

                val bytesPerSample = audioRecord.audioFormat.bytesPerSample()
                if (bytesPerSample == null) {
                    Failures.invalidFormat("Unsupported audio format: ${audioRecord.audioFormat}")
                    return
                }

                // Widened to Long so that the rate times the duration cannot overflow Int; the
                // division truncates, for example 44100 Hz at 10 ms gives 441.
                val samplesPerChunk = audioRecord.sampleRate.toLong() * durationMs / 1000L

                val calculated = samplesPerChunk
                    .coerceAtLeast(1)
                    .times(audioRecord.channelCount)
                    .times(bytesPerSample)
                    .also { calculatedBytes ->
                        // Handle potential overflow
                        if (calculatedBytes > Int.MAX_VALUE) {
                            // Thrown out of configureAudioRecord; run's catch turns it into an
                            // ErrorEvent.
                            throw IllegalStateException(
                                "Chunk of $durationMs ms is too large: $calculatedBytes bytes",
                            )
                        }
                    }

                calculated.toInt()
            }
            // Use explicitly provided buffer size
            bufferSizeInBytes != null -> bufferSizeInBytes
            // Fall back to system minimum
            else -> {
                // The minimum is queried for mono and then scaled by the actual channel count.
                val systemMinimum = AudioRecord.getMinBufferSize(
                    audioRecord.sampleRate,
                    AudioFormat.CHANNEL_IN_MONO,
                    audioRecord.audioFormat,
                ) * audioRecord.channelCount
                systemMinimum
            }
        }

        audioBuffer = ByteBuffer.allocateDirect(finalBufferSize)
    }

    /**
     * Reads audio while recording, splits every chunk into channels and passes them to [onChunk].
     */
    private fun readAudioLoop() {
        while (isRecording.get()) {
            val localAudioRecord = audioRecord
            val buffer = audioBuffer

            // The buffer position is left unchanged by this read, so the data starts at index 0,
            // which is why the limit below equals the byte count and absolute get(i) reads it.
            val read = localAudioRecord.read(buffer, buffer.capacity())

            // A zero-byte read matches no branch, so the loop simply reads again without touching
            // the buffer.
            when {
                // Data was read: split it into channels
                read > 0 -> {
                    audioBuffer.limit(read)
                    val chunk = audioBuffer
                    val encoding = config.encoding

                    val result: RecorderResult<List<AudioChannelData>, CaptureError> = try {
                        val remaining = chunk.remaining()
                        val channelCount = config.channelCount
                        // Per-channel buffers are reused while the chunk layout stays the same
                        var channelBuffers = chunkSplitter.channelBuffers as Array<ByteArray>?
                        if (channelBuffers == null ||
                            channelBuffers.size != channelCount ||
                            channelBuffers[0].size != remaining / channelCount
                        ) {
                            channelBuffers = Array(channelCount) { ByteArray(remaining / channelCount) }
                            chunkSplitter.channelBuffers = channelBuffers
                        }

                        val bytesPerSample = encoding.bytesPerSample()
                        if (bytesPerSample != null) {
                            // De-interleave the samples into their channels
                            for (i in 0 until remaining) {
                                // Interleaved layout: for 2 channels and 2 bytes per sample, i = 5
                                // gives channel 0, byte offset 1 and frame 1, so it lands at index
                                // 3 of channel 0.
                                val channel = i / bytesPerSample % channelCount
                                val byteOffset = i % bytesPerSample
                                val frame = i / (channelCount * bytesPerSample)
                                channelBuffers[channel][frame * bytesPerSample + byteOffset] = chunk.get(i)
                            }

                            val channels = ArrayList<AudioChannelData>(channelBuffers.size)
                            for (index in channelBuffers.indices) {
                                val data = channelBuffers[index]
                                // The channel at this index may have no config, in which case a
                                // default is built.
                                var channelConfig = config.channels[index]
                                if (channelConfig == null) {
                                    // Channels without their own config are indexed raw microphone input
                                    channelConfig = ChannelConfig()
                                    channelConfig.type = AudioInputChannelType.AUDIO_INPUT_CHANNEL_TYPE_RAW_MIC
                                    channelConfig.naming = IndexedNaming
                                    channelConfig.enabled = true
                                    Instances.created()
                                }

                                // Indexed naming yields names such as "channel_0", while NoNaming
                                // leaves the name null.
                                val name = when (channelConfig.naming) {
                                    is IndexedNaming -> "channel_$index"
                                    is NoNaming -> null
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                val channelData = AudioChannelData()
                                channelData.name = name
                                channelData.type = channelConfig.type
                                channelData.sampleRate = config.sampleRate
                                channelData.enabled = channelConfig.enabled
                                channelData.data = data
                                channelData.format = AudioDataFormat.Pcm
                                Instances.created()
                                channels.add(channelData)
                            }
                            Success(channels)
                        } else {
                            Failure(CaptureErrorMessage("$encoding is not supported"))
                        }
                    } catch (e: Exception) {
                        (chunkSplitter.logger as ErrorLogger).log("AudioRecorder", "Failed to split audio: ", e)
                        Failure(CaptureErrorMessage(e.message ?: ""))
                    }

                    when (result) {
                        // If splitting fails, stop recording and report
                        is Failure -> {
                            // Clearing the flag ends the loop at its next check; the buffer is
                            // still cleared before that happens.
                            isRecording.set(false)
                            synchronized(this) {
                                listeners.forEach { listener ->
                                    listener.get()?.onError(result.error)
                                }
                            }
                        }
                        is Success -> onChunk.invoke(result.value)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // Clear the buffer for the next read
                    audioBuffer.clear()
                }
                // A negative result is a read error: report it and stop
                read < 0 -> {
                    // A negative read is an AudioRecord error code, sent as an event, and the loop
                    // exits at once without clearing the buffer.
                    val event = ReadErrorEvent(21.toByte())
                    event.code = read
                    Instances.created()
                    dispatch(event)
                    break
                }
            }
        }
    }

    /**
     * Starts recording and waits for the [AudioRecord] to enter the recording state.
     */
    private fun startCapture(): RecorderResult<Unit, CaptureError> {
        // Returns at once if the AudioRecord is already recording. Otherwise the loop makes at
        // most two start attempts: after the first one fails, timeWaited becomes 100 and the
        // thread sleeps 100 ms, and after the second one fails, timeWaited becomes 200 and the
        // loop exits with a Failure.
        if (audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
            return Success(Unit)
        }

        var timeWaited = 0L
        val timeout = 100L

        // Start recording and wait for it to actually start
        while (timeWaited <= timeout) {
            audioRecord.startRecording()

            if (audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                return Success(Unit)
            }

            timeWaited += timeout
            if (timeWaited <= timeout) Thread.sleep(timeout)
        }

        return Failure(CaptureErrorMessage("Failed to start recording in $timeout ms"))
    }

    /**
     * Configures and starts the recording, then reads audio until recording stops.
     */
    override fun run() {
        // The order matters: configure, then start, then complete each listener's future with its
        // value, and only then block in the read loop. If the start fails, listeners get onError
        // and no reading happens.
        try {
            // Initialize AudioRecord and set preferred device
            configureAudioRecord()

            val start = startCapture()
            when (start) {
                is Failure -> {
                    synchronized(this) {
                        listeners.forEach { listener ->
                            listener.get()?.onError(start.error)
                        }
                    }
                }
                else -> {
                    synchronized(this) {
                        listeners.forEach { listener ->
                            val callback = listener.get() ?: return@forEach
                            callback.future.complete(Success(callback.value))
                        }
                    }

                    // Read the audio in chunks
                    readAudioLoop()
                }
            }
        } catch (e: Throwable) {
            try {
                val event = ErrorEvent(5.toByte())
                event.error = e
                Instances.created()
                dispatch(event)
            } finally {
                // Ensure AudioRecord is always released
                if (::audioRecord.isInitialized) {
                    audioRecord.release()
                }
            }
            return
        }
        if (::audioRecord.isInitialized) {
            audioRecord.release()
        }
    }
}
