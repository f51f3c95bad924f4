package unnamed

import android.content.Context
import android.content.Intent
import android.media.Image
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.io.Serializable
import java.nio.Buffer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.security.DigestException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import org.json.JSONObject

/**
 * Abstract base whose subclasses supply get(); configure accepts a key and a callback, but in this
 * base it ignores both and returns the same instance, so calls can be chained.
 */
abstract class EnvHelpers {
    abstract fun get(): Any?
    open fun configure(key: String, function: (Any?) -> Unit): EnvHelpers { return this }

    companion object {

    /**
     * Decides by ordinal rather than by named constants: ordinal 0 is the initial state, ordinals
     * 1 and 2 are not, and any other ordinal goes to Checks.noWhenBranch, giving false if that
     * call returns. Reordering StateKind's constants changes the answer.
     */
    @JvmStatic
    fun StateKind.isInitialState(): Boolean {
        when (ordinal) {
            0 -> {
                return true
            }

            1, 2 -> {
                return false
            }

            else -> {
                Checks.noWhenBranch()
                return false
            }
        }
    }

    /**
     * Suspends until a composition built from spec is ready, then loads its images and fonts
     * before returning it. createTask gets allowDeferred false here, so a deferred spec reaches
     * Throwers.notImplemented instead of quietly yielding null. A null task is reported through
     * SpecErrors.fail and the call returns null. imagesFolder, fontsFolder and fontExtension are
     * used only by the image and font loading tasks.
     */
    @JvmStatic
    suspend fun loadComposition(
        context: Context,
        spec: CompositionSpec,
        imagesFolder: String?,
        fontsFolder: String?,
        fontExtension: String?,
        cacheKey: String,
    ): Composition? {
        val task = createTask(context, spec, cacheKey, false)
        if (task == null) {
            SpecErrors.fail(spec, "Unable to create parsing task for ", ".")
            return null
        }
        // Suspends until the task reports a result or a failure.
        val composition = suspendCancellableCoroutine<Any?> { continuation ->
            val listener = TaskListener(0.toByte())
            listener.continuation = continuation
            ObjectHooks.onConstructed()
            task.addListener(listener)
            val failureListener = TaskListener(1.toByte())
            failureListener.continuation = continuation
            ObjectHooks.onConstructed()
            task.addFailureListener(failureListener)
        } as Composition
        // The cast on the resumed value throws ClassCastException when the continuation was
        // resumed with anything other than a Composition. Image loading runs on the io dispatcher
        // and only when the composition lists images, so an empty image map costs no dispatcher
        // switch.
        if (!composition.images.isEmpty()) {
            Coroutines.withContext(
                BackgroundDispatchers.io,
                ImageLoadingTask(composition, context, imagesFolder, null, 9.toByte()),
            )
        }
        // Fonts are loaded after images, one withContext after the other; both have returned
        // before the composition is handed back, so callers receive it only once both loaders are
        // done.
        if (!composition.fonts.isEmpty()) {
            Coroutines.withContext(
                BackgroundDispatchers.io,
                FontLoadingTask(composition, context, fontsFolder, fontExtension, null, 28.toByte()),
            )
        }
        return composition
    }

    /**
     * Turns a spec into a composition task, choosing the loader by the spec's runtime type. When
     * cacheKey equals the default sentinel string, a key is derived from the spec: raw resources
     * use CompositionFactory.rawResCacheKey, URLs become "url_" plus the URL, assets "asset_" plus
     * the asset name, and JSON strings the decimal hashCode of the JSON text; any other key is
     * used unchanged. allowDeferred makes a deferred spec return null without calling
     * Throwers.notImplemented. Content specs and unknown spec types end in a thrower call and
     * return null if that call returns.
     */
    @JvmStatic
    fun createTask(context: Context, spec: CompositionSpec, cacheKey: String, allowDeferred: Boolean): CompositionTask? {
        // Reassigned only in the JSON branch, where the sentinel is replaced by the hash key
        // before the loader and the cache lookup both receive it, so the two always agree.
        var cacheKey = cacheKey
        if (spec is RawResSpec) {
            if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                val resId = spec.resId
                return CompositionFactory.fromRawRes(context, resId, CompositionFactory.rawResCacheKey(context, resId))
            }
            return CompositionFactory.fromRawRes(context, spec.resId, cacheKey)
        }
        if (spec is UrlSpec) {
            if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                val url = spec.url
                // Example: a url of "a/b.json" gives the key "url_a/b.json"; the same key goes to
                // the cache lookup and into the loader, which is built with type tag 0.
                val key = "url_$url"
                return CompositionFactory.fromCache(key, CompositionLoader(context, url, key, 0.toByte()), null)
            }
            val url = spec.url
            return CompositionFactory.fromCache(cacheKey, CompositionLoader(context, url, cacheKey, 0.toByte()), null)
        }
        if (spec is DeferredSpec) {
            if (allowDeferred) {
                return null
            }
            Throwers.notImplemented()
            return null
        }
        if (spec is AssetSpec) {
            if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                val assetName = spec.assetName
                val key = "asset_" + assetName
                // The asset loader receives the application context rather than the passed
                // context, so whatever context the caller holds is not stored in the loader.
                val applicationContext = context.applicationContext
                return CompositionFactory.fromCache(key, CompositionLoader(applicationContext, assetName, key, 1.toByte()), null)
            }
            val assetName = spec.assetName
            val applicationContext = context.applicationContext
            return CompositionFactory.fromCache(cacheKey, CompositionLoader(applicationContext, assetName, cacheKey, 1.toByte()), null)
        }
        if (spec is JsonStringSpec) {
            if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                // Example: two specs carrying identical JSON text get the same decimal hash string
                // and so the same cache key.
                cacheKey = spec.json.hashCode().toString()
            }
            val json = spec.json
            val loader = JsonLoader(1.toByte())
            loader.json = json
            loader.cacheKey = cacheKey
            ObjectHooks.onConstructed()
            return CompositionFactory.fromCache(cacheKey, loader, null)
        }
        if (spec is ContentSpec) {
            context.contentResolver
            Throwers.notImplemented()
            return null
        }
        Checks.noWhenBranch()
        return null
    }

    /**
     * Wraps delegate so its value is produced once, keeping Serializable delegates serializable. A
     * delegate that already is either wrapper type is returned as is, so repeated calls never nest
     * wrappers. Each new wrapper gets its own fresh lock object, so two wrappers never share a
     * lock.
     */
    @JvmStatic
    fun memoize(delegate: ValueSupplier): ValueSupplier {
        if (delegate !is MemoizingSupplier) {
            if (delegate is SerializableMemoizingSupplier) {
                return delegate
            }
            if (delegate is Serializable) {
                val supplier = SerializableMemoizingSupplier()
                supplier.lock = Any()
                supplier.delegate = delegate
                ObjectHooks.onConstructed()
                return supplier
            }
            val supplier = MemoizingSupplier()
            supplier.lock = Any()
            supplier.delegate = delegate
            ObjectHooks.onConstructed()
            return supplier
        }
        return delegate
    }

    /**
     * Returns a CompositionResult remembered per spec, whose states a launched effect fills in
     * later. The result is rebuilt only when spec changes or its slot is empty; it carries a
     * deferred value, nullable composition and error states, and derived isComplete and isSuccess
     * states. The task is remembered under the spec key and created with allowDeferred true, so a
     * deferred spec yields a null task rather than a thrower call. The effect receives spec and
     * the default cache key sentinel as its keys, plus the retry callback, context and result
     * holder.
     */
    @JvmStatic
    fun rememberComposition(spec: CompositionSpec, composer: Composer): CompositionResult {
        val composerImpl = composer as RuntimeComposer
        composerImpl.startReplaceableGroup(-1248473602)
        val retry = RetryCallback(3, null, 6.toByte())
        val context = composerImpl.consume(LocalContext) as Context
        composerImpl.startReplaceableGroup(1388713953)
        val specChanged = composerImpl.changed(spec)
        var resultState = composerImpl.rememberedValue()
        val empty = SlotMarkers.empty
        if (specChanged || resultState === empty) {
            val result = CompositionResult()
            result.deferred = ComposeFactories.newDeferred()
            result.compositionState = androidx.compose.runtime.a.i(null)
            result.errorState = androidx.compose.runtime.a.i(null)
            DerivedStates.of(ResultDerivation(result, 2.toByte()))
            result.isComplete = DerivedStates.of(ResultDerivation(result, 0.toByte()))
            DerivedStates.of(ResultDerivation(result, 1.toByte()))
            result.isSuccess = DerivedStates.of(ResultDerivation(result, 3.toByte()))
            ObjectHooks.onConstructed()
            resultState = androidx.compose.runtime.a.i(result)
            composerImpl.updateRememberedValue(resultState)
        }
        // The remembered slot holds a MutableValue wrapping the result rather than the result
        // itself; the launch effect receives this holder, and the value returned is read from it
        // on every call.
        val state = resultState as MutableValue
        composerImpl.endGroup(false)
        composerImpl.startReplaceableGroup(1388714244)
        // The second key is a constant string, so a different spec is what makes this key check
        // differ between calls and createTask run again.
        val keysChanged = composerImpl.changed(spec) or composerImpl.changed("__LottieInternalDefaultCacheKey__")
        var task = composerImpl.rememberedValue()
        if (keysChanged || task === empty) {
            task = createTask(context, spec, "__LottieInternalDefaultCacheKey__", true)
            composerImpl.updateRememberedValue(task)
        }
        composerImpl.endGroup(false)
        Effects.launchedEffect(
            spec,
            "__LottieInternalDefaultCacheKey__",
            CompositionLoadEffect(retry, context, spec, state, null),
            composerImpl,
        )
        val value = state.value as CompositionResult
        composerImpl.endGroup(false)
        return value
    }


    /**
     * True when either dimension is positive, so a view 0 pixels wide and 10 high still counts as
     * sized; only when both width and height are 0 or less is the result false.
     */
    @JvmStatic
    fun View.hasSize(): Boolean {
        return width > 0 || height > 0
    }

    /**
     * Compares with 1, the platform value of View.LAYOUT_DIRECTION_RTL; every other layout
     * direction counts as left-to-right.
     */
    @JvmStatic
    fun View.isRtl(): Boolean {
        return layoutDirection == 1
    }


    /**
     * Returns a view of length bytes starting at absolute index start, sharing content with the
     * receiver while leaving the receiver's position and limit untouched. From API 34 the absolute
     * slice(index, length) is used; older versions set position and limit on a duplicate, which
     * has its own indices, and slice that. Example: start 100 and length 20 give a 20-byte buffer
     * over indices 100 to 119. The result is big-endian whatever the receiver's order, since slice
     * always starts that way.
     */
    @JvmStatic
    fun ByteBuffer.sliceRegion(start: Int, length: Int): ByteBuffer {
        return if (Build.VERSION.SDK_INT >= 34) {
            slice(start, length)
        } else {
            val buffer = duplicate()
            buffer.position(start)
            buffer.limit(start + length)
            buffer.slice()
        }
    }

    /**
     * Cuts the next bytes bytes off buffer at its current position: the result keeps buffer's byte
     * order, buffer's position moves past the field, and its limit is restored in finally even if
     * slice fails. The end < start test catches int overflow from a huge or negative bytes; both
     * that and a field running past the limit throw BufferUnderflowException. Example: position
     * 10, limit 50 and bytes 8 return an 8-byte buffer over 10 to 17 and leave buffer at position
     * 18 with limit 50.
     */
    @JvmStatic
    fun sliceBuffer(bytes: Int, buffer: ByteBuffer): ByteBuffer {
        val originalLimit = buffer.limit()
        val fieldStartIndex = buffer.position()
        val fieldEndIndex = bytes + fieldStartIndex
        if (fieldEndIndex < fieldStartIndex || fieldEndIndex > originalLimit) {
            throw BufferUnderflowException()
        }
        buffer.limit(fieldEndIndex)
        try {
            val result = buffer.slice()
            // slice() always starts big-endian, so the order is copied across; the signing-block
            // readers rely on this for their little-endian getInt calls on the slices.
            result.order(buffer.order())
            buffer.position(fieldEndIndex)
            return result
        } finally {
            buffer.limit(originalLimit)
        }
    }


    /**
     * Reads a 4-byte length in the receiver's byte order and returns a slice of that many
     * following bytes, advancing the receiver past both. Fewer than 4 bytes left, a negative
     * length, or a length beyond what remains each go to a thrower call and return null if it
     * returns. Example, little-endian: bytes 03 00 00 00 followed by three more give a 3-byte
     * slice and move the position by 7.
     */
    @JvmStatic
    fun ByteBuffer.readLengthPrefixedBuffer(): ByteBuffer? {
        if (remaining() < 4) {
            Throwers.underflow(
                "Remaining buffer too short to contain length of length-prefixed field. Remaining: " + remaining()
            )
            return null
        };
        val length = int;
        if (length < 0) {
            Checks.illegalArgument("Negative length");
            return null
        };
        if (length > remaining()) {
            Throwers.underflow("Length-prefixed field longer than remaining buffer. Field length: " + length + ", remaining: " + remaining());
            return null
        }
        return sliceBuffer(length, this)
    }

    /**
     * Same length-prefixed layout as readLengthPrefixedBuffer, but the bytes are copied into a new
     * array. There is no separate test for fewer than 4 bytes: getInt then throws
     * BufferUnderflowException itself. A length of 0 gives an empty array and moves the position
     * by 4.
     */
    @JvmStatic
    fun ByteBuffer.readLengthPrefixedBytes(): ByteArray? {
        val length = int;
        if (length < 0) {
            Throwers.underflow("Negative length");
            return null
        };
        if (length > remaining()) {
            Throwers.underflow("Underflow while reading length-prefixed value. Length: " + length + ", available: " + remaining());
            return null
        };
        val result = ByteArray(length);
        get(result);
        return result
    }


    /**
     * Packs a plane into dest row by row from startDestIndex, dropping the padding at the end of
     * each row. Each row copies width bytes from absolute offset row * rowStride, read through
     * sliceRegion so the source position never moves, while dest's position advances by width per
     * row. Example: width 640, height 480 and rowStride 704 copy 640 of every 704 bytes, 307,200
     * bytes in all. Only pixelStride 1 is handled; any other stride goes to Throwers.illegalState.
     */
    @JvmStatic
    fun PlaneData.copyPlaneToBuffer(
        dest: ByteBuffer,
        startDestIndex: Int,
    ) {
        if (pixelStride == 1) {
            val buffer = this.buffer as ByteBuffer
            val stride = rowStride
            dest.position(startDestIndex)

            for (row in 0 until height) {
                dest.put(buffer.sliceRegion(row * stride, width))
            }
        } else {
            Throwers.illegalState(
                "Use removePaddingCompact with pixelStride == 1",
            )
        }
    }

    /**
     * Adds an OPEN_MAP action whose target is a geo URI. Without a name the opaque part is the
     * pair itself, for instance geo:10.5,20.25; with a name the point becomes 0,0 and the q
     * parameter holds 10.5,20.25(Cafe), encoded by appendQueryParameter. The string and icon
     * resource ids are passed through as they are.
     */
    @JvmStatic
    fun MessageActions.addOpenMapAction(context: Context, latitude: Double, longitude: Double, name: String?) {
        addAction(
            context.getString(2132092391),
            2131234762,
            ActionType.OPEN_MAP,
            if (name.isNullOrEmpty()) {
                Uri.Builder().scheme("geo").opaquePart("$latitude,$longitude").build()
            } else {
                Uri.Builder().scheme("geo").opaquePart("0,0")
                    .appendQueryParameter("q", "$latitude,$longitude($name)").build()
            }
        )
    }

    /**
     * Maps each source kind to the matching target kind and copies its value across: KeySource to
     * KeyTarget, UrlSource to UrlTarget, IdSource to IdTarget. EmptySource and a null source both
     * map to the shared EmptyTarget object. Any other source type goes to Checks.noWhenBranch and
     * returns null if that returns.
     */
    @JvmStatic
    fun toNavigationTarget(source: TargetSource?): NavigationTarget? {
        if (source is KeySource) {
            val value = source.value
            val target = KeyTarget()
            target.value = value
            ObjectHooks.onConstructed()
            return target
        }
        if (source is UrlSource) {
            val value = source.value
            val target = UrlTarget()
            target.value = value
            ObjectHooks.onConstructed()
            return target
        }
        if (source is IdSource) {
            val value = source.value
            val target = IdTarget()
            target.value = value
            ObjectHooks.onConstructed()
            return target
        }
        if (source == EmptySource || source == null) {
            return EmptyTarget
        }
        Checks.noWhenBranch()
        return null
    }

    /**
     * Copies the four edges of bounds one by one into a new BoundsState; createBoundsHolder builds
     * its initial state with it.
     */
    @JvmStatic
    fun toBoundsState(bounds: IntBounds): BoundsState {
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        val state = BoundsState()
        state.left = left
        state.top = top
        state.right = right
        state.bottom = bottom
        ObjectHooks.onConstructed()
        return state
    }


    /**
     * Captures an Image.Plane's buffer, row stride and pixel stride together with the
     * caller-supplied width and height; copyPlaneToBuffer later reads exactly these fields. The
     * plane's buffer object itself is stored, not a copy of its bytes.
     */
    @JvmStatic
    fun createPlaneData(width: Int, height: Int, plane: Image.Plane): PlaneData {
        val buffer = plane.buffer
        val rowStride = plane.rowStride
        val pixelStride = plane.pixelStride
        val data = PlaneData(4.toByte())
        data.width = width
        data.height = height
        data.buffer = buffer
        data.rowStride = rowStride
        data.pixelStride = pixelStride
        ObjectHooks.onConstructed()
        return data
    }


    /**
     * Maps a content digest id to its output size in bytes, 1 to 32 and 2 to 64, matching the
     * SHA-256 and SHA-512 names from getDigestAlgorithmName. computeContentDigests uses it both to
     * size its chunk-digest buffers and to check each digest's length. Other ids go to
     * Checks.illegalArgument and give 0 if that returns.
     */
    @JvmStatic
    fun getDigestLength(signatureAlgorithm: Int): Int {
        when (signatureAlgorithm) {
            1 -> return 32
            2 -> return 64
        }

        Checks.illegalArgument(
            "Unknown content digest algorthm: " + signatureAlgorithm,
            )
        return 0
    }


    /**
     * Gives the MessageDigest algorithm name for a content digest id; any other id gives null
     * after Checks.illegalArgument returns.
     */
    @JvmStatic
    fun getDigestAlgorithmName(signatureAlgorithm: Int): String? {
        when (signatureAlgorithm) {
            1 -> return "SHA-256"
            2 -> return "SHA-512"
        }

        Checks.illegalArgument("Unknown content digest algorthm: $signatureAlgorithm")
        return null
    }


    /**
     * Groups signature algorithm ids by the content digest they use: 513, 769, 257 and 259 map to
     * 1, and 514, 258 and 260 to 2. The groups agree with readSignerBlock, where the first four
     * use SHA-256 JCA names and the rest SHA-512. Unknown ids are reported in hex, so 261 appears
     * as 0x105.
     */
    @JvmStatic
    fun getDigestForSignature(sigAlgorithm: Int): Int {
        when (sigAlgorithm) {
            513, 769, 257, 259 -> return 1
            514, 258, 260 -> return 2
            else -> {
                Checks.illegalArgument(
                    "Unknown signature algorithm: 0x" + java.lang.Long.toHexString(sigAlgorithm.toLong())
                )
                return 0
            }
        }
    }


    /**
     * Checks one signer and returns its certificates, recording its content digest in expected. It
     * reads a signer block, a buffer of signature records and the public key bytes from the
     * receiver, in that order. It picks one supported record, verifies that record's signature
     * over the signer block, then rereads the block from its start for the digest records and
     * certificates. It requires the digest records to list the same ids in the same order as the
     * signature records, a digest stored under the same id by an earlier signer to match, and the
     * first certificate's key to equal the key bytes.
     */
    @JvmStatic
    fun ByteBuffer.readSignerBlock(
        expected: HashMap<Int, ByteArray?>,
        cf: CertificateFactory,
    ): Array<X509Certificate>? {
        val signerBlock = readLengthPrefixedBuffer()!!
        val signedData = readLengthPrefixedBuffer()!!
        val publicKeyBytes = readLengthPrefixedBytes()!!

        // -1 means no supported record has been seen yet; bestSigAlgorithmSignatureBytes always
        // holds the signature of the record currently chosen.
        var bestSigAlgorithm = -1
        var bestSigAlgorithmSignatureBytes: ByteArray? = null
        val savedSigAlgorithms: MutableList<Int?> = ArrayList()
        var signatureRecordNr = 0

        // Every record's id is added to savedSigAlgorithms before the supported check, so the
        // later comparison with the digest records covers unsupported ids too.
        while (signedData.hasRemaining()) {
            signatureRecordNr++
            try {
                val signatureRecord = signedData.readLengthPrefixedBuffer()!!
                // Eight bytes is the least a record can hold: the 4-byte algorithm id and the
                // 4-byte length of its signature bytes.
                if (signatureRecord.remaining() < 8) throw SecurityException("Signature record too short")

                val sigAlgorithm = signatureRecord.int
                savedSigAlgorithms.add(sigAlgorithm)

                when (sigAlgorithm) {
                    513, 514, 769, 257, 258, 259, 260 -> {
                        // Example: records 514 then 513 keep 514, since for 513 sigDigest is 1 and
                        // the loop continues; records 513 then 514 end with 514, since 514 uses
                        // digest 2 while the current choice uses 1.
                        if (bestSigAlgorithm != -1) {
                            val sigDigest = getDigestForSignature(sigAlgorithm)
                            val bestSigDigest = getDigestForSignature(bestSigAlgorithm)
                            // Keep the current choice unless it uses SHA-256 and the new one does not.
                            if (sigDigest == 1 || bestSigDigest != 1) {
                                continue
                            }
                        }
                        bestSigAlgorithmSignatureBytes = signatureRecord.readLengthPrefixedBytes()
                        bestSigAlgorithm = sigAlgorithm
                    }

                    else -> continue
                }
            } catch (e: IOException) {
                throw SecurityException("Failed to parse signature record #$signatureRecordNr", e)
            } catch (e: BufferUnderflowException) {
                throw SecurityException("Failed to parse signature record #$signatureRecordNr", e)
            }
        }

        // signatureRecordNr counts every record read, supported or not, so it separates an empty
        // record list from one holding only unknown ids.
        if (bestSigAlgorithm == -1) {
            if (signatureRecordNr == 0) {
                throw SecurityException("No signatures found")
            } else {
                throw SecurityException("No supported signatures found")
            }
        }

        // The id chosen above is always one of the seven accepted ids, so the else branches here
        // and in the next when are reached by none of them; they still go to
        // Checks.illegalArgument.
        val keyAlgorithm = when (bestSigAlgorithm) {
            513, 514 -> "EC"
            769 -> "DSA"
            257, 258, 259, 260 -> "RSA"
            else -> {
                Checks.illegalArgument(
                    "Unknown signature algorithm: 0x" + java.lang.Long.toHexString(bestSigAlgorithm.toLong())
                )
                return null
            }
        }

        val sigAlgAndParams: Pair<String, AlgorithmParameterSpec?>
        when (bestSigAlgorithm) {
            513 -> sigAlgAndParams = Pair.create<String, AlgorithmParameterSpec?>("SHA256withECDSA", null)
            514 -> sigAlgAndParams = Pair.create<String, AlgorithmParameterSpec?>("SHA512withECDSA", null)
            769 -> sigAlgAndParams = Pair.create<String, AlgorithmParameterSpec?>("SHA256withDSA", null)
            // For PSS the same hash is used for MGF1, the salt length equals the digest size in
            // bytes (32 or 64) and the trailer field is 1.
            257 -> sigAlgAndParams = Pair.create<String, AlgorithmParameterSpec?>(
                "SHA256withRSA/PSS",
                PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1),
            )

            258 -> sigAlgAndParams = Pair.create<String, AlgorithmParameterSpec?>(
                "SHA512withRSA/PSS",
                PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1),
            )

            259 -> sigAlgAndParams = Pair.create<String, AlgorithmParameterSpec?>("SHA256withRSA", null)
            260 -> sigAlgAndParams = Pair.create<String, AlgorithmParameterSpec?>("SHA512withRSA", null)
            else -> {
                Checks.illegalArgument(
                    "Unknown signature algorithm: 0x" + java.lang.Long.toHexString(bestSigAlgorithm.toLong())
                )
                return null
            }
        }

        val jcaSignatureAlgorithm = sigAlgAndParams.first
        val jcaSignatureAlgorithmParams = sigAlgAndParams.second
        val sigAlgFriendlyName: String? = jcaSignatureAlgorithm

        var sigVerified: Boolean
        try {
            // The key bytes are parsed as an X.509 SubjectPublicKeyInfo encoding; any key,
            // provider or parameter error below becomes a SecurityException naming the JCA
            // algorithm.
            val publicKey = KeyFactory.getInstance(keyAlgorithm).generatePublic(X509EncodedKeySpec(publicKeyBytes))
            val sig = Signature.getInstance(jcaSignatureAlgorithm)
            sig.initVerify(publicKey)
            if (jcaSignatureAlgorithmParams != null) {
                sig.setParameter(jcaSignatureAlgorithmParams)
            }
            // The signature covers the signer block from its current position to its limit, and
            // update consumes it by moving the position to the limit.
            sig.update(signerBlock)
            sigVerified = sig.verify(bestSigAlgorithmSignatureBytes)
        } catch (e: NoSuchAlgorithmException) {
            throw SecurityException("Failed to verify $sigAlgFriendlyName signature", e)
        } catch (e: InvalidKeySpecException) {
            throw SecurityException("Failed to verify $sigAlgFriendlyName signature", e)
        } catch (e: InvalidKeyException) {
            throw SecurityException("Failed to verify $sigAlgFriendlyName signature", e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw SecurityException("Failed to verify $sigAlgFriendlyName signature", e)
        } catch (e: SignatureException) {
            throw SecurityException("Failed to verify $sigAlgFriendlyName signature", e)
        }

        if (!sigVerified) {
            throw SecurityException("$sigAlgFriendlyName signature did not verify")
        }

        // clear() resets position to 0 and limit to capacity without erasing data, so the next
        // length-prefixed read starts again at the beginning of the signer block.
        signerBlock.clear()
        val signedDataDigests = signerBlock.readLengthPrefixedBuffer()!!

        val digestSigAlgorithms: MutableList<Int?> = ArrayList()
        var digestSigAlgorithm: Int
        var signatureRecordNr1 = 0
        var contentDigest: ByteArray? = null


        // Each digest record holds an id and length-prefixed digest bytes; only a record whose id
        // equals the chosen signature id sets contentDigest, a later match overwrites an earlier
        // one, and with no match contentDigest stays null.
        while (signedDataDigests.hasRemaining()) {
            signatureRecordNr1++
            try {
                val digestRecord = signedDataDigests.readLengthPrefixedBuffer()!!
                // Same 8-byte minimum as the signature records; here a short record raises
                // IOException, caught just below and passed to Throwers.parseFailure with the
                // record's number.
                if (digestRecord.remaining() < 8) throw IOException("Record too short")

                digestSigAlgorithm = digestRecord.int
                digestSigAlgorithms.add(digestSigAlgorithm)

                if (digestSigAlgorithm == bestSigAlgorithm) {
                    contentDigest = digestRecord.readLengthPrefixedBytes()
                }
            } catch (e: IOException) {
                Throwers.parseFailure("Failed to parse digest record #$signatureRecordNr1", e)
                return null
            } catch (e: BufferUnderflowException) {
                Throwers.parseFailure("Failed to parse digest record #$signatureRecordNr1", e)
                return null
            }
        }

        // List equality checks order as well as content, so signature ids [513, 514] against
        // digest ids [514, 513] fail.
        if (savedSigAlgorithms != digestSigAlgorithms) throw SecurityException("Signature algorithms don't match between digests and signatures records")

        // The digest is stored under its digest id, not its signature id, so signers using 513 and
        // 259 both write key 1 and must agree byte for byte through MessageDigest.isEqual.
        val digestAlgorithm: Int = getDigestForSignature(bestSigAlgorithm)
        val previousSignerDigest = expected.put(digestAlgorithm, contentDigest)

        if (previousSignerDigest != null && !MessageDigest.isEqual(
                previousSignerDigest,
                contentDigest,
            )) {
            throw SecurityException(
                "${getDigestAlgorithmName(digestAlgorithm)} contents digest does not match the digest specified by a preceding signer",
            )
        }

        // Reading continues where the digest list ended, so the certificate list must follow it
        // directly inside the signer block.
        val certificatesData = signerBlock.readLengthPrefixedBuffer()!!
        val certificates: MutableList<X509Certificate> = ArrayList()
        var certificateIndex = 0

        // Each certificate is length-prefixed encoded bytes; certificateIndex counts from 1 for
        // error messages, and each decoded certificate is wrapped together with its encoded bytes
        // before being added.
        while (certificatesData.hasRemaining()) {
            certificateIndex++
            val encodedCert = certificatesData.readLengthPrefixedBytes()
            val certificate: X509Certificate
            try {
                certificate =
                    cf.generateCertificate(ByteArrayInputStream(encodedCert)) as X509Certificate
            } catch (e: CertificateException) {
                throw SecurityException("Failed to decode certificate #$certificateIndex", e)
            }
            certificates.add(EncodedCertificate(certificate, encodedCert))
        }

        // The first listed certificate must carry the signing key: its encoded public key is
        // compared byte for byte with the key that verified the signature.
        if (certificates.isEmpty()) throw SecurityException("No certificates listed")

        val certificatePublicKeyBytes: ByteArray = certificates[0].publicKey.encoded
        if (!publicKeyBytes.contentEquals(certificatePublicKeyBytes)) throw SecurityException("Public key mismatch between certificate and signature record")

        return certificates.toTypedArray()
    }


    /**
     * Computes, for each requested digest id, a digest over the three given sections split into 1
     * MiB chunks. Each chunk is hashed as a 0xa5 byte, the chunk's length in 4 little-endian
     * bytes, and its content; the chunk digests are stored in order after a 0x5a byte and the
     * 4-byte chunk count, and that whole buffer is hashed once more for the result. Only
     * fileSections[0] to [2] are read. Too many chunks or a failed section read throw
     * DigestException.
     */
    @JvmStatic
    @Throws(DigestException::class)
    fun computeContentDigests(
        digestAlgorithms: IntArray,
        fileSections: Array<DataSection>,
    ): Array<ByteArray?>? {
        var sectionIndex = 0
        var totalChunkCount: Long = 0
        // Chunk counts round up per section: a 2,621,440-byte section (2.5 MiB) adds (2621440 +
        // 1048575) / 1048576 = 3, and an empty section adds 0.
        for (index in 0 until 3) {
            totalChunkCount += (fileSections[index].size() + 1048575L) / 1048576L
        }


        // 0x1fffff is 2,097,151; below it the largest buffer is 64 * 2097150 + 5 = 134,217,605
        // bytes, so toInt and the size product stay within Int.
        if (totalChunkCount >= 0x1fffff) {
            throw DigestException("Too many chunks: $totalChunkCount")
        }


        val digestsOfChunks = arrayOfNulls<ByteArray>(digestAlgorithms.size)
        for (i in digestAlgorithms.indices) {
            val chunkCount = totalChunkCount.toInt()
            val digestAlgorithm = digestAlgorithms[i]
            val digestOutputSizeBytes = getDigestLength(digestAlgorithm)
            // Example: SHA-256 with 3 chunks gives 32 * 3 + 5 = 101 bytes, a marker byte, the
            // 4-byte count, then three 32-byte slots filled as chunks are hashed.
            val concatenationOfChunkCountAndChunkDigests =
                ByteArray(digestOutputSizeBytes * chunkCount + 5)
            concatenationOfChunkCountAndChunkDigests[0] = 0x5a.toByte()
            setChunkCount(chunkCount, concatenationOfChunkCountAndChunkDigests)
            digestsOfChunks[i] = concatenationOfChunkCountAndChunkDigests
        }


        // One prefix array is reused for every chunk; setChunkCount rewrites bytes 1 to 4 with the
        // current chunk's size before each use.
        val chunkContentPrefix = ByteArray(5)
        chunkContentPrefix[0] = 0xa5.toByte()
        // One MessageDigest per requested id; all of them are handed to feedDigests together for
        // each chunk, so a section is read once whatever the number of ids.
        val messageDigests =
            arrayOfNulls<MessageDigest>(digestAlgorithms.size)
        for (i in digestAlgorithms.indices) {
            val digestAlgorithm = digestAlgorithms[i]
            val jcaAlgorithm = getDigestAlgorithmName(digestAlgorithm)
            try {
                messageDigests[i] = MessageDigest.getInstance(jcaAlgorithm)
            } catch (e: NoSuchAlgorithmException) {
                Throwers.unsupported(
                    "$jcaAlgorithm digest not supported",
                    e,
                    )
                return null
            }
        }
        var chunkIndex = 0
        for (index in 0 until 3) {
            val section = fileSections[index]
            var sectionSize = section.size()
            var inputOffset: Long = 0
            while (sectionSize > 0) {
                // Full chunks are 1,048,576 bytes; only a section's last chunk is shorter, and no
                // chunk spans two sections because the loop restarts per section.
                val chunkSize = minOf(sectionSize, 1048576L).toInt()
                setChunkCount(chunkSize, chunkContentPrefix)
                for (messageDigest in messageDigests) {
                    messageDigest!!.update(chunkContentPrefix)
                }
                try {
                    section.feedDigests(messageDigests, inputOffset, chunkSize)
                } catch (e: IOException) {
                    throw DigestException(
                        "Failed to digest chunk #$chunkIndex of section #$sectionIndex",
                        e,
                        )
                }
                for (i in digestAlgorithms.indices) {
                    val digestAlgorithm = digestAlgorithms[i]
                    val concatenationOfChunkCountAndChunkDigests = digestsOfChunks[i]
                    val expectedDigestSizeBytes = getDigestLength(digestAlgorithm)
                    val digest = messageDigests[i]
                    // digest(buf, offset, len) writes the finished hash straight into this chunk's
                    // slot and resets the MessageDigest for the next chunk. Example: chunk 2 with
                    // SHA-512 lands at offset 2 * 64 + 5 = 133.
                    val actualDigestSizeBytes = digest!!.digest(
                        concatenationOfChunkCountAndChunkDigests,
                        chunkIndex * expectedDigestSizeBytes + 5,
                        expectedDigestSizeBytes,
                    )
                    if (actualDigestSizeBytes != expectedDigestSizeBytes) {
                        Errors.runtimeError(
                            "Unexpected output size of " + digest.algorithm +
                                    " digest: " + actualDigestSizeBytes
                        )
                        return null
                    }
                }
                inputOffset += chunkSize.toLong()
                sectionSize -= chunkSize.toLong()
                // chunkIndex runs across all sections, so section 1's slots continue right after
                // those of section 0.
                chunkIndex++
            }
            sectionIndex++
        }

        // The final digest for each id uses a fresh MessageDigest over the marker, the count and
        // all chunk digests.
        val result = arrayOfNulls<ByteArray>(digestAlgorithms.size)
        for (i in digestAlgorithms.indices) {
            val digestAlgorithm = digestAlgorithms[i]
            val concatenationOfChunkCountAndChunkDigests = digestsOfChunks[i]
            val jcaAlgorithm = getDigestAlgorithmName(digestAlgorithm)
            val messageDigest: MessageDigest
            try {
                messageDigest = MessageDigest.getInstance(jcaAlgorithm)
            } catch (e: NoSuchAlgorithmException) {
                Throwers.unsupported(
                    "$jcaAlgorithm digest not supported",
                    e,

                    )
                return null
            }
            result[i] = messageDigest.digest(concatenationOfChunkCountAndChunkDigests)
        }
        return result
    }


    /**
     * Writes chunkCount into dest[1] to dest[4], least significant byte first, leaving dest[0]
     * alone; ushr keeps the shifts unsigned. Example: 1,048,576 (0x100000) becomes 00 00 10 00.
     */
    @JvmStatic
    fun setChunkCount(chunkCount: Int, dest: ByteArray) {
        var chunkCount = chunkCount
        dest[1] = (chunkCount and 0xff).toByte()
        chunkCount = chunkCount ushr 8
        dest[2] = (chunkCount and 0xff).toByte()
        chunkCount = chunkCount ushr 8
        dest[3] = (chunkCount and 0xff).toByte()
        chunkCount = chunkCount ushr 8
        dest[4] = chunkCount.toByte()
    }


    /**
     * Verifies every signer in the v2 block and returns one certificate array per signer, in block
     * order. The block is a length-prefixed list of length-prefixed signers; each goes to
     * readSignerBlock with one shared digest map, so signers must agree on any digest id they
     * share. Once all signers pass, the map's digests are checked against the file contents by
     * verifyAdditionalSignatures, and a false result gives null. A signer's parse or verify error
     * is rewrapped with its 1-based position.
     */
    @JvmStatic
    fun readSigningBlock(apk: FileChannel, signatureInfo: SignatureInfo): Array<Array<X509Certificate>?>? {
        val signerInfos = HashMap<Int, ByteArray?>()
        val allCertificates = ArrayList<Array<X509Certificate>?>()
        val certFactory: CertificateFactory
        try {
            certFactory = CertificateFactory.getInstance("X.509")
        } catch (e: CertificateException) {
            Throwers.unsupported(
                "Failed to obtain X.509 CertificateFactory",
                e,

                )
            return null
        }
        val signersRemaining: ByteBuffer
        try {
            signersRemaining = (signatureInfo.signatureBlock as ByteBuffer).readLengthPrefixedBuffer()!!
        } catch (e: IOException) {
            throw SecurityException("Failed to read list of signers", e)
        }
        var signerCount = 0
        while (signersRemaining.hasRemaining()) {
            signerCount++
            try {
                val signer = signersRemaining.readLengthPrefixedBuffer()!!
                allCertificates.add(signer.readSignerBlock(signerInfos, certFactory))
            } catch (e: IOException) {
                throw SecurityException("Failed to parse/verify signer #$signerCount block", e)
            } catch (e: BufferUnderflowException) {
                throw SecurityException("Failed to parse/verify signer #$signerCount block", e)
            } catch (e: SecurityException) {
                throw SecurityException("Failed to parse/verify signer #$signerCount block", e)
            }
        }
        // signerCount counts signers read; a signer that failed has already thrown, so reaching
        // here means every counted signer passed.
        if (signerCount <= 0) {
            throw SecurityException("No signers found")
        }
        if (signerInfos.isEmpty()) {
            throw SecurityException("No content digests found")
        }
        if (!verifyAdditionalSignatures(
            signerInfos,
            apk,
            signatureInfo.signingBlockOffset,
            signatureInfo.centralDirOffset,
            signatureInfo.eocdOffset,
            signatureInfo.eocd as ByteBuffer,
        )) {
            return null
        }
        return allCertificates.toTypedArray()
    }

    /**
     * Recomputes content digests for every id in expectedContentDigests and compares each with the
     * stored value, throwing SecurityException on the first mismatch. The three sections are the
     * file bytes before the signing block, the central directory from centralDir up to eocd, and a
     * copy of the end-of-central-directory record whose central directory offset field is
     * rewritten to the signing block's offset. Returns false only when that offset does not fit in
     * an unsigned 32-bit value and Checks.illegalArgument returns.
     */
    private fun verifyAdditionalSignatures(
        expectedContentDigests: HashMap<Int, ByteArray?>,
        apk: FileChannel,
        beforeApkSigningBlock: Long,
        centralDir: Long,
        eocd: Long,
        eocdBytes: ByteBuffer,
    ): Boolean {
        if (expectedContentDigests.isEmpty()) {
            throw SecurityException("No digests provided")
        }

        val beforeCentralDir = FileChannelSection(
            apk,
            0L,
            beforeApkSigningBlock,
            )
        val centralDirSize = eocd - centralDir
        val centralDirSection = FileChannelSection(
            apk,
            centralDir,
            centralDirSize,
            )
        // The duplicate has its own position, limit and order, so switching it to little-endian
        // leaves those settings of the caller's buffer alone.
        val eocdCopy = eocdBytes.duplicate()
        eocdCopy.order(ByteOrder.LITTLE_ENDIAN)
        ByteBufferUtils.assertLittleEndian(eocdCopy)
        // Offset 16 in the end-of-central-directory record is its central directory offset field;
        // with position 0 that field sits at index 16.
        val eocdCentralDirOffsetFieldInCopy = eocdCopy.position() + 16
        // The value must fit the 4-byte field, 0 to 4,294,967,295, before toInt stores its low 32
        // bits.
        if (beforeApkSigningBlock < 0 || beforeApkSigningBlock > 0xffffffffL) {
            Checks.illegalArgument("uint32 value of out range: $beforeApkSigningBlock")
            return false
        }
        eocdCopy.putInt(
            eocdCopy.position() + eocdCentralDirOffsetFieldInCopy,
            beforeApkSigningBlock.toInt(),
        )
        // The patched record becomes the third section as a BufferSection over a slice of the copy
        // taken from its position.
        val sigInfoCopy = BufferSection(29.toByte())
        sigInfoCopy.buffer = eocdCopy.slice()
        ObjectHooks.onConstructed()

        // Ids come from the map's keys in its iteration order, and computeContentDigests returns
        // results in that same order, which is why the loop below indexes digestAlgorithms and
        // actualContentDigests together.
        val digestAlgorithms = expectedContentDigests.keys.toIntArray()
        val actualContentDigests: Array<ByteArray?>?
        try {
            actualContentDigests = computeContentDigests(
                digestAlgorithms,
                arrayOf<DataSection>(
                    beforeCentralDir, centralDirSection, sigInfoCopy
                ),
            )
        } catch (e: DigestException) {
            throw SecurityException("Failed to compute digest(s) of contents", e)
        }
        val size = expectedContentDigests.size
        for (i in 0 until size) {
            val digestAlgorithm = digestAlgorithms[i]
            val expectedDigest = expectedContentDigests[digestAlgorithm]
            val actualDigest = actualContentDigests!![i]

            if (!MessageDigest.isEqual(expectedDigest, actualDigest)) {
                throw SecurityException(
                    "${getDigestAlgorithmName(digestAlgorithm)} digest of contents did not verify",
                )
            }
        }
        return true
    }


    /**
     * Opens the file read-only and finds the signing block that sits right before the ZIP central
     * directory: it locates the end-of-central-directory record, rejects ZIP64, checks the central
     * directory's offset and size against the record, reads the 24-byte footer in front of the
     * central directory, reads the whole block and matches its leading size with the footer's,
     * then walks the block's entries to the v2 entry and passes it to readSigningBlock. Format
     * problems throw EncodingException2.
     */
    @JvmStatic
    @Throws(IOException::class, EncodingException2::class)
    fun getApkSignerCertificates(apkFile: String): Array<Array<X509Certificate>?>? {
        val apk = RandomAccessFile(apkFile, "r")
        try {

            // 22 bytes is the smallest end-of-central-directory record, so a shorter file is
            // rejected without searching; the search with 65535 runs only when the one with 0
            // returns null.
            val eocdAndOffsetInFile = if (apk.length() < 22L) {
                null
            } else {
                ByteBufferUtils.findZipEndOfCentralDirectory(apk, 0)
                    ?: ByteBufferUtils.findZipEndOfCentralDirectory(apk, 65535)
            }

            if (eocdAndOffsetInFile == null) {
                throw EncodingException2(
                    29.toByte(),
                    "Not an APK file: ZIP End of Central Directory record not found in file with " + apk.length() + " bytes",
                )
            }
            val eocd = eocdAndOffsetInFile.first as ByteBuffer
            val eocdOffset = eocdAndOffsetInFile.second as Long

            // A ZIP64 locator would take the 20 bytes right before the end record; the int read
            // there is compared with a fixed constant, and a match rejects the file.
            val zip64LocatorOffset = eocdOffset - 20L
            if (zip64LocatorOffset >= 0L) {
                apk.seek(zip64LocatorOffset)
                if (apk.readInt() == 1347094023) {
                    throw EncodingException2(29.toByte(), "ZIP64 APK not supported")
                }
            }

            ByteBufferUtils.assertLittleEndian(eocd)
            // End-record fields are little-endian unsigned 32-bit values; masking with 0xffffffff
            // turns a negative Int into its unsigned Long, so -1 becomes 4,294,967,295.
            val cdStartOffset = eocd.getInt(eocd.position() + 16).toLong() and 0xffffffffL
            if (cdStartOffset >= eocdOffset) {
                throw EncodingException2(29.toByte(), "ZIP Central Directory offset out of range: " + cdStartOffset + ". ZIP End of Central Directory offset: " + eocdOffset,
                )
            }

            ByteBufferUtils.assertLittleEndian(eocd)
            val cdSize = eocd.getInt(eocd.position() + 12).toLong() and 0xffffffffL
            // The central directory must end exactly where the end record starts: offset 1000 with
            // size 200 requires the end record at 1200.
            if (cdSize + cdStartOffset != eocdOffset) {
                throw EncodingException2(
                    29.toByte(),
                    "ZIP Central Directory is not immediately followed by End of Central Directory",
                )
            }
            // 32 bytes is the least room the block needs: its 8-byte leading size plus the 24-byte
            // footer.
            if (cdStartOffset < 32L) {
                throw EncodingException2(29.toByte(), "APK too small for APK Signing Block. ZIP Central Directory offset: " + cdStartOffset,
                )
            }

            val footer: ByteBuffer = ByteBuffer.allocate(24)
            footer.order(ByteOrder.LITTLE_ENDIAN)
            apk.seek(cdStartOffset - footer.capacity())
            apk.readFully(footer.array(), footer.arrayOffset(), footer.capacity())
            // Footer layout: bytes 0 to 7 hold the block size, and bytes 8 to 23 two fixed 8-byte
            // values that must both match.
            if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
                throw EncodingException2(29.toByte(), "No APK Signing Block before ZIP Central Directory")
            }

            // The size field counts the block without its own leading 8 bytes; it must be at least
            // the footer's 24 and leave room to add 8 within Int. Example: size 4096 gives
            // totalSize 4104, and with the central directory at 10000 the block starts at 5896.
            val chunkSizeBeforeFooter = footer.getLong(0)
            if (chunkSizeBeforeFooter < footer.capacity() || chunkSizeBeforeFooter > Int.MAX_VALUE - 8) {
                throw EncodingException2(29.toByte(), "APK Signing Block size out of range: $chunkSizeBeforeFooter")
            }

            val totalSize = (chunkSizeBeforeFooter + 8).toInt()
            val apkSigningBlockOffset = cdStartOffset - totalSize
            if (apkSigningBlockOffset < 0) {
                throw EncodingException2(29.toByte(), "APK Signing Block offset out of range: $apkSigningBlockOffset")
            }

            val apkSigningBlock: ByteBuffer = ByteBuffer.allocate(totalSize)
            apkSigningBlock.order(ByteOrder.LITTLE_ENDIAN)
            apk.seek(apkSigningBlockOffset)
            apk.readFully(apkSigningBlock.array(), apkSigningBlock.arrayOffset(), apkSigningBlock.capacity())
            // The same size is stored at both ends of the block; a mismatch between them rejects
            // the file.
            val chunkSizeAfterAPKSigningBlock = apkSigningBlock.getLong(0)
            if (chunkSizeAfterAPKSigningBlock != chunkSizeBeforeFooter) {
                throw EncodingException2(
                    29.toByte(),
                    "APK Signing Block sizes in header and footer do not match: $chunkSizeAfterAPKSigningBlock vs $chunkSizeBeforeFooter",

                    )
            }
            val pairs = Pair.create(apkSigningBlock, apkSigningBlockOffset)
            val apkSigningBlock21 =
                pairs.first as ByteBuffer
            val apkSigningBlockOffset2 = pairs.second as Long



            val entries: ByteBuffer
            if (apkSigningBlock21.order() != ByteOrder.LITTLE_ENDIAN) {
                throw java.lang.IllegalArgumentException("ByteBuffer byte order must be little endian")
            }
            // The entries lie between the 8-byte size field at the start of the APK Signing Block
            // and the 24-byte footer at its end.
            val end = apkSigningBlock21.capacity() - 24
            if (end < 8) {
                throw java.lang.IllegalArgumentException("end < start: $end < 8")
            }
            val capacity = apkSigningBlock21.capacity()
            if (end > apkSigningBlock21.capacity()) {
                throw java.lang.IllegalArgumentException("end > capacity: $end > $capacity")
            }
            val originalLimit = apkSigningBlock21.limit()
            val originalPosition = apkSigningBlock21.position()
            try {
                apkSigningBlock21.position(0)
                apkSigningBlock21.limit(end)
                apkSigningBlock21.position(8)

                entries = apkSigningBlock21.slice()
                entries.order(apkSigningBlock21.order())
            } finally { // Restore the original position and limit
                apkSigningBlock21.position(0)
                apkSigningBlock21.limit(originalLimit)
                apkSigningBlock21.position(originalPosition)
            }
            // Each entry is an 8-byte little-endian length followed by that many bytes, a 4-byte
            // id and then the value. Example: length 12 means the id plus an 8-byte value, and the
            // next entry starts 12 bytes after the length field.
            var nrEntry = 0
            while (entries.hasRemaining()) {
                nrEntry++
                if (entries.remaining() < 8) {
                    throw EncodingException2(29.toByte(), "Insufficient data to read size of APK Signing Block entry #$nrEntry")
                }
                val lenLong = entries.long
                // The length must at least cover the 4-byte id and must fit an Int.
                if (lenLong < 4 || lenLong > Int.MAX_VALUE) {
                    throw EncodingException2(29.toByte(), "APK Signing Block entry #$nrEntry size out of range: $lenLong")
                }
                val len = lenLong.toInt()
                val nextEntryPos = entries.position() + len
                if (len > entries.remaining()) {
                    throw EncodingException2(
                        29.toByte(),
                        "APK Signing Block entry #$nrEntry size out of range: $len, available: " + entries.remaining(),
                        )
                }
                val id = entries.int
                // APK Signature Scheme v2 block
                if (id == 1896449818) {
                    // valueSize leaves out the id already read; sliceBuffer returns just the value
                    // and moves entries past it.
                    val valueSize = len - 4
                    val sigInfo = sliceBuffer(valueSize, entries)
                    val signatureInfo = SignatureInfo()
                    signatureInfo.signatureBlock = sigInfo
                    // These offsets and the end record are what readSigningBlock passes on to
                    // verifyAdditionalSignatures to rebuild the digested sections.
                    signatureInfo.signingBlockOffset = apkSigningBlockOffset2
                    signatureInfo.centralDirOffset = cdStartOffset
                    signatureInfo.eocdOffset = eocdOffset
                    signatureInfo.eocd = eocd
                    ObjectHooks.onConstructed()
                    val certificates =
                        readSigningBlock(apk.channel, signatureInfo)

                    apk.close()
                    return certificates
                }
                (entries as Buffer).position(nextEntryPos)
            }
            // Reached when the walk ends without a v2 entry, including a block that holds no
            // entries at all.
            throw EncodingException2(29.toByte(), "No APK Signature Scheme v2 block in APK Signing Block")
        } finally {
            // The finally closes the file on every exit, exceptions included; an IOException from
            // close is swallowed.
            try {
                apk.close()
            } catch (e: IOException) {

            }
        }
    }

    /**
     * Renders a text field bound to a TextValue: it resolves defaulted arguments, picks the text
     * color, merges it into the style and provides the field's selection colors around a
     * remembered ValueFieldContent lambda. Each parameter reports its change in its own 3-bit
     * group of dirty, dirty1 or dirty2, and defaults holds one bit per defaulted parameter. When
     * no group reports a change and the composer allows it, the body is skipped. When
     * endRestartGroup returns a scope, a ValueFieldRestart holding the resolved arguments becomes
     * its block.
     */
    @JvmStatic
    fun valueTextField(
        value: TextValue,
        onValueChange: Function1<*, *>,
        modifier: Modifier,
        enabled: Boolean,
        textStyle: TextStyling,
        label: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?,
        isError: Boolean,
        transformation: VisualTransform,
        keyboardOptions: KeyboardSettings,
        keyboardActions: KeyboardCallbacks,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: InteractionSource?,
        shape: FieldShape,
        colors: FieldColors,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        var enabled = enabled
        var maxLines = maxLines
        var minLines = minLines
        val composerImpl = composer as RuntimeComposer
        composerImpl.startRestartGroup(2057288437)
        // Change flags of the parameters in the layout used by the Compose compiler.
        var dirty = changed or (if (composerImpl.changed(value)) 4 else 2)
        dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128) or 0x6c00
        dirty = dirty or (if (composerImpl.changed(textStyle)) 131072 else 65536) or 0x6180000
        // The placeholder is compared only when the caller left its bit group (0x30000000) empty;
        // otherwise the caller's bits stand.
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(placeholder)) 536870912 else 268435456)
        }
        val isErrorFlag = if (composerImpl.changedBoolean(isError)) 2048 else 1024
        // A defaulted parameter gets fixed bits instead of a comparison: a defaulted
        // transformation uses 0xc061b6, which differs from the 0xc001b6 base only in bits 13 and
        // 14, filling that group without calling changed(transformation).
        val transformationDefault = defaults and 0x4000
        var dirty1 = if (transformationDefault != 0) {
            isErrorFlag or 0xc061b6
        } else {
            (0xc001b6 or isErrorFlag) or (if (composerImpl.changed(transformation)) 16384 else 8192)
        }
        val keyboardOptionsDefault = defaults and 0x8000
        dirty1 = if (keyboardOptionsDefault != 0) {
            dirty1 or 0x30000
        } else {
            dirty1 or (if (!composerImpl.changed(keyboardOptions)) 65536 else 131072)
        }
        val keyboardActionsDefault = defaults and 0x10000
        dirty1 = (if (keyboardActionsDefault != 0) {
            dirty1 or 0x180000
        } else {
            dirty1 or (if (composerImpl.changed(keyboardActions)) 1048576 else 524288)
        }) or 0x32000000
        val interactionSourceDefault = defaults and 0x100000
        val dirty2 = (if (interactionSourceDefault != 0) {
            6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (!composerImpl.changed(interactionSource)) 2 else 4)
        } else {
            changed1
        }) or (if (composerImpl.changed(shape)) 32 else 16) or (if (composerImpl.changed(colors)) 256 else 128)
        // The second shouldExecute argument is false only when, in each flag word, bit 0 is clear
        // and every 3-bit group has its lowest bit set, as the 2 from a false changed() does; the
        // pattern 0x12492492 is 306783378. Example: a new value puts 4 in bits 1 to 3 of dirty, so
        // dirty and 0x12492493 loses bit 1 and the body runs.
        val transformationValue: VisualTransform
        val keyboardOptionsValue: KeyboardSettings
        val actions: KeyboardCallbacks
        val interactionSourceValue: InteractionSource?
        if (composerImpl.shouldExecute(
                dirty and 1,
                (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146,
            )) {
            composerImpl.startDefaults()
            val actionsValue: KeyboardCallbacks
            // With bit 0 of changed set and defaults not reported invalid, the defaulting step is
            // skipped and every argument is used as passed; otherwise defaults are substituted
            // below.
            if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                transformationValue = transformation
                keyboardOptionsValue = keyboardOptions
                actionsValue = keyboardActions
                interactionSourceValue = interactionSource
            } else {
                transformationValue = if (transformationDefault != 0) VisualTransforms.none else transformation
                keyboardOptionsValue = if (keyboardOptionsDefault != 0) KeyboardSettings.DEFAULT else keyboardOptions
                actionsValue = if (keyboardActionsDefault != 0) KeyboardCallbacks.DEFAULT else keyboardActions
                // In this branch maxLines, minLines and enabled are set whatever was passed:
                // maxLines 1 for a single-line field and Int.MAX_VALUE otherwise, minLines 1,
                // enabled true.
                maxLines = if (singleLine) 1 else Int.MAX_VALUE
                interactionSourceValue = if (interactionSourceDefault != 0) null else interactionSource
                minLines = 1
                enabled = true
            }
            composerImpl.endDefaults()
            val source: InteractionSource
            // Without a caller-supplied source, one is created once and kept in a remembered slot;
            // the else branch opens and closes an empty replace group under another key, so either
            // path leaves exactly one group.
            if (interactionSourceValue == null) {
                composerImpl.startReplaceGroup(-502250010)
                var remembered = composerImpl.rememberedValue()
                if (remembered === SlotMarkers.empty) {
                    remembered = ComposeFactories.newInteractionSource()
                    composerImpl.updateRememberedValue(remembered)
                }
                source = remembered as InteractionSource
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(1369271057)
                composerImpl.endGroup(false)
                source = interactionSourceValue
            }
            composerImpl.startReplaceGroup(1369277167)
            val styleColor = textStyle.color()
            // 16 marks an unspecified color; the field colors decide then.
            val color = if (styleColor == 16L) {
                // Focus is collected only on this path, so the field's focus state is read only
                // when the field colors choose the text color.
                colors.textColor(enabled, isError, InteractionStates.collectFocused(source, composerImpl, 0).value as Boolean)
            } else {
                styleColor
            }
            composerImpl.endGroup(false)
            val mergedStyle = textStyle.merge(TextStyling(color, 0L, null, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214))
            val provided = SelectionColorLocal.local.provides(colors.selectionColors)
            val content = ValueFieldContent()
            content.modifier = modifier
            content.isError = isError
            content.colors = colors
            content.value = value
            content.onValueChange = onValueChange
            content.enabled = enabled
            content.textStyle = mergedStyle
            content.keyboardOptions = keyboardOptionsValue
            content.keyboardActions = actionsValue
            actions = actionsValue
            content.singleLine = singleLine
            content.maxLines = maxLines
            // Only the parity of minLines reaches the content: 1 gives true, 2 false, 3 true
            // again.
            content.minLinesFlag = (minLines and 1) != 0
            content.transformation = transformationValue
            content.interactionSource = source
            content.label = label
            content.placeholder = placeholder
            content.shape = shape
            ObjectHooks.onConstructed()
            ComposeOps.provide(provided, ComposableLambdas.remember(-2094276683, content, composerImpl), composerImpl, 56)
        } else {
            composerImpl.skipToGroupEnd()
            transformationValue = transformation
            keyboardOptionsValue = keyboardOptions
            actions = keyboardActions
            interactionSourceValue = interactionSource
        }
        // The restart object gets the resolved transformation, keyboard options, actions and
        // interaction source rather than the raw arguments, along with the original change and
        // default bits.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            val restart = ValueFieldRestart()
            restart.value = value
            restart.onValueChange = onValueChange
            restart.modifier = modifier
            restart.enabled = enabled
            restart.textStyle = textStyle
            restart.label = label
            restart.placeholder = placeholder
            restart.isError = isError
            restart.transformation = transformationValue
            restart.keyboardOptions = keyboardOptionsValue
            restart.keyboardActions = actions
            restart.singleLine = singleLine
            restart.maxLines = maxLines
            restart.minLinesFlag = (minLines and 1) != 0
            restart.interactionSource = interactionSourceValue
            restart.shape = shape
            restart.colors = colors
            restart.changed = changed
            restart.changed1 = changed1.toByte()
            restart.defaults = defaults
            ObjectHooks.onConstructed()
            scope.block = restart
        }
    }

    /**
     * Same flow as valueTextField for a plain String value, with different defaults: label (bit
     * 0x40), isError (0x2000) and keyboardActions (0x10000) can be defaulted, keyboardOptions and
     * transformation are always used as passed, and the interaction source is always created and
     * remembered here instead of coming from the caller. StringFieldContent receives the resolved
     * label, the color-merged style and that source.
     */
    @JvmStatic
    fun stringTextField(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier,
        enabled: Boolean,
        textStyle: TextStyling,
        label: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?,
        isError: Boolean,
        transformation: VisualTransform,
        keyboardOptions: KeyboardSettings,
        keyboardActions: KeyboardCallbacks,
        maxLines: Int,
        minLines: Int,
        shape: FieldShape,
        colors: FieldColors,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        var enabled = enabled
        var isError = isError
        var maxLines = maxLines
        var minLines = minLines
        val composerImpl = composer as RuntimeComposer
        composerImpl.startRestartGroup(1901501544)
        var dirty = changed or (if (composerImpl.changed(value)) 4 else 2)
        dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128) or 0x6c00
        dirty = dirty or (if (composerImpl.changed(textStyle)) 131072 else 65536)
        val labelDefault = defaults and 0x40
        if (labelDefault != 0) {
            // A defaulted label ORs in 0x180000, filling its group without comparing the lambda; a
            // label the caller already reported keeps the caller's bits.
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(label)) 1048576 else 524288)
        }
        dirty = dirty or 0x36000000
        val isErrorDefault = defaults and 0x2000
        var dirty1 = if (isErrorDefault != 0) {
            changed1 or 0xdb6
        } else {
            (changed1 or 0x1b6) or (if (composerImpl.changedBoolean(isError)) 2048 else 1024)
        }
        if ((changed1 and 0x6000) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changed(transformation)) 16384 else 8192)
        }
        if ((0x30000 and changed1) == 0) {
            dirty1 = dirty1 or (if (!composerImpl.changed(keyboardOptions)) 65536 else 131072)
        }
        val keyboardActionsDefault = defaults and 0x10000
        dirty1 = if (keyboardActionsDefault != 0) {
            dirty1 or 0x180000
        } else {
            dirty1 or (if (composerImpl.changed(keyboardActions)) 1048576 else 524288)
        }
        dirty1 = dirty1 or 0x32c00000
        val dirty2 = 6 or (if (!composerImpl.changed(shape)) 16 else 32) or (if (composerImpl.changed(colors)) 256 else 128)
        val labelValue: Function2<*, *, *>?
        val actions: KeyboardCallbacks
        if (composerImpl.shouldExecute(
                dirty and 1,
                (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146,
            )) {
            composerImpl.startDefaults()
            val actionsValue: KeyboardCallbacks
            if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                labelValue = label
                actionsValue = keyboardActions
            } else {
                labelValue = if (labelDefault != 0) null else label
                isError = if (isErrorDefault != 0) false else isError
                actionsValue = if (keyboardActionsDefault != 0) KeyboardCallbacks.DEFAULT else keyboardActions
                // This variant has no singleLine parameter, so maxLines becomes Int.MAX_VALUE in
                // the defaulting branch, and minLines and enabled are reset to 1 and true.
                maxLines = Int.MAX_VALUE
                minLines = 1
                enabled = true
            }
            composerImpl.endDefaults()
            // The source is kept under its own replace group and created only when the slot is
            // empty, so the same instance serves every later call at this position.
            composerImpl.startReplaceGroup(1310051731)
            var remembered = composerImpl.rememberedValue()
            if (remembered === SlotMarkers.empty) {
                remembered = ComposeFactories.newInteractionSource()
                composerImpl.updateRememberedValue(remembered)
            }
            val source = remembered as InteractionSource
            composerImpl.endGroup(false)
            composerImpl.startReplaceGroup(1981927842)
            val styleColor = textStyle.color()
            val color = if (styleColor == 16L) {
                colors.textColor(enabled, isError, InteractionStates.collectFocused(source, composerImpl, 0).value as Boolean)
            } else {
                styleColor
            }
            composerImpl.endGroup(false)
            val mergedStyle = textStyle.merge(TextStyling(color, 0L, null, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214))
            val provided = SelectionColorLocal.local.provides(colors.selectionColors)
            val content = StringFieldContent()
            content.modifier = modifier
            content.label = labelValue
            content.isError = isError
            content.colors = colors
            content.value = value
            content.onValueChange = onValueChange
            content.enabled = enabled
            content.textStyle = mergedStyle
            content.keyboardOptions = keyboardOptions
            content.keyboardActions = actionsValue
            actions = actionsValue
            content.maxLines = maxLines
            content.minLinesFlag = (minLines and 1) != 0
            content.transformation = transformation
            content.interactionSource = source
            content.placeholder = placeholder
            content.shape = shape
            ObjectHooks.onConstructed()
            ComposeOps.provide(provided, ComposableLambdas.remember(1874034984, content, composerImpl), composerImpl, 56)
        } else {
            composerImpl.skipToGroupEnd()
            labelValue = label
            actions = keyboardActions
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            val restart = StringFieldRestart()
            restart.value = value
            restart.onValueChange = onValueChange
            restart.modifier = modifier
            restart.enabled = enabled
            restart.textStyle = textStyle
            restart.label = labelValue
            restart.placeholder = placeholder
            restart.isError = isError
            restart.transformation = transformation
            restart.keyboardOptions = keyboardOptions
            restart.keyboardActions = actions
            restart.maxLines = maxLines
            restart.minLinesFlag = (minLines and 1) != 0
            restart.shape = shape
            restart.colors = colors
            restart.changed = changed
            restart.changed1 = changed1
            restart.defaults = defaults
            ObjectHooks.onConstructed()
            scope.block = restart
        }
    }

    /**
     * Lays out the parts of a text field as children of one layout node measured by a remembered
     * FieldMeasurePolicy. Each present slot becomes a child tagged with a layout id string such as
     * "Leading" or "TextField", while an absent slot only opens and closes an empty replace group.
     * The container content is composed first, the label gets a layer block fed by a remembered
     * progress reader, and the horizontal paddings move from the text field to the prefix and
     * suffix when those are present.
     */
    @JvmStatic
    fun textFieldLayout(
        textField: Function2<*, *, *>,
        hint: HintSlot?,
        label: Function2<*, *, *>?,
        leading: Function2<*, *, *>?,
        trailing: Function2<*, *, *>?,
        prefix: Function2<*, *, *>?,
        suffix: Function2<*, *, *>?,
        singleLine: Boolean,
        labelPosition: LabelPosition,
        progressProvider: ProgressProvider,
        onLabelMeasured: Function1<*, *>,
        container: ComposableContent,
        supporting: Function2<*, *, *>?,
        paddingValues: ContentPadding,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val center = Alignments.center
        val topStart = Alignments.topStart
        val composerImpl = composer as RuntimeComposer
        composerImpl.startRestartGroup(753699262)
        val base = Modifier
        // (changed and 6) == 0 means the caller sent no bits for this group, so it is compared
        // here; otherwise the caller's bits are kept. Every following group repeats the same test
        // with its own mask.
        var dirty = if ((changed and 6) == 0) {
            changed or (if (composerImpl.changed(base)) 4 else 2)
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(textField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(hint)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(label)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(leading)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(trailing)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(prefix)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(suffix)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.changedBoolean(singleLine)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(labelPosition)) 536870912 else 268435456)
        }
        var dirty1 = if ((changed1 and 6) == 0) {
            // Bit 3 of changed1 decides how progressProvider is compared: changed() when clear,
            // changedInstance() when set.
            changed1 or (if (if ((changed1 and 8) == 0) composerImpl.changed(progressProvider) else composerImpl.changedInstance(progressProvider)) 4 else 2)
        } else {
            changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changedInstance(onLabelMeasured)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changedInstance(container)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changedInstance(supporting)) 2048 else 1024)
        }
        dirty1 = if ((changed1 and 0x6000) == 0) {
            dirty1 or (if (composerImpl.changed(paddingValues)) 16384 else 8192)
        } else {
            dirty1
        }
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
            val iconPadding = IconSizes.padding(composerImpl)
            val providerFlags = dirty1 and 0xe
            // The policy is rebuilt when anything it captures reports a change: onLabelMeasured,
            // singleLine, labelPosition, progressProvider and paddingValues through their change
            // bits, and iconPadding through changedFloat. Example: singleLine counts as changed
            // when bits 25 to 27 of dirty hold only bit 26, the 67108864 from a true
            // changedBoolean.
            val policyChanged = ((dirty1 and 0x70) == 32) or ((dirty and 0xe000000) == 67108864) or
                ((dirty and 0x70000000) == 536870912) or
                (providerFlags == 4 || (dirty1 and 8) != 0 && composerImpl.changed(progressProvider)) or
                ((dirty1 and 0xe000) == 16384) or composerImpl.changedFloat(iconPadding)
            var policy = composerImpl.rememberedValue()
            val empty = SlotMarkers.empty
            if (policyChanged || policy === empty) {
                val newPolicy = FieldMeasurePolicy()
                policy = newPolicy
                newPolicy.onLabelMeasured = onLabelMeasured
                newPolicy.singleLine = singleLine
                newPolicy.labelPosition = labelPosition
                newPolicy.progressProvider = progressProvider
                newPolicy.paddingValues = paddingValues
                newPolicy.iconPadding = iconPadding
                ObjectHooks.onConstructed()
                composerImpl.updateRememberedValue(policy)
            }
            val measurePolicy = policy as FieldMeasurePolicy
            val layoutDirection = composerImpl.consume(UiLocals.layoutDirection) as LayoutDir
            val keyHash = androidx.compose.runtime.a.d(composerImpl)
            val localValues = composerImpl.currentLocalValues()
            val materialized = ModifierMaterializer.materialize(composerImpl, base)
            val factory = UiNodeOps.factory
            // The root node and every child follow one sequence: start a reusable node, create it
            // when inserting or reuse it otherwise, then set measure policy, local values, key
            // hash and modifier.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeOps.setMeasurePolicy
            NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalValues = UiNodeOps.setLocalValues
            NodeUpdater.set(composerImpl, localValues, setLocalValues)
            val setKeyHash = UiNodeOps.setKeyHash
            // The compound key hash is written to the node only when inserting or when it differs
            // from the remembered value.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                CompositeKeys.updateHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = UiNodeOps.setModifier
            NodeUpdater.set(composerImpl, materialized, setModifier)
            // The container is the first child, composed before any slot; (dirty1 shr 6) and 0xe
            // hands it its group from bits 7 to 9.
            container.invoke(composerImpl, (dirty1 shr 6) and 0xe)
            val iconModifier = IconSizeModifier
            if (leading != null) {
                composerImpl.startReplaceGroup(2145628269)
                // Leading and trailing children get IconSizeModifier and a centered box policy;
                // the children after them use top-start alignment.
                val slotModifier = LayoutIds.layoutId(base, "Leading").then(iconModifier)
                val boxPolicy = BoxPolicies.policy(center, false)
                val slotHash = androidx.compose.runtime.a.d(composerImpl)
                val slotLocals = composerImpl.currentLocalValues()
                val slotMaterialized = ModifierMaterializer.materialize(composerImpl, slotModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, slotLocals, setLocalValues)
                if (composerImpl.inserting || composerImpl.rememberedValue() != slotHash) {
                    CompositeKeys.updateHash(slotHash, composerImpl, slotHash, setKeyHash)
                }
                NodeUpdater.set(composerImpl, slotMaterialized, setModifier)
                // (dirty shr 12) and 0xe moves leading's group, bits 13 to 15, into bits 1 to 3
                // for the child call: a changed lambda's 16384 (bit 14) becomes 4.
                SlotInvoker.invokeAndEnd((dirty shr 12) and 0xe, leading, composerImpl, true, false)
            } else {
                composerImpl.startReplaceGroup(2145874285)
                composerImpl.endGroup(false)
            }
            if (trailing != null) {
                composerImpl.startReplaceGroup(2145917003)
                val slotModifier = LayoutIds.layoutId(base, "Trailing").then(iconModifier)
                val boxPolicy = BoxPolicies.policy(center, false)
                val slotHash = androidx.compose.runtime.a.d(composerImpl)
                val slotLocals = composerImpl.currentLocalValues()
                val slotMaterialized = ModifierMaterializer.materialize(composerImpl, slotModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, slotLocals, setLocalValues)
                if (composerImpl.inserting || composerImpl.rememberedValue() != slotHash) {
                    CompositeKeys.updateHash(slotHash, composerImpl, slotHash, setKeyHash)
                }
                NodeUpdater.set(composerImpl, slotMaterialized, setModifier)
                SlotInvoker.invokeAndEnd((dirty shr 15) and 0xe, trailing, composerImpl, true, false)
            } else {
                composerImpl.startReplaceGroup(2146164941)
                composerImpl.endGroup(false)
            }
            // Paddings are resolved for the current layout direction, reduced by iconPadding on
            // each side holding an icon, and clamped at zero. Example: start 16 and iconPadding 12
            // with a leading icon give 4; iconPadding 20 gives 0.
            var startPadding = paddingValues.calculateStartPadding(layoutDirection).value
            var endPadding = paddingValues.calculateEndPadding(layoutDirection).value
            if (leading != null) {
                startPadding -= iconPadding
                if (startPadding < 0.0f) {
                    startPadding = 0.0f
                }
            }
            if (trailing != null) {
                endPadding -= iconPadding
                if (endPadding < 0.0f) {
                    endPadding = 0.0f
                }
            }
            if (prefix != null) {
                composerImpl.startReplaceGroup(2146868920)
                // The prefix takes the start padding plus a 2 dp gap toward the text; the text
                // field then gets 0 start padding, so the start padding is applied once.
                val slotModifier = SizeModifiers.minSize(LayoutIds.layoutId(base, "Prefix"), 24.0f, 0.0f, 2).wrapContentHeight().padding(startPadding.dp, 0.dp, 2.dp, 0.dp)
                val boxPolicy = BoxPolicies.policy(topStart, false)
                val slotHash = androidx.compose.runtime.a.d(composerImpl)
                val slotLocals = composerImpl.currentLocalValues()
                val slotMaterialized = ModifierMaterializer.materialize(composerImpl, slotModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, slotLocals, setLocalValues)
                if (composerImpl.inserting || composerImpl.rememberedValue() != slotHash) {
                    CompositeKeys.updateHash(slotHash, composerImpl, slotHash, setKeyHash)
                }
                NodeUpdater.set(composerImpl, slotMaterialized, setModifier)
                SlotInvoker.invokeAndEnd((dirty shr 18) and 0xe, prefix, composerImpl, true, false)
            } else {
                composerImpl.startReplaceGroup(2147196621)
                composerImpl.endGroup(false)
            }
            if (suffix != null) {
                composerImpl.startReplaceGroup(2147239866)
                val slotModifier = SizeModifiers.minSize(LayoutIds.layoutId(base, "Suffix"), 24.0f, 0.0f, 2).wrapContentHeight().padding(2.dp, 0.dp, endPadding.dp, 0.dp)
                val boxPolicy = BoxPolicies.policy(topStart, false)
                val slotHash = androidx.compose.runtime.a.d(composerImpl)
                val slotLocals = composerImpl.currentLocalValues()
                val slotMaterialized = ModifierMaterializer.materialize(composerImpl, slotModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, slotLocals, setLocalValues)
                if (composerImpl.inserting || composerImpl.rememberedValue() != slotHash) {
                    CompositeKeys.updateHash(slotHash, composerImpl, slotHash, setKeyHash)
                }
                NodeUpdater.set(composerImpl, slotMaterialized, setModifier)
                SlotInvoker.invokeAndEnd((dirty shr 21) and 0xe, suffix, composerImpl, true, false)
            } else {
                composerImpl.startReplaceGroup(-2147401651)
                composerImpl.endGroup(false)
            }
            // Shared by the hint and the text field: a 24 minimum through SizeModifiers.minSize,
            // wrapped height, and start or end padding only on sides without a prefix or suffix.
            val fieldModifier = SizeModifiers.minSize(base, 24.0f, 0.0f, 2).wrapContentHeight().padding((if (prefix == null) startPadding else 0.0f).dp, 0.dp, (if (suffix == null) endPadding else 0.0f).dp, 0.dp)
            if (hint != null) {
                composerImpl.startReplaceGroup(-2147031666)
                // The hint is called directly with its layout id and fieldModifier instead of
                // being placed in a box node built here.
                hint.invoke(LayoutIds.layoutId(base, "Hint").then(fieldModifier), composerImpl, (dirty shr 3) and 0x70)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(-2146940371)
                composerImpl.endGroup(false)
            }
            val textFieldModifier = LayoutIds.layoutId(base, "TextField").then(fieldModifier)
            // The text field's box policy gets true as its second argument, unlike every other
            // child, and its node is closed through invokeAndEndNode.
            val textFieldPolicy = BoxPolicies.policy(topStart, true)
            val textFieldHash = androidx.compose.runtime.a.d(composerImpl)
            val textFieldLocals = composerImpl.currentLocalValues()
            val textFieldMaterialized = ModifierMaterializer.materialize(composerImpl, textFieldModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, textFieldPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, textFieldLocals, setLocalValues)
            if (composerImpl.inserting || composerImpl.rememberedValue() != textFieldHash) {
                CompositeKeys.updateHash(textFieldHash, composerImpl, textFieldHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, textFieldMaterialized, setModifier)
            SlotInvoker.invokeAndEndNode((dirty shr 3) and 0xe, textField, composerImpl, true)
            if (label != null) {
                composerImpl.startReplaceGroup(-2146287790)
                // A new ProgressReader is built only when progressProvider reports a change;
                // LayerBlock receives it as a function rather than a value read during
                // composition.
                val providerChanged = providerFlags == 4 || ((dirty1 and 8) != 0 && composerImpl.changedInstance(progressProvider))
                var reader = composerImpl.rememberedValue()
                if (providerChanged || reader === empty) {
                    val progressReader = ProgressReader(0.toByte())
                    reader = progressReader
                    progressReader.provider = progressProvider
                    ObjectHooks.onConstructed()
                    composerImpl.updateRememberedValue(reader)
                }
                val progress = reader as Function0<*>
                val layerBlock = LayerBlock(12.toByte())
                layerBlock.progress = progress
                ObjectHooks.onConstructed()
                val slotModifier = LayoutIds.layoutId(LayerModifiers.layer(base, layerBlock).wrapContentHeight(), "Label").then(base)
                val boxPolicy = BoxPolicies.policy(topStart, false)
                val slotHash = androidx.compose.runtime.a.d(composerImpl)
                val slotLocals = composerImpl.currentLocalValues()
                val slotMaterialized = ModifierMaterializer.materialize(composerImpl, slotModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, slotLocals, setLocalValues)
                if (composerImpl.inserting || composerImpl.rememberedValue() != slotHash) {
                    CompositeKeys.updateHash(slotHash, composerImpl, slotHash, setKeyHash)
                }
                NodeUpdater.set(composerImpl, slotMaterialized, setModifier)
                SlotInvoker.invokeAndEnd((dirty shr 9) and 0xe, label, composerImpl, true, false)
            } else {
                composerImpl.startReplaceGroup(-2145892819)
                composerImpl.endGroup(false)
            }
            if (supporting != null) {
                composerImpl.startReplaceGroup(-2145844304)
                val slotModifier = SizeModifiers.minSize(LayoutIds.layoutId(base, "Supporting"), 16.0f, 0.0f, 2).wrapContentHeight().padding(FixedPadding(16.0f, 4.0f, 16.0f, 0.0f))
                val boxPolicy = BoxPolicies.policy(topStart, false)
                val slotHash = androidx.compose.runtime.a.d(composerImpl)
                val slotLocals = composerImpl.currentLocalValues()
                val slotMaterialized = ModifierMaterializer.materialize(composerImpl, slotModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, slotLocals, setLocalValues)
                if (composerImpl.inserting || composerImpl.rememberedValue() != slotHash) {
                    CompositeKeys.updateHash(slotHash, composerImpl, slotHash, setKeyHash)
                }
                NodeUpdater.set(composerImpl, slotMaterialized, setModifier)
                SlotInvoker.invokeAndEnd((dirty1 shr 9) and 0xe, supporting, composerImpl, true, false)
            } else {
                composerImpl.startReplaceGroup(-2145508915)
                composerImpl.endGroup(false)
            }
            // endGroup(true) closes the root node opened above, after every child has been added.
            composerImpl.endGroup(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            val restart = FieldLayoutRestart()
            restart.textField = textField
            restart.hint = hint
            restart.label = label
            restart.leading = leading
            restart.trailing = trailing
            restart.prefix = prefix
            restart.suffix = suffix
            restart.singleLine = singleLine
            restart.labelPosition = labelPosition
            restart.progressProvider = progressProvider
            restart.onLabelMeasured = onLabelMeasured
            restart.container = container
            restart.supporting = supporting
            restart.paddingValues = paddingValues
            restart.changed = changed
            restart.changed1 = changed1
            ObjectHooks.onConstructed()
            scope.block = restart
        }
    }

    /**
     * Draws a circular avatar in a centered box, optionally with a halo ring behind it and a
     * badge. Children are added in order: the ring, then the badge with its own optional ring,
     * then the avatar image sized avatarSize. badgeRingWidth (default bit 0x80) defaults to 0 and
     * haloColor (default bit 0x100) to the theme's background color; that one color fills the
     * ring, the badge ring and the badge background.
     */
    @JvmStatic
    fun profileAvatar(
        image: AvatarBitmap,
        badgeRes: Int,
        avatarSize: Float,
        badgeSize: Float,
        showBadge: Boolean,
        modifier: Modifier,
        ringWidth: Float,
        badgeRingWidth: Float,
        haloColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var badgeRingWidth = badgeRingWidth
        var haloColor = haloColor
        val composerImpl = composer as RuntimeComposer
        composerImpl.startRestartGroup(-1973607895)
        // Bit 3 of changed chooses changedInstance over changed for the image, the same scheme
        // textFieldLayout uses for its progress provider.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composerImpl.changed(image) else composerImpl.changedInstance(image)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInt(badgeRes)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedFloat(avatarSize)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedFloat(badgeSize)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedBoolean(showBadge)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedFloat(ringWidth)) 1048576 else 524288)
        }
        val badgeRingDefault = defaults and 0x80
        if (badgeRingDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedFloat(badgeRingWidth)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            // haloColor is compared only when it is not defaulted; a defaulted color always puts
            // 33554432 in its group.
            val colorFlag = if ((defaults and 0x100) == 0 && composerImpl.changedLong(haloColor)) {
                67108864
            } else {
                33554432
            }
            dirty = dirty or colorFlag
        }
        // 0x2492493 covers bit 0 and the groups up to bits 25 to 27; 38347922 is that pattern
        // without bit 0, so the body runs unless every group reports unchanged.
        if (composerImpl.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                if ((defaults and 0x100) != 0) {
                    dirty = dirty and 0xf1ffffff.toInt()
                }
            } else {
                if (badgeRingDefault != 0) {
                    badgeRingWidth = 0.0f
                }
                // A defaulted halo color is read from the theme, and 0xf1ffffff clears bits 25 to
                // 27, its group, in dirty.
                if ((defaults and 0x100) != 0) {
                    haloColor = (composerImpl.consume(ThemeLocals.colors) as ThemeColors).background()
                    dirty = dirty and 0xf1ffffff.toInt()
                }
            }
            composerImpl.endDefaults()
            val boxPolicy = BoxPolicies.policy(Alignments.center, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localValues = composerImpl.currentLocalValues()
            val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
            val factory = UiNodeOps.factory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, boxPolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composerImpl, localValues, UiNodeOps.setLocalValues)
            NodeUpdater.set(composerImpl, keyHash, UiNodeOps.setKeyHash)
            NodeUpdater.apply(composerImpl, UiNodeOps.attachBlock)
            NodeUpdater.set(composerImpl, materialized, UiNodeOps.setModifier)
            val ringCompare = DpCompare.compare(ringWidth, 0.0f)
            val base = Modifier
            if (ringCompare > 0) {
                composerImpl.startReplaceGroup(10450452)
                // The ring is a filled circle wider than the avatar by ringWidth on each side:
                // avatar 48 with ring 2 gives a 52 circle.
                BoxPolicies.box(ComposeFactories.background(base.size((ringWidth * 2.0f + avatarSize).dp), haloColor, CircleShapes.circle), composerImpl, 0)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(10726259)
                composerImpl.endGroup(false)
            }
            if (showBadge) {
                composerImpl.startReplaceGroup(10781439)
                // The badge ring follows the same rule: badge 16 with a ring of 2 gives a 20
                // circle, drawn only when badgeRingWidth is above 0.
                if (DpCompare.compare(badgeRingWidth, 0.0f) > 0) {
                    composerImpl.startReplaceGroup(10805836)
                    BoxPolicies.box(ComposeFactories.background(base.size((2.0f * badgeRingWidth + badgeSize).dp), haloColor, CircleShapes.circle), composerImpl, 0)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(11120083)
                    composerImpl.endGroup(false)
                }
                val sizeModifier = base.size(badgeSize.dp)
                val circle = CircleShapes.circle
                // The badge is clipped to a circle over a halo-colored background, tagged for
                // tests and described by a string resource.
                val badgeModifier = Semantics.describe(
                    TestTags.tag(ComposeOps.clip(ComposeFactories.background(sizeModifier, haloColor, circle), circle), "profile_login_screen_plus_halo"),
                    2132092203,
                )
                // (dirty shr 3) and 0xe hands the painter badgeRes's group from bits 4 to 6.
                Images.image(Painters.resource(badgeRes, composerImpl, (dirty shr 3) and 0xe), null, badgeModifier, null, null, 0.0f, null, composerImpl, 56, 120)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(11784723)
                composerImpl.endGroup(false)
            }
            val avatarModifier = base.size(avatarSize.dp)
            Images.image(AvatarPainter(image), null, avatarModifier, null, null, 0.0f, null, composerImpl, 56, 120)
            composerImpl.endGroup(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            val restart = AvatarRestart()
            restart.image = image
            restart.badgeRes = badgeRes
            restart.avatarSize = avatarSize
            restart.badgeSize = badgeSize
            restart.showBadge = showBadge
            restart.modifier = modifier
            restart.ringWidth = ringWidth
            restart.badgeRingWidth = badgeRingWidth
            restart.haloColor = haloColor
            restart.changed = changed
            restart.defaults = defaults.toShort()
            ObjectHooks.onConstructed()
            scope.block = restart
        }
    }

    /**
     * Wraps BasicFields.textField so a caller holding only a String still gets cursor and
     * selection handling. A TextValue state is remembered across calls, a value recomputed from
     * text each call goes to a side effect, and edits reach a remembered ValueChangeHandler
     * holding onValueChange, the value state and a remembered text state. The decoration lambda is
     * built with enabled, readOnly false and a remembered interaction source, and the cursor brush
     * is a solid brush of cursorColor.
     */
    @JvmStatic
    fun basicTextInput(
        text: String,
        modifier: Modifier,
        textStyle: TextStyling,
        cursorColor: Long,
        keyboardOptions: KeyboardSettings,
        keyboardActions: KeyboardCallbacks,
        onValueChange: Function1<*, *>,
        decoration: Function2<*, *, *>,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as RuntimeComposer
        composerImpl.startRestartGroup(540123119)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(textStyle)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedLong(cursorColor)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(keyboardOptions)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(keyboardActions)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(decoration)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedBoolean(enabled)) 67108864 else 33554432)
        }
        // With default bit 0x200 the group is filled with 0x30000000; otherwise the literal false
        // is compared.
        if ((defaults and 0x200) != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.changedBoolean(false)) 536870912 else 268435456)
        }
        if (composerImpl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            var remembered = composerImpl.rememberedValue()
            val empty = SlotMarkers.empty
            if (remembered === empty) {
                val selection: Long
                // The first selection is collapsed at the end of the text: "abc" gives (3, 3), and
                // an empty string uses TextRanges.zero.
                if (text.length == 0) {
                    selection = TextRanges.zero
                } else {
                    val length = text.length
                    selection = RangeFactory.range(length, length)
                }
                remembered = androidx.compose.runtime.a.i(TextValue(text, selection, 4))
                composerImpl.updateRememberedValue(remembered)
            }
            val valueState = remembered as MutableValue
            // Moves the cursor to the end when the text was replaced from outside.
            val current = TextValue.copyOf(
                valueState.value as TextValue,
                text,
                if (!((valueState.value as TextValue).annotated.text == text) &&
                    TextRanges.end((valueState.value as TextValue).selection) != text.length &&
                    text.length > 0
                ) {
                    RangeFactory.range(text.length, text.length)
                } else {
                    (valueState.value as TextValue).selection
                },
                4,
            )
            // current differs whenever the text or the chosen selection does, and then a new
            // ValueSync holding current and the state is remembered and handed to
            // Effects.sideEffect.
            val currentChanged = composerImpl.changed(current)
            var sync = composerImpl.rememberedValue()
            if (currentChanged || sync === empty) {
                val valueSync = ValueSync(1.toByte())
                sync = valueSync
                valueSync.value = current
                valueSync.state = valueState
                ObjectHooks.onConstructed()
                composerImpl.updateRememberedValue(sync)
            }
            Effects.sideEffect(sync as Function0<*>, composerImpl)
            // (dirty and 0xe) == 4 holds when changed(text) returned true in this call or the
            // caller sent 4; then a fresh text state replaces the remembered one.
            val textChanged = (dirty and 0xe) == 4
            var textRemembered = composerImpl.rememberedValue()
            if (textChanged || textRemembered === empty) {
                textRemembered = androidx.compose.runtime.a.i(text)
                composerImpl.updateRememberedValue(textRemembered)
            }
            val textState = textRemembered as MutableValue
            var source = composerImpl.rememberedValue()
            if (source === empty) {
                source = ComposeFactories.newInteractionSource()
                composerImpl.updateRememberedValue(source)
            }
            val interactionSource = source as InteractionSource
            val cursorBrush = SolidBrush(cursorColor)
            // The handler is rebuilt when the text state object changed or when onValueChange's
            // group, bits 19 to 21, holds 1048576, the value from a true changedInstance.
            val handlerChanged = composerImpl.changed(textState) or ((dirty and 0x380000) == 1048576)
            var handler = composerImpl.rememberedValue()
            if (handlerChanged || handler === empty) {
                val changeHandler = ValueChangeHandler(1.toByte())
                handler = changeHandler
                changeHandler.onValueChange = onValueChange
                changeHandler.state = valueState
                changeHandler.textState = textState
                ObjectHooks.onConstructed()
                composerImpl.updateRememberedValue(handler)
            }
            val onChange = handler as Function1<*, *>
            val decorationContent = DecorationContent()
            decorationContent.text = text
            decorationContent.enabled = enabled
            decorationContent.readOnly = false
            decorationContent.interactionSource = interactionSource
            decorationContent.decoration = decoration
            ObjectHooks.onConstructed()
            val decorationLambda = ComposableLambdas.remember(-1312002324, decorationContent, composerImpl)
            // The final flags move each group into the place BasicFields.textField reads it from;
            // for example (dirty shl 3) and 0x380 moves modifier's group from bits 4 to 6 into
            // bits 7 to 9.
            val shifted = dirty shl 6
            BasicFields.textField(
                current, onChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, false, 0, 0,
                null, null, null, cursorBrush, decorationLambda, composerImpl,
                ((dirty shl 3) and 0x380) or ((dirty shr 15) and 0x1c00) or ((dirty shl 9) and 0x70000) or
                    (shifted and 0x380000) or (shifted and 0x1c00000) or (0xe000000 and (dirty shr 3)),
                196608, 15888,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            val restart = TextInputRestart()
            restart.text = text
            restart.modifier = modifier
            restart.textStyle = textStyle
            restart.cursorColor = cursorColor
            restart.keyboardOptions = keyboardOptions
            restart.keyboardActions = keyboardActions
            restart.onValueChange = onValueChange
            restart.decoration = decoration
            restart.enabled = enabled
            restart.changed = changed
            restart.defaults = defaults.toShort()
            ObjectHooks.onConstructed()
            scope.block = restart
        }
    }

    /**
     * Builds a holder under key whose state holds toBoundsState(bounds), wrapped by
     * androidx.compose.runtime.a.i like the other state holders in this class.
     */
    @JvmStatic
    fun createBoundsHolder(bounds: IntBounds, key: String): BoundsHolder {
        val state = toBoundsState(bounds)
        val holder = BoundsHolder()
        holder.key = key
        holder.state = androidx.compose.runtime.a.i(state)
        ObjectHooks.onConstructed()
        return holder
    }

    /**
     * Shows the difference between oldText and newText, centered in a box, using the body style
     * recolored to color. The styled text is remembered and rebuilt when oldText, newText or the
     * locale changes: both texts are split into tokens, matched by a longest common subsequence on
     * token keys, and the gaps between matches become changes. No change gives a character diff of
     * the whole texts, exactly one change gives a deletion, insertion or character diff, and
     * anything else, including equal texts or too large a table, gives null styled text.
     */
    @JvmStatic
    fun diffText(oldText: String, newText: String, color: Long, modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer as RuntimeComposer
        composerImpl.startRestartGroup(355649937)
        val dirty = changed or (if (composerImpl.changed(oldText)) 4 else 2) or
            (if (composerImpl.changed(newText)) 32 else 16) or
            (if (composerImpl.changedLong(color)) 256 else 128)
        // 0x493 covers bit 0 and the lowest bits of the oldText, newText, color and modifier
        // groups; the body is skipped only when all four read as unchanged, bit 0 is clear and the
        // composer is skipping.
        if ((dirty and 0x493) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val locale = (composerImpl.consume(UiLocals.locale) as LocaleHolder).locale
            composerImpl.startReplaceGroup(1492484075)
            // (dirty and 0x70) == 32 is a changed newText and (dirty and 0xe) == 4 a changed
            // oldText; color is not a key, since it only affects the style built outside the
            // remembered block.
            val keysChanged = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4) or composerImpl.changed(locale)
            var styled = composerImpl.rememberedValue()
            if (keysChanged || styled === SlotMarkers.empty) {
                val removedStyle = DiffStyles.removed
                val addedStyle = DiffStyles.added
                val changedStyle = DiffStyles.changed
                val tokenizer = WordTokenizer()
                tokenizer.locale = locale
                ObjectHooks.onConstructed()
                var segments: List<*>?
                if (oldText != newText) {
                    val oldTokens = tokenizer.tokenize(oldText)
                    val newTokens = tokenizer.tokenize(newText)
                    val matches: ArrayList<MatchPair>?
                    // Longest common subsequence of the word tokens; skipped for large inputs.
                    if (oldTokens.size.toLong() * newTokens.size > 250000L) {
                        // Example: 400 old tokens against 700 new give 280,000 cells, above
                        // 250,000, so no matching is done and the styled text becomes null.
                        matches = null
                    } else {
                        val rows = oldTokens.size + 1
                        val table = Array(rows) { IntArray(newTokens.size + 1) }
                        // table[r][c] is the length of the longest common subsequence of oldTokens
                        // from r and newTokens from c; the extra last row and column stay 0, and
                        // filling from the end lets each cell read the cells below and to its
                        // right.
                        for (row in oldTokens.lastIndex downTo 0) {
                            for (column in newTokens.lastIndex downTo 0) {
                                table[row][column] = if ((oldTokens[row] as WordToken).key == (newTokens[column] as WordToken).key) {
                                    table[row + 1][column + 1] + 1
                                } else {
                                    Math.max(table[row + 1][column], table[row][column + 1])
                                }
                            }
                        }
                        matches = ArrayList()
                        var oldIndex = 0
                        var newIndex = 0
                        // The walk takes a match whenever keys are equal, otherwise skips the old
                        // token when that keeps at least as long a subsequence, else the new one.
                        // Example: keys A B C against A X C give matches (0,0) and (2,2); at (1,1)
                        // both skips score 1, so B is skipped first, then X.
                        while (oldIndex < oldTokens.size && newIndex < newTokens.size) {
                            if ((oldTokens[oldIndex] as WordToken).key == (newTokens[newIndex] as WordToken).key) {
                                val pair = MatchPair()
                                pair.oldIndex = oldIndex
                                pair.newIndex = newIndex
                                ObjectHooks.onConstructed()
                                matches.add(pair)
                                oldIndex++
                                newIndex++
                                continue
                            }
                            val nextOld = oldIndex + 1
                            val skipOld = table[nextOld][newIndex]
                            val currentRow = table[oldIndex]
                            val nextNew = newIndex + 1
                            if (skipOld >= currentRow[nextNew]) {
                                oldIndex = nextOld
                                continue
                            }
                            newIndex = nextNew
                        }
                    }
                    if (matches != null) {
                        val changes = ArrayList<Any?>()
                        var oldStart = 0
                        var newStart = 0
                        // collectChange receives each gap between consecutive matches on both
                        // sides, and finally the tails after the last match; in the example above
                        // the gap runs from old 1 until 2 and new 1 until 2.
                        for (pair in matches) {
                            WordTokenizer.collectChange(changes, oldTokens, oldStart, pair.oldIndex, newTokens, newStart, pair.newIndex)
                            oldStart = pair.oldIndex + 1
                            newStart = pair.newIndex + 1
                        }
                        WordTokenizer.collectChange(changes, oldTokens, oldStart, oldTokens.size, newTokens, newStart, newTokens.size)
                        // Tokens that match by key but differ in text can leave the change list
                        // empty even though the texts differ; a character diff of the full texts
                        // covers that case.
                        if (changes.isEmpty()) {
                            segments = CharDiff.diff(oldText, newText)
                        } else if (changes.size == 1) {
                            val change = changes.single() as TokenChange
                            val removed = change.removed
                            val added = change.added
                            // A lone removed token, like a lone added token below, is shown by its
                            // `text`.
                            if (removed.size == 1 && added.isEmpty()) {
                                segments = listOf(DiffSegment((removed.single() as WordToken).text, ChangeKind.DELETED))
                            } else if (removed.isEmpty() && added.size == 1) {
                                segments = listOf(DiffSegment((added.single() as WordToken).text, ChangeKind.INSERTED))
                            } else if (removed.size == 1 && added.size == 1) {
                                // One token replaced by one token is diffed character by character
                                // instead of being shown as a whole deletion and insertion.
                                segments = CharDiff.diff((removed.single() as WordToken).text, (added.single() as WordToken).text)
                            } else {
                                // Several tokens on either side are joined with no separator,
                                // through TokenText, and diffed by characters; a null diff result
                                // leaves no styled text.
                                val charSegments = CharDiff.diff(
                                    (removed as Iterable<*>).joinToString("", transform = TokenText(27.toByte())),
                                    (added as Iterable<*>).joinToString("", transform = TokenText(28.toByte())),
                                )
                                segments = charSegments
                                if (segments != null) {
                                    val changedSegments = ArrayList<Any?>()
                                    for (segment in charSegments) {
                                        if ((segment as DiffSegment).kind != ChangeKind.UNCHANGED) {
                                            changedSegments.add(segment)
                                        }
                                    }
                                    if (!changedSegments.isEmpty()) {
                                        // Only keep the character diff when every changed part fits the pattern.
                                        for (segment in changedSegments) {
                                            if (!CharDiff.allowedPattern.matches((segment as DiffSegment).text)) {
                                                segments = null
                                                break
                                            }
                                        }
                                    }
                                } else {
                                    segments = null
                                }
                            }
                        } else {
                            segments = null
                        }
                    } else {
                        segments = null
                    }
                } else {
                    segments = null
                }
                // Each segment is appended by its kind's ordinal: 0 as plain text, 1 under
                // removedStyle, 2 under addedStyle and 3 under changedStyle; pop in finally closes
                // the style even if append throws. Any other ordinal goes to Checks.noWhenBranch.
                if (segments != null) {
                    val builder = StyledTextBuilder()
                    for (segment in segments as List<DiffSegment>) {
                        val kind = segment.kind
                        val text = segment.text
                        when (kind.ordinal) {
                            0 -> builder.append(text)
                            1 -> {
                                val index = builder.pushStyle(removedStyle)
                                try {
                                    builder.append(text)
                                } finally {
                                    builder.pop(index)
                                }
                            }

                            2 -> {
                                val index = builder.pushStyle(addedStyle)
                                try {
                                    builder.append(text)
                                } finally {
                                    builder.pop(index)
                                }
                            }

                            3 -> {
                                val index = builder.pushStyle(changedStyle)
                                try {
                                    builder.append(text)
                                } finally {
                                    builder.pop(index)
                                }
                            }

                            else -> {
                                Checks.noWhenBranch()
                                return
                            }
                        }
                    }
                    styled = builder.build()
                } else {
                    styled = null
                }
                // A null result is remembered too, so a pair that produced no styling is not
                // diffed again until a key changes.
                composerImpl.updateRememberedValue(styled)
            }
            val styledText = styled as StyledText?
            composerImpl.endGroup(false)
            val measurer = TextMeasurers.remember(composerImpl)
            val style = TextStyling.copy(BaseStyles.body, color, 0L, null, null, 0L, 0L, null, null, 0, 0L, null, null, 0, 16777214)
            val alignment = Alignments.center
            val content = DiffTextContent(9.toByte())
            content.text = styledText
            content.style = style
            content.measurer = measurer
            ObjectHooks.onConstructed()
            ConstraintBoxes.box(modifier, alignment, ComposableLambdas.remember(-492897413, content, composerImpl), composerImpl, 3126, 4)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            val restart = DiffTextRestart(5.toByte())
            restart.oldText = oldText
            restart.newText = newText
            restart.color = color
            restart.modifier = modifier
            ObjectHooks.onConstructed()
            scope.block = restart
        }
    }

        /**
         * Reads the object under key as a map from network name to timeout and returns the built
         * map. Every value must be a positive long: getJSONObject throws JSONException when the
         * key is missing or not an object, getLong throws for a value that cannot be read as a
         * long, and 0 or a negative value goes to Throwers.invalidFormat and gives null if that
         * returns. An empty object gives an empty map.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseTimeouts(key: String, adConfigJson: JSONObject): TimeoutMapBuilder? {
        val formatJson = adConfigJson.getJSONObject(key)
        val timeouts = TimeoutMapBuilder()

        for (network in formatJson.keys()) {
            val timeout = formatJson.getLong(network)
            if (timeout <= 0) {
                Throwers.invalidFormat("timeout for format=$key network=$network must be positive")
                return null
            }
            timeouts.put(network, timeout)
        }
        return timeouts.build()
    }



    /**
     * endAny is added to startAny, so it acts as a count: the range covers endAny indexes from
     * startAny, ascending in left-to-right views and descending in right-to-left ones. Example:
     * startAny 2 and endAny 3 give 2, 3, 4 or 4, 3, 2; endAny 0 gives an empty range either way.
     */
    @JvmStatic
    fun View.getLayoutRange(startAny: Int, endAny: Int): IntProgression {
        val isRTL = this.isRtl()
        val end = endAny + startAny
        return if (isRTL) end - 1 downTo startAny else startAny until end
    }


    /**
     * Parses the receiver as a JSON object into an AdTimeoutConfig with an optional default
     * timeout and per-format timeout maps for banner, interstitial, rewarded, native and
     * appOpenAd. A present default_timeout must be positive; optLong gives 0 for a value it cannot
     * read as a number, so such a value is rejected too. Absent formats stay null, and a format
     * whose parseTimeouts returns null is stored as null. Text that is not a JSON object makes
     * JSONObject throw JSONException.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun String.parseAdConfig(): AdTimeoutConfig? {
        val configJson = JSONObject(this)
        val jsonWithDefaultTimeout = if (configJson.has("default_timeout")) configJson else null
        val defaultTimeout: Long?
        if (jsonWithDefaultTimeout != null) {
            val value = jsonWithDefaultTimeout.optLong("default_timeout")
            defaultTimeout = value
            if (value <= 0L) {
                Checks.illegalArgument("default_timeout must be positive")
                return null
            }
        } else {
            defaultTimeout = null
        }

        val banner = if (configJson.has("banner")) parseTimeouts("banner", configJson) else null
        val interstitial = if (configJson.has("interstitial")) parseTimeouts("interstitial", configJson) else null
        val rewarded = if (configJson.has("rewarded")) parseTimeouts("rewarded", configJson) else null
        val nativeAd = if (configJson.has("native")) parseTimeouts("native", configJson) else null
        val appOpenAd = if (configJson.has("appOpenAd")) parseTimeouts("appOpenAd", configJson) else null
        val config = AdTimeoutConfig()
        config.defaultTimeout = defaultTimeout
        config.banner = banner
        config.interstitial = interstitial
        config.rewarded = rewarded
        config.nativeAd = nativeAd
        config.appOpenAd = appOpenAd
        ObjectHooks.onConstructed()
        return config
    }


    /**
     * Null, empty or whitespace-only text gives null without parsing; runCatching turns any
     * throwable from parsing, including a rejected timeout, into null, so the result cannot tell a
     * bad config from a missing one.
     */
    @JvmStatic
    fun String?.parseAdConfigOrNull(): AdTimeoutConfig? {
        if (this == null || this.isBlank()) return null
        val parseAdConfig = runCatching { parseAdConfig() }
        val adConfig = parseAdConfig.getOrNull()
        return adConfig
    }


    /**
     * Returns the highest score when isPositive is true and the lowest when it is false, or
     * defaultValue when polygons is empty; best starts as NaN so the first score is always taken.
     * Example: scores 3, 7, 5 give 7 for true and 3 for false. With false, a later equal score
     * replaces the current one, leaving the returned value the same.
     */
    @JvmStatic
    @JvmName("pickMaxScore")
    fun Scorer.pickMaxScore(isPositive: Boolean, polygons: Array<ScoredItem>, defaultValue: Float): Float {
        var best = Float.NaN

        for (v in polygons) {
            val s = score(v)

            if (best.isNaN() || isPositive == s > best) {
                best = s
            }
        }

        return if (best.isNaN()) defaultValue else best
    }


    /**
     * Registers archiveEntry only when its key is absent, so an existing entry is kept rather than
     * replaced; the check and the registration are two separate calls on the registry.
     */
    @JvmStatic
    fun EntryRegistry.addIfAbsent(archiveEntry: RegistryEntry) {
        if (this.containsKey(archiveEntry.key())) return
        register(archiveEntry)
    }

    /**
     * Starts from the app's own launcher intent; a missing launcher activity goes to
     * Throwers.illegalState and gives null if that returns. The action is chosen by event.target:
     * 0 and 1 share one action, 2 has another, and any other value a third; event.extras are then
     * copied onto the intent.
     */
    @JvmStatic
    fun buildLaunchIntent(appContext: Context, event: LaunchParams): Intent?{
        val intent = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName) ?: run {
            Throwers.illegalState("App host must have a launcher activity")
            return null
        }

        intent.action = when (event.target.toInt()) {
            0, 1 -> "com.yandex.alicenger.Alice.OPEN"
            2 -> "com.yandex.alicenger.ChatList.OPEN"
            else -> "com.yandex.messenger.ChatList.OPEN"
        }

        intent.putExtras(event.extras)
        return intent

    }


    /**
     * Reads the current ScreenConfig from the composition locals; the cast throws if
     * ConfigLocals.screenConfig provides another type.
     */
    @JvmStatic
    fun RuntimeComposer.getLocalConfig(): ScreenConfig {
        return consume(ConfigLocals.screenConfig) as ScreenConfig
    }

    /**
     * Describes the current network as a network_state_changed analytics event carrying source,
     * transport names, capability list and whether a connectivity manager and an active network
     * exist. Null capabilities give empty transport and capability strings. Example: transports 1
     * and 4 give "WIFI, VPN, ", every name followed by ", " including the last. The same values go
     * into both the params map and the event's fields.
     */
    @JvmStatic
    fun buildNetworkStateEvent(
        networkCapabilities: NetworkCapabilities?,
        source: String,
        connectivityManager: ConnectivityManager?,
    ): AnalyticsEvent {
        val capabilitiesList: IntArray? = networkCapabilities?.capabilities

        val capabilitiesString: String? =
            capabilitiesList?.joinToString(transform = CapabilityLabel(3.toByte()))

        val transportsString: String? = networkCapabilities?.run {
            buildString {
                // Transport ids 0 to 9 are probed one by one with hasTransport, and each one
                // present appends its label and ", ".
                for (i in 0 until 10) {
                    if (hasTransport(i)) {
                        append(
                            when (i) {
                                0 -> "CELLULAR"
                                1 -> "WIFI"
                                2 -> "BLUETOOTH"
                                3 -> "ETHERNET"
                                4 -> "VPN"
                                5 -> "WIFI_AWARE"
                                6 -> "LOWPAN"
                                8 -> "USB"
                                9 -> "THREAD"
                                else -> ""
                            } + ", "
                        )
                    }
                }
            }
        }

        val transports = transportsString ?: ""
        val capabilities = capabilitiesString ?: ""
        val isConnectivityManagerAvailable = connectivityManager != null
        // activeNetwork is queried only when a manager exists, so a null manager gives false for
        // both flags.
        val isActiveNetworkAvailable = connectivityManager?.activeNetwork != null

        val params = mapOf(
            "source" to source,
            "transports" to transports,
            "capabilities" to capabilities,
            "isConnectivityManagerAvailable" to isConnectivityManagerAvailable,
            "isActiveNetworkAvailable" to isActiveNetworkAvailable,
        )

        return AnalyticsEvent(
            "network_state_changed",
            params,
        ).apply {
            this.transports = transports
            this.capabilities = capabilities
            this.source = source
            this.isConnectivityManagerAvailable = isConnectivityManagerAvailable
            this.isActiveNetworkAvailable = isActiveNetworkAvailable
            ObjectHooks.onConstructed()
        }
    }


    /**
     * Narrows to ReadyQueueState, giving null for every other state.
     */
    @JvmStatic
    fun QueueState.asReadyState(): ReadyQueueState? = if (this is ReadyQueueState) this else null

    /**
     * Maps the idle object and the preparing and ready states to Idle, PreparingQueue and Ready;
     * any other type goes to Checks.noWhenBranch and gives null.
     */
    @JvmStatic
    fun QueueState.toPlayerState(): PlayerStatus? = when (this) {
        IdleQueueState -> PlayerStatus.Idle
        is PreparingQueueState -> PlayerStatus.PreparingQueue
        is ReadyQueueState -> PlayerStatus.Ready
        else -> {
            Checks.noWhenBranch()
            null
        }
    }

    /**
     * Runs ToolTypeChecks.check on each pointer's tool type, then flags any type below 0 or above
     * 4. Every pointer is visited even after one is flagged, and pointerCount 0 gives false.
     */
    @JvmStatic
    fun MotionEvent.hasUnknownToolType(): Boolean {
        var hasUnknownToolType = false
        repeat(pointerCount) { pointer ->
            ToolTypeChecks.check(getToolType(pointer), "Input.ToolType.Android")
            if (getToolType(pointer) < 0 || getToolType(pointer) > 4) {
                hasUnknownToolType = true }
        }
        return hasUnknownToolType
    }


    /**
     * The idle state is never play-when-ready; preparing and ready states decide by their mode,
     * and other types go to Checks.noWhenBranch and give false.
     */
    @JvmStatic
    fun QueueState.isPlayWhenReady(): Boolean = when (this) {
        IdleQueueState -> false
        is PreparingQueueState -> mode == PlaybackMode.PlayWhenReady
        is ReadyQueueState -> mode == PlaybackMode.PlayWhenReady
        else -> {
            Checks.noWhenBranch()
            false
        }
    }

    /**
     * Same shape as isPlayWhenReady, testing for PlaybackMode.Suspended instead.
     */
    @JvmStatic
    fun QueueState.isSuspended(): Boolean = when (this) {
        IdleQueueState -> false
        is PreparingQueueState -> mode == PlaybackMode.Suspended
        is ReadyQueueState -> mode == PlaybackMode.Suspended
        else -> {
            Checks.noWhenBranch()
            false
        }
    }

    /**
     * True only for an EnabledFlagState whose enabled is true; every other FlagState gives false.
     */
    @JvmStatic
    fun FlagState.isTrue() = this is EnabledFlagState && enabled
    }
}
