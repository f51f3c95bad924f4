/*
 * Copies bytes from a readable channel into the writer scope's channel through a buffer borrowed
 * from BufferPools.byteArrays, and runs as a resumable state machine. Each pass checks whether the
 * source is closed for read, reads what is available, writes that chunk fully, adds it to a
 * running total and calls the progress callback with the total and the length. The length is
 * limit, or -1 when limit is null. Before each suspending call every live local is saved into
 * fields and the state label is set, so invokeSuspend can rebuild them on resume. When the source
 * closes, the target is closed too, and the buffer goes back to the pool on every exit that does
 * not suspend.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class ChunkReadCoroutine(
    private val limit: Long?,
    private val reader: ReadableChannel,
    private val maxBytes: ProgressCallback,
    completion: CoroutineContinuation
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields carry the loop's locals across suspensions, and they are read back only for the
     * label stored in state.
     */
    private var current: Any? = null
    private var state: Byte = 0
    private var currentReader: ReadableChannel? = null
    private var progressCallback: ProgressCallback? = null
    private var bufferHandle: Any? = null
    private var bytes: ByteArray? = null
    private var contentLength: Long = 0
    private var total: Long = 0
    private var chunkSize: Int = 0
    private var coroutineScope: Any? = null

    /**
     * Each start gets a fresh instance with the same limit, reader and callback, so one run's
     * saved state never leaks into another; value becomes the writer scope.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = ChunkReadCoroutine(limit, reader, maxBytes, completion)
        coroutine.coroutineScope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ChannelWriterScope?, p2 as CoroutineContinuation) as ChunkReadCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSignals.COROUTINE_SUSPENDED
        val label = state.toInt()
        // Any label outside 0 to 4 is reported through Errors.illegalState and yields null.
        if (label < 0 || label > 4) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (label == 4) {
            // before the last report the scope slot took the pool and the current slot the buffer
            val handle = current
            val pool = coroutineScope as BufferPool
            try {
                // A failed final progress report still returns the buffer to the pool before the
                // error is rethrown.
                ResultUtils.throwOnFailure(value)
            } catch (e: Throwable) {
                pool.recycle(handle)
                throw e
            }
            pool.recycle(handle)
            return Unit
        }
        val scope: ChannelWriterScope
        val pool: BufferPool
        val handle: Any?
        if (label == 0) {
            // On a fresh start a failure value is thrown before any buffer is borrowed, so nothing
            // needs recycling; a resume instead reloads the pool and handle saved in fields.
            ResultUtils.throwOnFailure(value)
            scope = coroutineScope as ChannelWriterScope
            val arrays = BufferPools.byteArrays
            pool = arrays
            handle = arrays.borrow()
        } else {
            handle = bufferHandle
            pool = current as BufferPool
            scope = coroutineScope as ChannelWriterScope
        }
        try {
            val buffer: ByteArray
            val length: Long
            val callback: ProgressCallback
            var source: ReadableChannel
            var read: Long
            var chunk = 0
            // 1: a read has finished, 2: a write has finished, 3: the channel is checked again
            var step: Int
            if (label == 0) {
                buffer = handle as ByteArray
                length = limit ?: -1L
                source = reader
                callback = maxBytes
                read = 0L
                // Starting at step 3 makes the closed-for-read check the first action, so a source
                // that is already closed is never read.
                step = 3
            } else {
                // Only a resume after writeFully needs the saved chunk size, which step 2 adds to
                // the total; after a read the count arrives in value instead.
                if (label == 2) {
                    chunk = chunkSize
                }
                read = total
                length = contentLength
                buffer = bytes!!
                callback = progressCallback!!
                source = currentReader!!
                // A failed resume throws inside the try, so the borrowed buffer is still recycled.
                ResultUtils.throwOnFailure(value)
                step = label
            }
            var result: Any? = value
            loop@ while (true) {
                when (step) {
                    3 -> {
                        val channel = source as BufferedByteChannel
                        if (channel.isClosedForRead()) {
                            break@loop
                        }
                        coroutineScope = scope
                        current = pool
                        currentReader = channel
                        progressCallback = callback
                        bufferHandle = handle
                        bytes = buffer
                        contentLength = length
                        total = read
                        // State 1 means that on resume value holds the byte count returned by
                        // readAvailable.
                        state = 1
                        result = channel.readAvailable(buffer, 0, buffer.size, this)
                        if (result === suspended) {
                            return suspended
                        }
                        source = channel
                        step = 1
                    }
                    1 -> {
                        // For example, readAvailable returning 100 gives a chunk of 100, which is
                        // written before the total grows by 100.
                        chunk = (result as Number).toInt()
                        val target = scope.channel
                        coroutineScope = scope
                        current = pool
                        currentReader = source
                        progressCallback = callback
                        bufferHandle = handle
                        bytes = buffer
                        contentLength = length
                        total = read
                        chunkSize = chunk
                        state = 2
                        if (target.writeFully(buffer, chunk, this) === suspended) {
                            return suspended
                        }
                        step = 2
                    }
                    else -> {
                        // The total counts only bytes already written, so chunks of 100 and then
                        // 50 report 100 and then 150.
                        read += chunk.toLong()
                        coroutineScope = scope
                        current = pool
                        currentReader = source
                        progressCallback = callback
                        bufferHandle = handle
                        bytes = buffer
                        contentLength = length
                        total = read
                        state = 3
                        if (callback.invoke(read, length, this) === suspended) {
                            return suspended
                        }
                        step = 3
                    }
                }
            }
            // The loop is left only by the closed-for-read break, and the target is then closed
            // with whatever closedCause the source reports.
            val drained = source as BufferedByteChannel
            val error = drained.closedCause()
            scope.channel.close(error)
            // An empty source with no close cause still gets one progress report, (0, length),
            // because the loop may never have called the callback.
            if (error == null && read == 0L) {
                // The other saved references are dropped because state 4 needs only the pool and
                // the buffer handle to recycle on resume.
                coroutineScope = pool
                current = handle
                currentReader = null
                progressCallback = null
                bufferHandle = null
                bytes = null
                state = 4
                if (callback.invoke(read, length, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            pool.recycle(handle)
            throw e
        }
        pool.recycle(handle)
        return Unit
    }
}
