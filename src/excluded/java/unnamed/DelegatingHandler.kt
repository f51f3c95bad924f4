/*
 * Adapts one mutable target object to many roles: each method casts target to the type it needs,
 * so on a given instance only the methods that match target's actual type can be used. The roles
 * include velocity tracking on the shared INSTANCE, image plane accessors, an entry map kept in
 * step through save, replay and clear, result completion callbacks, handler registration into a
 * registry, and ad service lookups. It also decodes QR symbols: decode checks the size and calls
 * decodeMatrix, then retries once on the transposed matrix. A mismatched target makes the as casts
 * throw ClassCastException, while the VelocityTracker methods use as? and quietly do nothing.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Canvas
import android.media.Image
import android.view.MotionEvent
import android.view.VelocityTracker
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Collections
import java.util.UUID
import java.util.concurrent.TimeoutException

/**
 * target is not fixed to one type and may be reassigned, as startSession and
 * recycleVelocityTracker do; the no-argument constructor starts it as null.
 */
class DelegatingHandler(@JvmField var target: Any?) : InputSessionCallbacks, ByteBufferSource, EntryStore, BatchCheck,
    HasEventReporter, ToolbarHost, ResultCallback, VisibleItem, LabeledItem, dmj {

    constructor() : this(null)

    companion object {
        // INSTANCE is one shared object, so every caller of startSession and the velocity methods
        // on it works on the same tracker.
        @JvmField
        val INSTANCE = DelegatingHandler(null)

        @JvmStatic
        fun startSession() {
            // Call this before addMovement; until then INSTANCE's target is null, the tracker
            // methods do nothing and both velocity getters return 0.
            INSTANCE.target = VelocityTracker.obtain()
        }
    }

    fun addCallback(callback: Function1<*, *>) {
        val registry = target as HandlerRegistry
        // The handler is stored under whatever key the registry reports as current at the moment
        // of the call, and it is built with tag 1, where putEntry uses 0.
        val handler = ValueHandler(1.toByte())
        handler.value = callback
        SafePublication.fence()
        val key = registry.currentKey
        registry.handlers.put(key, handler)
    }

    fun recycleVelocityTracker() {
        val tracker = target as? VelocityTracker
        if (tracker != null) {
            tracker.recycle()
            // Clearing target after recycle makes later addMovement and computeVelocity calls
            // no-ops and makes the getters return 0 instead of touching a recycled tracker.
            target = null
        }
    }

    fun addObservedCallback(callback: Function1<*, *>) {
        val registry = target as HandlerRegistry
        val handler = CallbackHandler()
        handler.callback = callback
        // The task is given the handler before Bindings.create, and the resulting binding is
        // stored back on that same handler, so each refers to the other.
        val task = BindingTask(5.toByte())
        task.handler = handler
        SafePublication.fence()
        handler.binding = Bindings.create(task)
        SafePublication.fence()
        val key = registry.currentKey
        registry.handlers.put(key, handler)
    }

    /**
     * refreshState runs last, after the listener's tracker and flag have changed, and it runs even
     * when no listener is set.
     */
    override fun onHide() {
        val session = target as InputSession
        val listener = session.listener
        if (listener != null) {
            val controller = listener as InputSessionController
            controller.tracker.pause()
            controller.activeFlag.setState(null, false)
        }
        session.refreshState()
    }

    override val rowStride: Int
        get() = (target as Image.Plane).rowStride

    /**
     * Shares the instance lock with save and replay, so a clear cannot interleave with either of
     * them.
     */
    @Synchronized
    override fun clear() {
        (target as LinkedHashMap<*, *>).clear()
    }

    // True when every request passes the required-only check
    override suspend fun checkAll(list: ArrayList<*>): Boolean {
        // map runs every check before all() is evaluated, so a failing request does not stop the
        // rest; an empty list yields true.
        val results = list.map {
            val checker = target as PermissionChecker
            checker.owner.checker().check(it as CheckRequest, CheckScope.REQUIRED_ONLY) as CheckResult
        }
        return results.all { it.passed }
    }

    override val pixelStride: Int
        get() = (target as Image.Plane).pixelStride

    override fun getEventReporter(): EventReporter {
        return (target as com.yandex.payment.divkit.bind.e).b
    }

    override fun getTitle(): String {
        return (target as Resources).getString(R.string.button_log_in)
    }

    fun addMovement(event: MotionEvent) {
        val tracker = target as? VelocityTracker
        tracker?.addMovement(event)
    }

    override fun getLabelRes(): Int = 2132083425

    /**
     * The secondary feature is consulted only when the primary one reports disabled.
     */
    override fun isVisible(): Boolean =
        PrimaryFeature.INSTANCE.isEnabled() || SecondaryFeature.INSTANCE.isEnabled()

    /**
     * Builds three separate ContextBoundProvider objects over the same context and calls
     * buildSessionRegistry twice; only the first configured source is wrapped in CachedSource.
     */
    fun createRequestPipeline(): RequestPipeline {
        val context = (target as AdsDependencies).context
        val contextProvider = ContextBoundProvider(context, 7.toByte())
        val configuration = buildSessionRegistry()
        val cachedProvider = ContextBoundProvider(context, 7.toByte())
        val cachedSource = CachedSource(ConfiguredSource(configuration, cachedProvider))
        val secondConfiguration = buildSessionRegistry()
        val configuredProvider = ContextBoundProvider(context, 7.toByte())
        val configuredSource = ConfiguredSource(secondConfiguration, configuredProvider)
        return RequestPipeline(contextProvider, cachedSource, configuredSource, 29.toByte())
    }

    override fun getPlaneBuffer(): ByteBuffer {
        return (target as Image.Plane).buffer
    }

    fun computeVelocity(units: Int) {
        val tracker = target as? VelocityTracker
        // On the Android API, a units value of 1000 gives pixels per second; call this after the
        // movements are added and before reading getVelocityX or getVelocityY.
        tracker?.computeCurrentVelocity(units)
    }

    fun buildFlow(): ObservableSource {
        val accessor = OwnerAccessor(8.toByte())
        accessor.owner = this
        SafePublication.fence()
        val mapper = ValueMapper(29.toByte())
        val defaultMapper = FlowMappers.DEFAULT
        val policy = FlowPolicies.DEFAULT
        return ObservableSource(CombinedSource(accessor, mapper, defaultMapper, policy))
    }

    /**
     * Looks up or creates the service under the given string key; the factory differs from the one
     * in buildSessionRegistry only by its tag, 1 here and 0 there.
     */
    fun getEnvironmentController(): AdsEnvironment {
        val services = (target as AdsDependencies).services
        val factory = DependencyFactory(1.toByte())
        factory.owner = this
        SafePublication.fence()
        return services.getOrCreate("com.monetization.ads.core.initializer.EnvironmentController", factory) as AdsEnvironment
    }

    /**
     * Only a TimeoutException fails the completer; any other error completes it with an empty
     * list, so callers see success with no items.
     */
    override fun onFailure(error: Throwable) {
        val isTimeout = error is TimeoutException
        val completer = target as ResultCompleter<Any?>
        if (isTimeout) {
            completer.fail(error)
            return
        }
        completer.complete(Collections.EMPTY_LIST)
    }

    override fun onResume() {
        val session = target as InputSession
        session.inputView.setSuggestAccented(-1)
        val listener = session.listener
        if (listener != null) {
            val controller = listener as InputSessionController
            controller.tracker.resume()
            controller.activeFlag.setState(null, true)
        }
        session.refreshState()
    }

    override fun onSuccess(o: Any?) {
        // A null or non-List argument makes this cast throw; otherwise the items are copied into a
        // new ArrayList before completion.
        val list = o as List<*>
        val arrayList = ArrayList(list as Collection<Any?>)
        (target as ResultCompleter<Any?>).complete(arrayList)
    }

    /**
     * Decodes a square bit matrix; whichever attempt succeeds first supplies the result, and a
     * result from the transposed retry carries an extra j240 marker.
     */
    fun decode(matrix: sb6, map: Map<*, *>?): cmd? {
        val parser = ekl(5.toByte())
        val dimension = matrix.b
        // Sizes must be at least 21 and leave remainder 1 when divided by 4: 21 and 25 pass, while
        // 23 and 17 are rejected before any parsing.
        if (dimension < 21 || (dimension and 3) != 1) {
            throw lgm.a()
        }
        parser.c = matrix
        SafePublication.fence()
        // Errors from the first attempt are kept because they, not the retry's errors, are what
        // gets rethrown if both attempts fail.
        var formatError: lgm? = null
        var checksumError: i89? = null
        try {
            return decodeMatrix(parser, map)
        } catch (e: lgm) {
            formatError = e
        } catch (e: i89) {
            checksumError = e
        }
        // Retry with the matrix mirrored along its diagonal
        try {
            parser.V()
            parser.d = null
            parser.e = null
            parser.b = true
            parser.T()
            parser.S()
            val mirrored = parser.c as sb6
            // Visits each pair above the diagonal once, (x, y) with y > x, and acts only where the
            // two mirror cells differ, which exchanges their values; equal pairs are left as they
            // are.
            var x = 0
            while (x < mirrored.a) {
                val next = x + 1
                var y = next
                while (y < mirrored.b) {
                    if (mirrored.b(x, y) != mirrored.b(y, x)) {
                        mirrored.a(y, x)
                        mirrored.a(x, y)
                    }
                    y++
                }
                x = next
            }
            val result = decodeMatrix(parser, map)
            val metadata = j240()
            // Only retry results get this marker attached, which lets callers tell them apart from
            // first-attempt results.
            metadata.a = true
            SafePublication.fence()
            result!!.h = metadata
            return result
        } catch (e: lgm) {
            // A format error from the first attempt takes priority; otherwise the first attempt's
            // checksum error is rethrown, whichever error the retry raised.
            if (formatError != null) {
                throw formatError
            }
            throw checksumError!!
        } catch (e: i89) {
            if (formatError != null) {
                throw formatError
            }
            throw checksumError!!
        }
    }

    /**
     * Unmasks the matrix, reads its codewords in zigzag order, splits them back into
     * error-correction blocks, corrects each block, and then parses the data bits as a sequence of
     * mode segments into text.
     */
    @Throws(i89::class, lgm::class)
    fun decodeMatrix(parser: ekl, map: Map<*, *>?): cmd? {
        val version = parser.T()
        val ecLevel = parser.S().a
        val formatInfo = parser.S()
        val layoutVersion = parser.T()
        val mask = x48.F(8)[formatInfo.b]
        val bits = parser.c as sb6
        val dimension = bits.b
        // Remove the data mask
        for (row in 0 until dimension) {
            for (col in 0 until dimension) {
                if (aaa.a(mask, row, col)) {
                    bits.a(col, row)
                }
            }
        }
        // Mark the modules that carry no data
        val modules = layoutVersion.a * 4
        // The side length is 4·a + 17: an a of 1 gives 21 and an a of 7 gives 45, with
        // finderOffset 13 and 37 respectively.
        val size = modules + 17
        val totalCodewords = layoutVersion.d
        val functionPattern = sb6(size, size)
        // These three blocks cover the finder patterns together with their separators and format
        // areas: 9x9 at the top-left and 8x9 or 9x8 at the other two corners.
        functionPattern.k(0, 0, 9, 9)
        val finderOffset = modules + 9
        functionPattern.k(finderOffset, 0, 8, 9)
        functionPattern.k(0, finderOffset, 9, 8)
        val centers = layoutVersion.b
        val count = centers.size
        for (i in 0 until count) {
            val top = centers[i] - 2
            for (j in 0 until count) {
                // Skips the three center combinations that fall on finder patterns; with three
                // centers, 6 of the 9 combinations get a 5x5 block.
                if ((i != 0 || j != 0 && j != count - 1) && (i != count - 1 || j != 0)) {
                    functionPattern.k(centers[j] - 2, top, 5, 5)
                }
            }
        }
        // These are the timing row and column at index 6, running between the finder areas.
        functionPattern.k(6, 9, 1, modules)
        functionPattern.k(9, 6, modules, 1)
        // Only sizes whose a exceeds 6 reserve the two 6x3 version areas.
        if (layoutVersion.a > 6) {
            val versionOffset = modules + 6
            functionPattern.k(versionOffset, 0, 3, 6)
            functionPattern.k(0, versionOffset, 6, 3)
        }
        val codewords = ByteArray(totalCodewords)
        var column = dimension - 1
        val lastRow = column
        var readingUp = 1
        var resultOffset = 0
        var bitsRead = 0
        var currentByte = 0
        // Read the codewords in two-column strips, alternating direction
        while (column > 0) {
            // Column 6 is the vertical timing column, so from here on each strip shifts one column
            // left to step over it.
            if (column == 6) {
                column--
            }
            for (step in 0 until dimension) {
                // Strips alternate between going up from the last row and going down from row 0;
                // readingUp flips after each strip.
                val row = if (readingUp != 0) lastRow - step else step
                for (offset in 0 until 2) {
                    val col = column - offset
                    if (!functionPattern.b(col, row)) {
                        bitsRead++
                        currentByte = currentByte shl 1
                        if (bits.b(col, row)) {
                            currentByte = currentByte or 1
                        }
                        // Bits are packed most significant first, so reading 1,0,0,0,0,0,0,1
                        // stores the byte 0x81.
                        if (bitsRead == 8) {
                            codewords[resultOffset] = currentByte.toByte()
                            resultOffset++
                            bitsRead = 0
                            currentByte = 0
                        }
                    }
                }
            }
            readingUp = readingUp xor 1
            column -= 2
        }
        // A count that differs from the expected codeword total means the size and layout
        // disagree, so this is treated as a format error.
        if (resultOffset != totalCodewords) {
            throw lgm.a()
        }
        if (totalCodewords == version.d) {
            val ecBlocks = version.c[ecLevel.ordinal]
            val blockSpecs = ecBlocks.c as Array<nu5>
            val ecCodewords = ecBlocks.b
            var totalBlocks = 0
            for (spec in blockSpecs) {
                totalBlocks += spec.a
            }
            val blocks = arrayOfNulls<f37>(totalBlocks)
            var blockCount = 0
            // Each block holds its data bytes followed by ecCodewords error-correction bytes; for
            // example, two specs of two blocks each give four blocks.
            for (spec in blockSpecs) {
                var i = 0
                while (i < spec.a) {
                    val dataCount = spec.b
                    val blockCodewords = ByteArray(ecCodewords + dataCount)
                    val block = f37(1.toByte())
                    block.b = dataCount
                    block.c = blockCodewords
                    SafePublication.fence()
                    blocks[blockCount] = block
                    i++
                    blockCount++
                }
            }
            // Interleave the codewords back into their blocks
            val shorterLength = (blocks[0]!!.c as ByteArray).size
            // Finds the first block that is one byte longer. For example, with sizes 15, 15, 16,
            // 16 and 10 error-correction bytes, longerStart becomes 2 and data indices 0 to 4 are
            // filled round-robin across all four blocks.
            var longerStart = totalBlocks - 1
            while (longerStart >= 0 && (blocks[longerStart]!!.c as ByteArray).size != shorterLength) {
                longerStart--
            }
            longerStart++
            var dataIndex = shorterLength - ecCodewords
            var rawOffset = 0
            for (i in 0 until dataIndex) {
                var j = 0
                while (j < blockCount) {
                    (blocks[j]!!.c as ByteArray)[i] = codewords[rawOffset]
                    j++
                    rawOffset++
                }
            }
            // Only the longer blocks have an extra data byte at this index, so it is handed out to
            // them alone.
            var j = longerStart
            while (j < blockCount) {
                (blocks[j]!!.c as ByteArray)[dataIndex] = codewords[rawOffset]
                j++
                rawOffset++
            }
            val maxLength = (blocks[0]!!.c as ByteArray).size
            while (dataIndex < maxLength) {
                var k = 0
                while (k < blockCount) {
                    // Past the data region, the longer blocks' bytes sit one index further on; in
                    // the example, blocks 2 and 3 receive indices 6 to 15 while blocks 0 and 1
                    // receive 5 to 14.
                    val index = if (k < longerStart) dataIndex else dataIndex + 1
                    (blocks[k]!!.c as ByteArray)[index] = codewords[rawOffset]
                    k++
                    rawOffset++
                }
                dataIndex++
            }
            var totalData = 0
            for (i in 0 until totalBlocks) {
                totalData += blocks[i]!!.b
            }
            val resultBytes = ByteArray(totalData)
            var errorsCorrected = 0
            var resultIndex = 0
            // Correct errors in each block and collect the data codewords
            for (i in 0 until totalBlocks) {
                val block = blocks[i]!!
                val blockBytes = block.c as ByteArray
                val dataCount = block.b
                val length = blockBytes.size
                val ints = IntArray(length)
                for (n in 0 until length) {
                    ints[n] = blockBytes[n].toInt() and 0xff
                }
                val corrected: Int
                try {
                    // The count of error-correction bytes and the int copy go to target's y; its
                    // return value adds to errorsCorrected, and an lo50 is converted into a
                    // checksum error.
                    corrected = (target as iln).y(blockBytes.size - dataCount, ints)
                } catch (e: lo50) {
                    throw i89.a()
                }
                // Only the data part is copied back; the error-correction bytes are not needed
                // past this point.
                for (n in 0 until dataCount) {
                    blockBytes[n] = ints[n].toByte()
                }
                errorsCorrected += corrected
                var n = 0
                while (n < dataCount) {
                    resultBytes[resultIndex] = blockBytes[n]
                    n++
                    resultIndex++
                }
            }
            val source = vb6(resultBytes, 0.toByte())
            var fnc1First = false
            val text = StringBuilder(50)
            val segments = ArrayList<ByteArray>(1)
            var saSequence = -1
            var saParity = -1
            var fc1InEffect = false
            var fnc1Second = false
            var eci: d49? = null
            var symbology = 1
            try {
                while (true) {
                    val terminator = nmv.TERMINATOR
                    // Fewer than 4 remaining bits are treated as an implicit terminator rather
                    // than as an error.
                    val mode: nmv = if (source.e() < 4) {
                        terminator
                    } else {
                        when (source.z(4)) {
                            0 -> terminator
                            1 -> nmv.NUMERIC
                            2 -> nmv.ALPHANUMERIC
                            3 -> nmv.STRUCTURED_APPEND
                            4 -> nmv.BYTE
                            5 -> nmv.FNC1_FIRST_POSITION
                            7 -> nmv.ECI
                            8 -> nmv.KANJI
                            9 -> nmv.FNC1_SECOND_POSITION
                            13 -> nmv.HANZI
                            else -> throw IllegalArgumentException()
                        }
                    }
                    // Branches are chosen by the enum's ordinal, so reordering the constants of
                    // nmv would change which branch runs for each mode.
                    when (mode.ordinal) {
                        0 -> {
                        }

                        3 -> {
                            // Needs 16 bits for the two 8-bit structured append values; fewer bits
                            // is a format error.
                            if (source.e() < 16) {
                                throw lgm.a()
                            }
                            saSequence = source.z(8)
                            saParity = source.z(8)
                        }

                        5 -> {
                            val first = source.z(8)
                            val value: Int
                            // The prefix length sets the value width: 0x05 gives 5; 0x81 followed
                            // by 0x23 gives 0x123; a first byte matching 111xxxxx is rejected.
                            if ((first and 0x80) == 0) {
                                value = first and 0x7f
                            } else if ((first and 0xc0) == 128) {
                                value = ((first and 0x3f) shl 8) or source.z(8)
                            } else {
                                if ((first and 0xe0) != 192) {
                                    throw lgm.a()
                                }
                                value = ((first and 0x1f) shl 16) or source.z(16)
                            }
                            eci = d49.b(value)
                            if (eci == null) {
                                throw lgm.a()
                            }
                        }

                        7 -> {
                            fc1InEffect = true
                            fnc1First = true
                        }

                        8 -> {
                            fc1InEffect = true
                            fnc1Second = true
                        }

                        9 -> {
                            val subset = source.z(4)
                            val charCount = source.z(mode.a(version))
                            // The character count is read in every case, but text is appended only
                            // for subset 1.
                            if (subset == 1) {
                                uke.q(source, text, charCount)
                            }
                        }

                        else -> {
                            val charCount = source.z(mode.a(version))
                            when (mode.ordinal) {
                                1 -> uke.s(source, text, charCount)
                                2 -> uke.o(source, text, charCount, fc1InEffect)
                                4 -> uke.p(source, text, charCount, eci, segments, map)
                                6 -> uke.r(source, text, charCount)
                                else -> throw lgm.a()
                            }
                        }
                    }
                    if (mode == terminator) {
                        if (eci != null) {
                            // Symbology starts at 1 and is updated only at the terminator: with an
                            // ECI set it becomes 4, 6 or 2 depending on FNC1; without one it
                            // becomes 3 or 5 for FNC1.
                            symbology = if (fnc1First) 4 else if (fnc1Second) 6 else 2
                        } else if (fnc1First) {
                            symbology = 3
                        } else if (fnc1Second) {
                            symbology = 5
                        }
                        break
                    }
                }
            } catch (e: IllegalArgumentException) {
                // An unknown 4-bit indicator, such as 6, surfaces here as a format error.
                throw lgm.a()
            }
            val resultText = text.toString()
            // Byte segments are passed as null rather than as an empty list when none were
            // collected.
            val byteSegments = if (segments.isEmpty()) null else segments
            val ecLevelName = ecLevel.toString()
            val result = cmd(resultBytes, resultText, byteSegments, ecLevelName, saSequence, saParity, symbology)
            result.f = errorsCorrected
            return result
        }
        Failures.raise()
        return null
    }

    fun drawDot(canvas: Canvas) {
        val drawable = target as PulseDrawable
        // When the drawable has a non-zero width that differs from the width it was rendered at,
        // drawing is handed to the renderer's drawable instead.
        if (drawable.bounds.width() != 0 && drawable.renderedWidth != drawable.bounds.width()) {
            (drawable.renderer.value as DotRenderer).drawable.draw(canvas)
            return
        }
        val width: Float = drawable.bounds.width().toFloat()
        val quarter: Float = width / 4.0f
        // With a width of 40, a radius of 20 and a progress of 0.5, quarter is 10 and the drawn
        // radius is 15, centered at (20, 15); a radius below quarter stays at quarter.
        val radius: Float = Math.max(drawable.radius - quarter, 0.0f) * drawable.progress + quarter
        canvas.drawCircle(width / 2.0f, radius, radius, drawable.paint)
    }

    fun buildSessionRegistry(): AdsConfigurationSource {
        val services = (target as AdsDependencies).services
        val factory = DependencyFactory(0.toByte())
        factory.owner = this
        SafePublication.fence()
        return services.getOrCreate("com.monetization.ads.core.configuration.SdkConfigurationProvider", factory) as AdsConfigurationSource
    }

    override fun save(o: Any?) {
        val change = o as EntryChange?
        synchronized(this) {
            // A repeated EntryAdded with an existing id replaces the value while keeping its
            // original map position; removing an unknown id changes nothing.
            if (change is EntryAdded) {
                (target as LinkedHashMap<Any?, Any?>)[change.entry.id] = change.entry
            } else {
                // A null change or any other change type throws, since it is neither an add nor a
                // remove.
                if (change !is EntryRemoved) {
                    throw UnexpectedBranchException(0)
                }
                (target as LinkedHashMap<Any?, Any?>).remove(change.entry.id)
            }
        }
    }

    fun getVelocityX(): Float = (target as? VelocityTracker)?.xVelocity ?: 0f

    override fun u(algorithm: String): Any? {
        // Providers are tried in this order, and names that are not installed are left out.
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val list = ArrayList<Provider>()

        for (name in names) {
            val provider = Security.getProvider(name)
            if (provider != null) {
                list.add(provider)
            }
        }

        var exception: Exception? = null

        for (provider in list) {
            try {
                // The first provider for which target's u succeeds wins; later providers are not
                // tried.
                return (target as dnj).u(algorithm, provider)
            } catch (e: Exception) {
                // Only the first failure is kept, and it becomes the cause of the final exception.
                if (exception == null) {
                    exception = e
                }
            }
        }

        // When none of the providers is installed, the loop does nothing and the exception has a
        // null cause.
        throw GeneralSecurityException("No good Provider found.", exception)
    }

    fun getVelocityY(): Float {
        return (target as? VelocityTracker)?.yVelocity ?: 0f
    }

    fun putEntry(b: Any?) {
        val registry = target as HandlerRegistry
        // Built with tag 0, whereas addCallback uses 1; the value is stored under the registry's
        // current key.
        val handler = ValueHandler(0.toByte())
        handler.value = b
        SafePublication.fence()
        val key = registry.currentKey
        registry.handlers.put(key, handler)
    }

    fun showCreateDialog(forceShow: Boolean) {
        val navigator = target as DialogNavigator
        // Each call creates a fresh random session id, so repeated dialogs never share one.
        val sessionId = UUID.randomUUID().toString()
        val spec = SessionSpec(
            18.toByte(),
            SessionKind.DEDICATED,
            sessionId,
            false
        )
        val tier = PlanTier.PRO
        navigator.navigate(DialogRequest(spec, null, DialogAction.CREATE_DIALOG, tier, forceShow, 8))
    }

    @Synchronized
    override fun replay(visitor: ChangeVisitor) {
        // Walks the map in insertion order, so the visitor receives the EntryAdded events in the
        // order the ids were first added.
        for (entry in (target as LinkedHashMap<*, *>).values) {
            visitor.invoke(EntryAdded(entry as StoredEntry))
        }
    }
}
