/*
 * A single class holds two untyped slots, first and second, and each constructor fills them for a
 * different job: exporting a theme, caching generator polynomials for Galois-field encoding,
 * resolving camera stream specs, binding a SQL query and its arguments, tracking work tokens,
 * hex-digest caching and more. Every method casts the slots to the types that its own constructor
 * stored, so an instance can only be used for the methods that match how it was built. To export a
 * theme, exportTheme prepares cache directories, writeThemeFiles writes the text and PNG files,
 * and zipDirectory packs them into one archive.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Pair
import android.util.Range
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.yandex.app.lib.preferences.views.MultilineListPreference
import com.yandex.app.lib.preferences.views.MultilinePreference
import com.yandex.app.lib.preferences.views.MultilineSwitchPreference
import com.yandex.app.lib.preferences.views.ProfileLoginPreference
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipOutputStream

/**
 * The suppression covers the many casts of second to generic collections, such as
 * ConcurrentHashMap, ArrayList and LinkedHashMap, which the runtime cannot check.
 */
@Suppress("UNCHECKED_CAST")
class ThemeExporter : ResultCallback, SqlQuery, ViewAction {

    /**
     * The primary object for the instance, for example a Context, a host, a GaloisField, a lock
     * object, a cache key, a SQL string or a callback, depending on the constructor.
     */
    @JvmField
    var first: Any? = null

    /**
     * The companion state paired with first, for example a map, a Handler, the generator list, a
     * store or the SQL argument array.
     */
    @JvmField
    var second: Any? = null

    /**
     * A general pair constructor; the String constructor delegates here with a null second, which
     * argCount reports as 0 arguments.
     */
    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * The ConcurrentHashMap maps each TaskKey to its latest job so that launchFor can cancel the
     * job it replaces.
     */
    constructor(worker: BackgroundWorker) {
        first = worker
        second = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * A Handler on the main looper, so anything posted through second runs on the UI thread.
     */
    constructor(host: AnimationHost) {
        second = Handler(Looper.getMainLooper())
        first = host
    }

    /**
     * The generator list is seeded with the constant polynomial 1, so generators[i] is always the
     * generator of degree i; encode extends the list on demand.
     */
    constructor(field: GaloisField) {
        first = field
        val generators = ArrayList<Any?>()
        second = generators
        generators.add(GaloisPolynomial(field, intArrayOf(1)))
    }

    /**
     * The bare Any is only a monitor for the synchronized blocks in remove, removeForSpec and
     * tokenFor; LinkedHashMap keeps tokens in insertion order.
     */
    constructor() {
        first = Any()
        second = LinkedHashMap<Any?, Any?>()
    }

    constructor(sql: String) : this(sql, null)

    /**
     * The key goes in first and the store in second, the layout that onResult expects.
     */
    constructor(store: BitmapStore, key: String) {
        first = key
        second = store
    }

    /**
     * The callback is stored before the flow starts, so handlers that run early can reach it. The
     * pipeline transforms the source events, runs a block on each one, routes errors to a handler
     * and is launched in scope, so it lives until that scope is cancelled.
     */
    constructor(source: EventSource, scope: WorkScope, callback: Function2<*, *, *>) {
        first = callback
        val events = source.events
        val selector = SelectorFunction(16.toByte())
        selector.receiver = this
        Hooks.mark()
        FlowLaunch.launchIn(
            FlowErrors.handle(
                FlowEach.onEach(
                    FlowTransforms.transform(events, selector),
                    SuspendBlock(this, null, 13.toByte()),
                ),
                SuspendHandler(this, null, 5.toByte()),
            ),
            scope,
        )
    }

    /**
     * Leaves both slots null.
     */
    constructor(ignored: Int)

    /**
     * Stores the delivered bitmap under the key from first; a result that is not a Bitmap throws
     * ClassCastException.
     */
    override fun onResult(result: Any?) {
        val bitmap = result as Bitmap
        (second as BitmapStore).put(first as String, bitmap)
    }

    /** Starts a background job for [key], cancelling the job previously started for it. */
    fun launchFor(key: TaskKey) {
        val dispatcher = DispatcherProvider.background
        val block = LaunchBlock(this, key, null, 20.toByte())
        val job = Launcher.launch(AppScope.instance, dispatcher, null, block, 2)
        // put swaps in the new job and returns the old one in a single map operation, so the
        // previous job is cancelled only after its replacement is registered, and two launches for
        // the same key each cancel at most the job they displaced.
        val previous = (second as ConcurrentHashMap<Any?, Any?>).put(key, job) as Task?
        previous?.cancel(null)
    }

    /**
     * Builds one preference per SettingItem in list order, with first as the ScreenHost and second
     * as the item list. Switch and toggle items both become switch preferences; unknown item kinds
     * fall back to a plain multiline preference.
     */
    fun buildScreen(): PreferenceScreen {
        val host = first as ScreenHost
        val items = second as List<SettingItem>
        val manager = host.manager as SettingsManager
        val context = host.context as Context
        val screen = PreferenceScreen(context, null)
        screen.o(manager)
        for (item in items) {
            val itemContext = host.context as Context
            val preference: Preference = when (item) {
                is ListSettingItem -> MultilineListPreference(itemContext, null)
                is SwitchSettingItem -> MultilineSwitchPreference(itemContext)
                is ToggleSettingItem -> MultilineSwitchPreference(itemContext)
                is InfoSettingItem -> MultilinePreference(itemContext, null, 0)
                is ProfileSettingItem -> ProfileLoginPreference(itemContext, null, 6, 0)
                else -> MultilinePreference(itemContext, null, 0)
            }
            // The text is resolved from the descriptor's string resource through the screen's
            // context before the item binds its own values.
            preference.G(context.getString(item.descriptor.textRes()))
            item.bind(preference)
            val descriptor = item.descriptor
            // The updater keeps both the item and its preference, so changes the descriptor
            // reports after subscribe can still reach this preference once the screen is built.
            val updater = PreferenceUpdater(14.toByte())
            updater.item = item
            updater.preference = preference
            Hooks.mark()
            descriptor.subscribe(updater)
            screen.N(preference)
        }
        return screen
    }

    /**
     * Runs in two passes. Attached use cases are first rebuilt as AttachedSurface entries that
     * keep their current spec; new use cases then get merged configs and supported sizes, the
     * camera's SurfaceCombination suggests specs for both, and everything is merged. first must be
     * a DefaultConfigFactory and second a SurfaceManager.
     */
    fun resolveStreamSpecs(
        cameraMode: Int,
        cameraInfo: CameraDetails,
        newUseCases: ArrayList<*>,
        attachedUseCases: ArrayList<*>,
        cameraConfig: CameraConfigSource,
        targetFrameRate: Range<*>,
        featureCombination: Boolean,
    ): StreamSpecResult? {
        val attachedSurfaces = ArrayList<Any?>()
        val cameraId = cameraInfo.cameraId()
        val existingSpecs = LinkedHashMap<Any?, Any?>()
        val surfaceToUseCase = LinkedHashMap<Any?, Any?>()
        for (element in attachedUseCases) {
            val useCase = element as CameraUseCase
            val streamSpec = useCase.attachedStreamSpec
            if (streamSpec == null) {
                // Each failure path calls a reporting helper and then returns null, so callers
                // have to handle a null result.
                ArgumentErrors.fail("Attached stream spec cannot be null for already attached use cases.")
                return null
            }
            val surfaceManager = second as SurfaceManager?
            if (surfaceManager == null) {
                StateErrors.fail("Required value was null.")
                return null
            }
            val format = useCase.currentConfig.inputFormat()
            val resolution = useCase.attachedResolution()
            if (resolution == null) {
                ArgumentErrors.fail("Attached surface resolution cannot be null for already attached use cases.")
                return null
            }
            val dynamicRange = useCase.currentConfig.dynamicRange()
            val combination = surfaceManager.combinations.get(cameraId) as SurfaceCombination?
            Checks.expect("No such camera id in supported combination list: " + cameraId, combination != null)
            val sizeDefinition = combination!!.sizeDefinitionFor(format)
            val configSource = ConfigSource.CAPTURE_SESSION_TABLES
            val defaultRange = SurfaceSpec.DEFAULT_RANGE
            // The surface config comes from the use case's input format, its attached resolution
            // and the camera's size definition for that format, under the given camera mode.
            val surfaceConfig = SurfaceSpecs.transform(format, resolution, sizeDefinition, cameraMode, configSource, dynamicRange)
            val imageFormat = useCase.currentConfig.inputFormat()
            val size = useCase.attachedResolution()
            val specDynamicRange = streamSpec.dynamicRange
            val captureTypes = CaptureTypes.of(useCase)
            val implementationOptions = streamSpec.implementationOptions
            val sessionType = useCase.currentConfig.getOption(UseCaseSettings.OPTION_SESSION_TYPE, 0) as Int
            val currentConfig = useCase.currentConfig
            val unspecified = AttachedStreamSpec.FRAME_RATE_UNSPECIFIED
            val frameRate = currentConfig.getOption(UseCaseSettings.OPTION_TARGET_FRAME_RATE, unspecified) as Range<*>?
            if (frameRate == null) {
                ArgumentErrors.fail("Required value was null.")
                return null
            }
            val strictFrameRate = useCase.currentConfig.getOption(UseCaseSettings.OPTION_STRICT_FRAME_RATE, false) as Boolean?
            val surface = AttachedSurface.create(
                surfaceConfig,
                imageFormat,
                size,
                specDynamicRange,
                captureTypes,
                implementationOptions,
                sessionType,
                frameRate,
                strictFrameRate!!,
            )
            attachedSurfaces.add(surface)
            // Mapping each surface back to its use case lets specs that are later suggested per
            // surface be reassigned to use cases.
            surfaceToUseCase.put(surface, useCase)
            existingSpecs.put(useCase, streamSpec)
        }
        // The pair carries the existing specs (first) and the surface-to-use-case map (second)
        // into the rest of the method.
        val pair = Pair(existingSpecs, surfaceToUseCase)
        val attachedToUseCase = pair.second as Map<Any?, Any?>
        val configs = UseCaseConfigs.configsFor(
            newUseCases,
            cameraConfig.retrieveOption(CameraConfigSource.OPTION_CONFIG_FACTORY, ConfigFactory.EMPTY) as ConfigFactory,
            first as DefaultConfigFactory,
            targetFrameRate,
        )
        val newCameraId = cameraInfo.cameraId()
        val newSpecs = LinkedHashMap<Any?, Any?>()
        val frameRateLimit: Int
        // With no new use cases the suggestion step is skipped, the frame-rate limit becomes
        // Int.MAX_VALUE and the result holds only the existing specs.
        if (!newUseCases.isEmpty()) {
            val configToUseCase = LinkedHashMap<Any?, Any?>()
            val configToSizes = LinkedHashMap<Any?, Any?>()
            var rect: Rect? = null
            // A NullPointerException from sensorRect is swallowed, so the SizeResolver then gets a
            // null sensor size.
            try {
                rect = cameraInfo.sensorRect()
            } catch (e: NullPointerException) {
            }
            val sensorSize = if (rect != null) Rects.size(rect) else null
            val sizeResolver = SizeResolver(cameraInfo, sensorSize)
            var stabilizationOn = false
            for (element in newUseCases) {
                val useCase = element as CameraUseCase
                val found = configs.get(useCase)
                if (found == null) {
                    ArgumentErrors.fail("Required value was null.")
                    return null
                }
                val configPair = found as ConfigPair
                val mergedConfig = useCase.mergedConfig(cameraInfo, configPair.extended, configPair.base)
                configToUseCase.put(mergedConfig, useCase)
                configToSizes.put(mergedConfig, sizeResolver.supportedSizes(mergedConfig))
                // A single merged config reporting mode 2 is enough to set the stabilization flag
                // for the whole suggestion.
                if (mergedConfig.stabilizationMode() == 2) {
                    stabilizationOn = true
                }
            }
            val surfaceManager = second as SurfaceManager?
            if (surfaceManager == null) {
                StateErrors.fail("Required value was null.")
                return null
            }
            val attachedSurfaceList = ArrayList<Any?>(attachedToUseCase.keys)
            var hasVideoCapture = false
            // The scan stops at the first use case that has video capture.
            for (element in newUseCases) {
                if (UseCaseConfigs.hasVideoCapture(element as CameraUseCase)) {
                    hasVideoCapture = true
                    break
                }
            }
            // Any non-empty newUseCases reaching here has added one entry per use case, so
            // configToSizes is non-empty.
            Checks.expect("No new use cases to be bound.", !configToSizes.isEmpty())
            val combination = surfaceManager.combinations.get(newCameraId) as SurfaceCombination?
            Checks.expect("No such camera id in supported combination list: " + newCameraId, combination != null)
            val suggestion = combination!!.suggestSpecs(
                cameraMode,
                attachedSurfaceList,
                configToSizes,
                stabilizationOn,
                hasVideoCapture,
                featureCombination,
            )
            val useCaseSpecs = suggestion.useCaseSpecs as Map<Any?, Any?>
            val attachedSpecs = suggestion.attachedSpecs as Map<Any?, Any?>
            frameRateLimit = suggestion.frameRateLimit
            // The suggestion is keyed by merged config, and configToUseCase translates it back to
            // use cases; a config with no suggested spec ends the method with null.
            for ((key, value) in configToUseCase) {
                val spec = useCaseSpecs.get(key)
                if (spec == null) {
                    ArgumentErrors.fail("Required value was null.")
                    return null
                }
                newSpecs.put(value, spec)
            }
            // Only surface keys from this call's attached mapping are taken over; other keys in
            // attachedSpecs are ignored.
            for ((key, value) in attachedSpecs) {
                if (attachedToUseCase.containsKey(key)) {
                    val useCase = attachedToUseCase.get(key)
                    if (useCase == null) {
                        ArgumentErrors.fail("Required value was null.")
                        return null
                    }
                    newSpecs.put(useCase, value)
                }
            }
        } else {
            frameRateLimit = Int.MAX_VALUE
        }
        // Attached use cases can appear both in the existing specs and, with a suggested spec, in
        // newSpecs; MapUtils.merge combines the two maps.
        val merged = MapUtils.merge(pair.first as Map<Any?, Any?>, newSpecs)
        val result = StreamSpecResult()
        result.specs = merged
        result.maxFrameRate = frameRateLimit
        Hooks.mark()
        return result
    }

    /**
     * A null argument array counts as zero arguments.
     */
    override fun argCount(): Int {
        val args = second as Array<Any?>?
        if (args != null) {
            return args.size
        }
        return 0
    }

    override fun sql(): String = first as String

    /** Appends the Reed-Solomon error correction codewords to the end of [toEncode]. */
    fun encode(ecBytes: Int, toEncode: IntArray) {
        val field = first as GaloisField
        if (ecBytes == 0) {
            ArgumentErrors.fail("No error correction bytes")
            return
        }
        val dataBytes = toEncode.size - ecBytes
        if (dataBytes <= 0) {
            ArgumentErrors.fail("No data bytes provided")
            return
        }
        val generators = second as ArrayList<GaloisPolynomial>
        // Each missing degree multiplies the last generator by (x + α^k), where k = degree-1, plus
        // 1 when generatorBaseOne is set; addition and subtraction coincide in characteristic 2.
        // For example, a list holding only the polynomial 1 with ecBytes 2 gains degrees 1 and 2.
        if (ecBytes >= generators.size) {
            var lastGenerator = Shortcuts.fromEnd(1, generators) as GaloisPolynomial
            for (degree in generators.size..ecBytes) {
                val coefficients = IntArray(2)
                coefficients[0] = 1
                val index = degree - 1 + (if (field.generatorBaseOne) 1 else 0)
                coefficients[1] = field.expTable[index]
                lastGenerator = lastGenerator.multiply(GaloisPolynomial(field, coefficients))
                generators.add(lastGenerator)
            }
        }
        val generator = generators.get(ecBytes)
        var infoCoefficients = IntArray(dataBytes)
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes)
        if (dataBytes == 0) {
            ArgumentErrors.failEmpty()
            return
        }
        // Leading zero coefficients are trimmed so the polynomial's degree is correct, with the
        // highest degree stored first: [0,0,5,7] becomes [5,7], and an all-zero input becomes [0].
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = intArrayOf(0)
            } else {
                val length = dataBytes - firstNonZero
                val trimmed = IntArray(length)
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, length)
                infoCoefficients = trimmed
            }
        }
        if (ecBytes < 0) {
            ArgumentErrors.failEmpty()
            return
        }
        val size = infoCoefficients.size
        // Extra trailing zeros shift the data polynomial up by ecBytes degrees, so it is
        // multiplied by x^ecBytes before the division.
        val shifted = IntArray(size + ecBytes)
        for (index in 0 until size) {
            shifted[index] = field.multiply(infoCoefficients[index], 1)
        }
        var remainder = GaloisPolynomial(field, shifted)
        if (field != generator.field) {
            ArgumentErrors.fail("GenericGFPolys do not have same GenericGF field")
            return
        }
        if (generator.isZero()) {
            ArgumentErrors.fail("Divide by 0")
            return
        }
        var quotient = field.zero
        val inverse = field.inverse(generator.coefficient(generator.degree()))
        // Polynomial long division: each step scales the generator so that the remainder's leading
        // term cancels, and stops once the remainder's degree drops below the generator's or the
        // remainder becomes zero.
        while (remainder.degree() >= generator.degree() && !remainder.isZero()) {
            val degreeDifference = remainder.degree() - generator.degree()
            val scale = field.multiply(remainder.coefficient(remainder.degree()), inverse)
            val term = generator.multiplyByMonomial(degreeDifference, scale)
            quotient = quotient.addOrSubtract(field.buildMonomial(degreeDifference, scale))
            remainder = remainder.addOrSubtract(term)
        }
        val coefficients = arrayOf(quotient, remainder)[1].coefficients
        // The remainder can have fewer than ecBytes coefficients if its top terms vanished; for
        // example, with ecBytes 10 and 8 coefficients, two zeros fill dataBytes and dataBytes+1
        // and the 8 coefficients follow.
        val numZeroCoefficients = ecBytes - coefficients.size
        for (index in 0 until numZeroCoefficients) {
            toEncode[dataBytes + index] = 0
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.size)
    }

    @Throws(IOException::class)
    fun saveBitmap(directory: File, fileName: String, themeImage: ThemeStyle) {
        val image = themeImage.background
        if (image != null) {
            val imageCacheKey = image.imageKey
            if (imageCacheKey != null) {
                val bitmap = (second as BitmapLoader).load(imageCacheKey)
                if (bitmap != null) {
                    val dayBackgroundFile = File(directory, fileName)
                    // use closes the stream even if compress throws; the boolean that compress
                    // returns is not checked here.
                    FileOutputStream(dayBackgroundFile).use { fileOutputStream ->
                        bitmap.compress(
                            /* format = */ Bitmap.CompressFormat.PNG,
                            /* quality = */ 100,
                            /* stream = */ fileOutputStream,
                        )
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun saveKeyTextures(directory: File, scheme: String, themeImage: ThemeStyle) {
        val set = TextureKeys.keyTypes
        for (type in set) {
            val urlsEntry = themeImage.keys.textures.entries
            val entry = ImageUrlList.find(urlsEntry, type) ?: continue
            val imageCacheKey = entry.textureKey ?: continue
            val bitmap = (second as BitmapLoader).load(imageCacheKey)
            if (bitmap == null) {
                StateErrors.report("Key texture image is missing: $imageCacheKey")
                break
            }
            val outputFile = File(directory, TextureKeys.textureFileName(scheme, type))
            FileOutputStream(outputFile).use { fileOutputStream ->
                var encoded = bitmap.compress(
                    /* format = */ Bitmap.CompressFormat.PNG,
                    /* quality = */ 100,
                    /* stream = */ fileOutputStream,
                )
                // This IllegalStateException is not an IOException, so exportTheme does not log
                // it, but its finally block still removes the export directory.
                if (!encoded) {
                    throw IllegalStateException("Failed to encode key texture: $imageCacheKey")
                }
            }
        }
    }

    /**
     * Exports the theme to a .ykb file in the cache directory.
     * Returns the absolute path to the exported file, or throws on failure.
     */
    @Throws(IOException::class)
    fun exportTheme(themeId: String, themes: ThemePair): String {
        val context = first as Context
        var tempDirectory: File? = null
        return try {
            // tempDirectory is set only after both directories are prepared, so a failure during
            // preparation skips the cleanup in finally.
            val themesDirectory = File(context.cacheDir, "themes")
            if (!themesDirectory.exists()) {
                themesDirectory.mkdirs()
            } else {
                Zipper.delete(themesDirectory, false)
            }

            val exportDirectory = File(context.cacheDir, "themes/$themeId")
            if (!exportDirectory.exists()) {
                exportDirectory.mkdirs()
            } else {
                Zipper.delete(exportDirectory, false)
            }
            tempDirectory = exportDirectory

            writeThemeFiles(exportDirectory, themes, themeId)

            // The archive is written into the themes directory, next to the export directory, so
            // deleting the export directory afterwards keeps the archive.
            val outputFile = zipDirectory(themesDirectory, exportDirectory, themeId)

            outputFile.absolutePath
        } catch (e: IOException) {
            Logger.error(TAG, "Error exporting theme", e)
            throw e
        } finally {
            val directory = tempDirectory
            if (directory != null) {
                // Cleanup failures are logged rather than thrown, so they neither replace the
                // returned path nor mask an exception already in flight.
                runCatching {
                    val deleted = Zipper.delete(directory, true)
                    if (!deleted && directory.exists()) {
                        throw IllegalStateException("Failed to delete export temp directory")
                    }
                }.onFailure { e ->
                    Logger.error(TAG, "Error deleting export temp directory", e)
                }
            }
        }
    }

    fun userAgent(): String {
        val context = first as Context
        // The string starts with the SDK token and the version from second; if the package lookup
        // throws, only that part is returned, otherwise " packageName/versionName" is appended.
        val builder = StringBuilder("FintechSDK/" + (second as SdkInfo).version)
        try {
            val packageName = context.packageName
            val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            builder.append(" ")
            builder.append(packageName + "/" + versionName)
        } catch (e: Throwable) {
        }
        return builder.toString()
    }

    @Synchronized
    fun getOrAddEntryList(bucket: String): List<*> {
        if (!(first as ArrayList<String>).contains(bucket)) {
            (first as ArrayList<String>).add(bucket)
        }
        var list = (second as HashMap<Any?, Any?>).get(bucket) as List<*>?
        if (list == null) {
            list = ArrayList<Any?>()
            (second as HashMap<Any?, Any?>).put(bucket, list)
        }
        return list
    }

    override fun bindTo(program: SqlProgram) {
        // The argument array can be null, as it is for the single-String constructor.
        SqlBindings.bind(program, second as Array<Any?>?)
    }

    @Synchronized
    fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<*> {
        val result = ArrayList<Any?>()
        val buckets = first as ArrayList<*>
        for (element in buckets) {
            val bucket = element as String
            val entries = (second as HashMap<Any?, Any?>).get(bucket) as List<*>? ?: continue
            for (entry in entries as List<DecoderEntry>) {
                if (entry.dataClass.isAssignableFrom(dataClass) &&
                    resourceClass.isAssignableFrom(entry.resourceClass) &&
                    !result.contains(entry.resourceClass)
                ) {
                    result.add(entry.resourceClass)
                }
            }
        }
        return result
    }

    /** Returns the hex digest of [key], computing and caching it when missing. */
    fun safeKey(key: CacheKey): String? {
        var result: String? = null
        synchronized(first as KeyCache) {
            result = (first as KeyCache).get(key) as String?
        }
        if (result == null) {
            val holder = (second as DigestPool).acquire() as DigestHolder
            try {
                key.updateDigest(holder.messageDigest)
                val bytes = holder.messageDigest.digest()
                val chars = Hex.BUFFER
                // Hex.BUFFER is shared between calls, so filling it and building the String happen
                // under its lock; each byte becomes two characters, high nibble first, so 0x3C
                // maps to DIGITS[3] then DIGITS[12].
                synchronized(chars) {
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        val offset = index * 2
                        val digits = Hex.DIGITS
                        chars[offset] = digits[(value.toInt() and 0xff) ushr 4]
                        chars[offset + 1] = digits[value.toInt() and 0xf]
                    }
                    result = String(chars)
                }
            } finally {
                (second as DigestPool).release(holder)
            }
        }
        // The put also runs after a cache hit, storing the same value again.
        return synchronized(first as KeyCache) {
            (first as KeyCache).put(key, result)
            result
        }
    }

    /**
     * locate gives a section and position pair; -1 in either one means the id was not found, so no
     * move happens, and the action reports handled either way.
     */
    override fun perform(view: View): Boolean {
        val locator = first as ItemLocator
        val pair = locator.locate(second as UUID)
        val section = (pair.first as Number).toInt()
        val position = (pair.second as Number).toInt()
        if (section != -1 && position != -1) {
            locator.target().moveTo(section, position)
        }
        return true
    }

    fun restartAnimation() {
        val state = (first as AnimationHost).animationState
        // uptimeMillis is monotonic, so wall-clock changes do not distort the animation's timing.
        state.startTime = SystemClock.uptimeMillis()
        state.active = true
        state.ended = false
        state.canceled = false
    }

    fun remove(id: WorkId): StartToken? {
        // Every token operation locks the object in first, so remove, removeForSpec and tokenFor
        // never interleave.
        return synchronized(first!!) {
            (second as LinkedHashMap<Any?, Any?>).remove(id) as StartToken?
        }
    }

    fun removeForSpec(workSpecId: String): List<*> {
        return synchronized(first!!) {
            val tokens = second as LinkedHashMap<Any?, Any?>
            val matching = LinkedHashMap<Any?, Any?>()
            // Matches are collected first and removed afterwards, because removing while iterating
            // the map would throw ConcurrentModificationException; the tokens are returned in
            // insertion order.
            for ((key, value) in tokens) {
                if ((key as WorkId).workSpecId == workSpecId) {
                    matching.put(key, value)
                }
            }
            for (id in matching.keys) {
                (second as LinkedHashMap<Any?, Any?>).remove(id)
            }
            matching.values.toList()
        }
    }

    /**
     * savedBrightness is cleared only after it has been applied to a window, so a call made while
     * no activity or window is available leaves it stored for a later retry.
     */
    fun restoreBrightness() {
        val state = second as BrightnessState
        val brightness = state.savedBrightness
        if (brightness != null) {
            val floatValue: Float = brightness
            val activity: Activity? = (first as ActivityProvider).activity() as FragmentActivity?
            if (activity != null) {
                val window = activity.window
                if (window != null) {
                    val attributes = window.attributes
                    attributes.screenBrightness = floatValue
                    // The attributes object must be assigned back to the window for the new
                    // brightness to take effect.
                    window.attributes = attributes
                    state.savedBrightness = null
                }
            }
        }
    }

    fun tokenFor(id: WorkId): StartToken {
        // Get-or-create under the lock, so repeated calls with the same id return the same
        // StartToken.
        return synchronized(first!!) {
            val tokens = second as LinkedHashMap<Any?, Any?>
            var existing = tokens.get(id)
            if (existing == null) {
                existing = StartToken(id)
                tokens.put(id, existing)
            }
            existing as StartToken
        }
    }

    @Throws(IOException::class)
    fun writeThemeFiles(directory: File, themes: ThemePair, themeId: String) {
        val dayTheme = themes.day
        val nightTheme = themes.night

        TextFiles.write(File(directory, "theme_id"), themeId)

        TextFiles.write(
            File(directory, "day_style.json"),
            ColorSchemeJson.serialize(dayTheme),
        )

        if (nightTheme != null) {
            TextFiles.write(
                File(directory, "night_style.json"),
                ColorSchemeJson.serialize(nightTheme),
            )
        }

        saveBitmap(directory, "background_day.png", dayTheme)
        saveKeyTextures(directory, "day", dayTheme)

        if (nightTheme != null) {
            saveBitmap(directory, "background_night.png", nightTheme)
            saveKeyTextures(directory, "night", nightTheme)
        }
    }

    companion object {
        private const val TAG = "ThemeExporter"

        @JvmStatic
        @Throws(IOException::class)
        fun zipDirectory(cacheDir: File, sourceDir: File, themeId: String): File {
            val file = File(cacheDir, Shortcuts.withSuffix(themeId, ".ykb"))

            ZipOutputStream(FileOutputStream(file)).use { stream ->
                Zipper.addToZip(stream, "", sourceDir)
            }

            return file
        }
    }
}
