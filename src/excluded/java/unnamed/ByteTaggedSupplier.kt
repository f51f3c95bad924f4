/*
 * Runs one of many zero-argument actions chosen by the tag byte, each acting on the single payload
 * object: store lookups, conversion of push-message data, a timeout signal, SVG decoding into a
 * bitmap drawable, native decompressor setup, OCR timing reports, app version lookup and list
 * suppliers. The secondary constructors fix the tag and keep only one of their two arguments as
 * the payload; the other is dropped. Tags without a branch of their own, including 23 from the
 * function constructor, reach the last branch. Each branch casts the payload to the type it needs,
 * so a payload of the wrong type fails with ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.collection.ArrayMap
import com.vk.push.common.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.collections.CollectionsKt
import ru.yandex.dict.mt.libs.mobile.android.JNIException
import ru.yandex.dict.mt.libs.mobile.android.TDecompressor

class ByteTaggedSupplier(
    val tag: Byte,
    val payload: Any?
) : Function0<Any?> {

    constructor(observer: TimeoutObserver, settings: TimeoutSettings) : this(9, observer)

    constructor(owner: ParamsOwner, source: ParamsSource) : this(20, source)

    constructor(function: Function0<*>) : this(23, function)

    override fun invoke(): Any? =
        when (tag.toInt()) {
            // Keeps only the entries whose info kind is the string composable; the observable's
            // current value must be a List.
            0 -> ((payload as ObservableValue).value as List<*>).filter {
                (it as ComponentEntry).info.kind == "composable"
            }
            1 -> (payload as StoreFactory).invoke() as StoreHandle
            2 -> (payload as PreparedValue)
            // Tags 3 and 7 delegate to a nested supplier, which picks its own branch by its own
            // tag.
            3 -> (payload as ByteTaggedSupplier).invoke() as StoreHandle
            4 -> {
                val context = (payload as SaverFactory).context
                val saver: MediaStoreImageSaver
                // Both API paths read the same resolver and differ only in the argument passed to
                // the saver.
                if (Build.VERSION.SDK_INT >= 29) {
                    val resolver = context.contentResolver
                    saver = MediaStoreImageSaver(0)
                    saver.contentResolver = resolver
                    InitHooks.onObjectCreated()
                } else {
                    val resolver = context.contentResolver
                    saver = MediaStoreImageSaver(1)
                    saver.contentResolver = resolver
                    InitHooks.onObjectCreated()
                }
                saver
            }
            5 -> (payload as ValueProvider).provide()
            6 -> (payload as SettingsValue)
            7 -> (payload as ByteTaggedSupplier).invoke() as StoreHandle
            8 -> {
                val message = payload as RemoteMessage
                // A missing key list or value list becomes empty, so the pairing step always gets
                // two lists.
                val dataKeys = message.a.getStringArrayList("vk.data_key") ?: emptyList()
                val dataValues = message.a.getStringArrayList("vk.data_value") ?: emptyList()

                MapConversions.fromPairs(CollectionsKt.M0(dataKeys, dataValues))
            }
            9 -> with(payload as TimeoutObserver) {
                // getAndSet(null) reads and clears the handle in one call, so a later run of this
                // branch sees null and does not dispose the handle again.
                val d = upstream.getAndSet(null) as CancelHandle?
                d?.dispose()
                // The message reads "No value after timeout 20000 MILLISECONDS", because TimeUnit
                // prints its constant name.
                onError(TimeoutException("No value after timeout 20000 ${TimeUnit.MILLISECONDS}"))
                Unit
            }
            10 -> (payload as StoreSupplier).invoke() as StoreHandle
            11 -> (payload as StoreSupplier).invoke() as StoreHandle
            12 -> {
                val task = payload as SvgDecodeTask
                val source = task.source
                val options = task.options

                val svg = source.openSource().use { SvgDocument.fromStream(it.inputStream()) }
                val bounds = svg.viewBox()
                val svgWidth = bounds?.width() ?: svg.width()
                val svgHeight = bounds?.height() ?: svg.height()

                val scale = options.scale
                val size = options.size
                // With the original size, an SVG that reports no positive width or height falls
                // back to 512 for that side.
                val dstSize: Pair<Float, Float> = if (size == TargetSize.ORIGINAL) {
                    val width = if (svgWidth > 0) svgWidth else 512f
                    val height = if (svgHeight > 0) svgHeight else 512f
                    Pair(width, height)
                } else {
                    val width = DimensionMath.toPx(size.width, scale)
                    val height = DimensionMath.toPx(size.height, scale)
                    Pair(width, height)
                }

                val dstWidth = dstSize.first
                val dstHeight = dstSize.second

                val bitmapWidth: Int
                val bitmapHeight: Int
                if (svgWidth > 0 && svgHeight > 0) {
                    val widthRatio = dstWidth / svgWidth
                    val heightRatio = dstHeight / svgHeight

                    // Example: a 100x50 SVG drawn into a 200x200 target gives ratios 2 and 4; FIT
                    // takes 2 for a 200x100 bitmap, and FILL takes 4 for a 400x200 bitmap.
                    val scaleResult = when (options.scale) {
                        Scale.FILL -> maxOf(widthRatio, heightRatio)
                        Scale.FIT -> minOf(widthRatio, heightRatio)
                    }

                    bitmapWidth = (scaleResult * svgWidth).toInt()
                    bitmapHeight = (scaleResult * svgHeight).toInt()
                } else {
                    // Without a usable intrinsic size there is nothing to scale against, so the
                    // target size is rounded to pixels directly.
                    bitmapWidth = DimensionUtils.roundToPx(dstWidth)
                    bitmapHeight = DimensionUtils.roundToPx(dstHeight)
                }

                // Without a view box, use the SVG's own size as one.
                if (bounds == null && svgWidth > 0 && svgHeight > 0) {
                    svg.setViewBox(0f, 0f, svgWidth, svgHeight)
                }

                var result: Any? = null
                val root = svg.root
                if (root != null) {
                    // Setting the root width and height to 100% makes the document fill the bitmap
                    // through its view box.
                    root.width = PixelConverter.parse("100%")
                    val currentRoot = svg.root
                    if (currentRoot != null) {
                        currentRoot.height = PixelConverter.parse("100%")

                        val config = options.config
                        // Hardware bitmaps cannot be drawn into with a Canvas, so that config is
                        // swapped for ARGB_8888.
                        val bitmap = Bitmap.createBitmap(
                            bitmapWidth,
                            bitmapHeight,
                            config.takeIf { it != Bitmap.Config.HARDWARE } ?: Bitmap.Config.ARGB_8888
                        )

                        // A css extra is not handled here: Logger3.unsupported is called and no
                        // image is produced.
                        if (options.parameters.extras.get("coil#css") == null) {
                            svg.render(Canvas(bitmap), null)
                            val resources = options.context.resources
                            val drawable = BitmapDrawable(resources, bitmap)
                            result = DecodedImage(drawable, true)
                        } else {
                            Logger3.unsupported()
                        }
                    } else {
                        ErrorHelper.raise("SVG document is empty")
                    }
                } else {
                    ErrorHelper.raise("SVG document is empty")
                }
                // Stays null unless the document had a root and rendering ran.
                result
            }
            13 -> {
                // Reading this field initializes its holder class first.
                NativeLibraries.state
                val input = payload as String
                // A JNIException while creating the decompressor is reported and yields null
                // instead of propagating.
                try {
                    TDecompressor(input)
                } catch (e: JNIException) {
                    Logger3.report(e)
                    null
                }
            }
            14 -> with(payload as OcrScreenModel) {
                // The render and result timers are stopped on every call, but the event below is
                // sent only once per timings object, guarded by the reported flag.
                timings.run {
                    stop(renderTimer)
                    stop(resultTimer)
                }

                if (!timings.reported) {
                    timings.reported = true
                    val packageJsonField = (directionSource as DirectionProvider).currentDirection()
                    val packageVersion =
                        (packageStore as PackageRepository).findPackage(
                            1,
                            packageJsonField
                        )?.version
                    // A missing package or version is sent as the literal string null.
                    val versionValue = packageVersion ?: "null"

                    val report = reportContext
                    val resultTime = timings.resultTimer.elapsed(TimeUnit.MILLISECONDS)
                    val anchorTime = timings.anchorTimer.elapsed(TimeUnit.MILLISECONDS)
                    val conversionTime = timings.conversionTimer.elapsed(TimeUnit.MILLISECONDS)
                    val detectionTime = timings.detectionTimer.elapsed(TimeUnit.MILLISECONDS)
                    val recognizeTime = timings.recognizeTimer.elapsed(TimeUnit.MILLISECONDS)
                    val translateTime = timings.translateTimer.elapsed(TimeUnit.MILLISECONDS)
                    val renderTime = timings.renderTimer.elapsed(TimeUnit.MILLISECONDS)
                    val online = timings.online
                    val portrait = timings.portrait
                    val frameMeta = timings.frameMeta.toString()
                    val data = report.reporter as OcrReporter
                    val direction = packageJsonField.code()
                    val location = report.location as String

                    val params = ArrayMap<String, Any?>(0)
                    params.put("sid", (data.session as SessionInfo).id)
                    params.put("dir", direction)
                    params.put("package_version", versionValue)
                    params.put("anchor_time", anchorTime)
                    params.put("image_conversion_time", conversionTime)
                    params.put("detection_time", detectionTime)
                    params.put("recognize_time", recognizeTime)
                    params.put("translate_time", translateTime)
                    params.put("render_time", renderTime)
                    params.put("result_time", resultTime)
                    // All times are sent in milliseconds, and orientation is sent as portrait or
                    // landscape from the boolean.
                    params.put("device_orientation", if (portrait) "portrait" else "landscape")
                    params.put("online", online)
                    params.put("frame_meta", frameMeta)
                    params.put("location", location)
                    // Common parameters are added to the same map before it is handed to the sink.
                    data.addCommonParams(params)
                    (data.sink as EventSink).report("ocr_translate_appear", params)
                }
                Unit
            }
            15 -> {
                payload as HostedViewHolder

                val view = payload.hostedView
                payload.resetBlock.invoke(view)
                Unit
            }
            16 -> (payload as StoreProvider).invoke() as StoreHandle
            17 -> (payload as StoreProvider).invoke() as StoreHandle
            18 -> (payload as StoreSource).invoke() as StoreHandle
            19 -> (payload as StoreSource).invoke() as StoreHandle
            20 -> {
                (payload as ParamsSource)
                // Builds the result from the source alone; the owner given to the tag-20
                // constructor is never stored.
                NamedParams(payload.name, payload.params)
            }
            21 -> {
                val context = (payload as AppVersionSource).context
                // API 33 and later use the other getPackageInfo overload, while older versions
                // pass int flags 0; any exception from the lookup, such as an unknown package,
                // becomes null through getOrNull.
                runCatching {
                    val packageManager = context.packageManager
                    val packageName = context.packageName
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        packageManager.getPackageInfo(packageName, com.appsflyer.internal.j.a())
                    } else {
                        packageManager.getPackageInfo(packageName, 0)
                    }).versionName
                }.getOrNull()
            }
            // Returns the payload list itself, unchanged.
            22 -> payload as List<String>
            else -> try {
                (payload as () -> List<String>).invoke()
            } catch (ex: SSLPeerUnverifiedException) {
                // A peer-verification failure while the supplier runs yields an empty list; other
                // exceptions propagate.
                emptyList()
            }
        }
}
