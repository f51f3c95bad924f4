/*
 * Provides static helpers for an Android UI layer. They cover view inset wiring; bitmap scaling,
 * cropping, hashing and PNG encoding; shortcut intents; track labels; Div2View animation setup;
 * and a set of composable functions that drive an AppComposer by hand. The companion's fields are
 * built once, in source order, when the class is initialised, and every caller shares them. Each
 * composable function follows the same order: open a restart group, fold per-argument change bits
 * into a dirty mask, then either jump to the group end or emit content. It then closes the group
 * and, when a scope comes back, stores a restarter holding every argument so the function can be
 * called again. Some functions call others and pass them slices of their own mask shifted to the
 * callee's slot positions: labeledValue calls prefixLabel and valueLabel, and messageBanner calls
 * cardContainer. The bitmap helpers chain the same way: crc32Of encodes through toPngBytes, and
 * toBitmap falls back to drawToBitmap.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Range
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.yandex.browser.shortcuts.activity.AddShortcutInternalActivity
import com.yandex.div.core.view2.Div2View
import java.io.ByteArrayOutputStream
import java.util.WeakHashMap
import java.util.zip.CRC32
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import ru.yandex.video.m3.player.impl.tracking.data.TrackFormatData
import ru.yandex.video.m3.player.tracks.TrackType

/**
 * Subclasses must implement onInitialized and may override onFailed. Every helper lives in the
 * companion object, so none of them needs an instance of this class.
 */
abstract class UiHelper2 {

    abstract fun onInitialized()

    /**
     * The default body ignores the throwable, so a subclass that does not override it never learns
     * of the failure.
     */
    open fun onFailed(e: Throwable) {}

    /**
     * Companion properties and the init block run once, in source order, when the class is
     * initialised: first the six content holders, then the init block, then the default instances.
     */
    companion object {

        @JvmField
        val firstContent = ComposableLambdaHolder(333963448, ComposableBlocks(18), false)

        @JvmField
        val secondContent = ComposableLambdaHolder(2056195456, ComposableBlocks(21), false)

        @JvmField
        val thirdContent = ComposableLambdaHolder(-78429230, ComposableBlocksExtra(25), false)

        @JvmField
        val fourthContent = ComposableLambdaHolder(1631355529, ComposableBlocksExtra(26), false)

        @JvmField
        val fifthContent = ComposableLambdaHolder(1477808345, ComposableBlocks(22), false)

        @JvmField
        val sixthContent = ComposableLambdaHolder(-1900068790, ComposableBlocksExtra(27), false)

        /**
         * These four holders are built only for their constructors and are stored in no field.
         * They run after the six fields above and before the default instances below.
         */
        init {
            ComposableLambdaHolder(-1821476009, ComposableBlocksExtra(23), false)
            ComposableLambdaHolder(1147766783, ComposableBlocks(19), false)
            ComposableLambdaHolder(1468049743, ComposableBlocksExtra(24), false)
            ComposableLambdaHolder(-974704217, ComposableBlocks(20), false)
        }

        /**
         * Each of these is a single instance shared by every caller, created once with a fixed
         * integer argument. The fields are vals, so they cannot be reassigned, but callers all
         * receive the same object.
         */
        @JvmField
        val handlers = DefaultHandlers(18)

        @JvmField
        val listeners = DefaultListeners(8)

        @JvmField
        val providers = DefaultProviders(3)

        @JvmField
        val actions = DefaultActions(1)

        @JvmField
        val mappers = DefaultMappers(0)

        @JvmField
        val factories = DefaultFactories(23)

        /**
         * Takes a snapshot of the view's padding and margins, hands both with the callback to an
         * InsetsApplier registered as the view's insets listener, and then makes sure insets get
         * requested. The snapshot is taken once, before the listener is attached, so it reflects
         * the view as it was at setup time.
         */
        @JvmStatic
        fun applyPaddingAndMargins(v: View, callback: InsetsCallback) {
            // Both snapshots use the order left, top, right, bottom.
            val recorded = ViewUtils4.of(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                v.paddingBottom,
            )
            // When the layout params are null or are not MarginLayoutParams, the safe cast yields
            // null and each margin falls back to 0, giving four zeros.
            val seed = ViewUtils4.of(
                (v.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                (v.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (v.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (v.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
            )
            // The state object is filled in completely before it is registered below, so it never
            // sits on the view half-initialised.
            val startState = InsetsApplier(0)
            startState.callback = callback
            startState.initialPadding = recorded
            startState.initialMargins = seed
            ObjectTracker.onCreated()

            val viewStates: WeakHashMap<*, *> = ViewStateRegistry.states
            ViewCompatCache.setInsetsListener(v, startState)
            // Called last, so that any insets pass it starts finds the listener already in place.
            requestInsetsOnAttach(v)
        }

        /**
         * Requests insets again every time the view is attached, and immediately if it is already
         * in a window. Each call adds another attach listener, so calling it twice on the same
         * view stacks two listeners.
         */
        @JvmStatic
        fun requestInsetsOnAttach(view: View) {
            view.addOnAttachStateChangeListener(InsetsAttachListener(0))
            if (view.isAttachedToWindow) {
                view.requestApplyInsets()
            }
        }

        /**
         * Runs a drag on the state at default priority, whose block animates toward target
         * starting from the given velocity. The function suspends until drag returns and then
         * always yields Unit, not any result of the animation.
         */
        @JvmStatic
        suspend fun animateValue(state: Aliceizer10, target: Any?, velocity: Float): Any? {
            state.drag(target, DragPriority.Default, AnimateToBlock(state, velocity, null, 1))
            return Unit
        }

        /**
         * Casts the cell to ReferenceCellImpl, so any other ReferenceCell implementation throws
         * ClassCastException here.
         */
        @JvmStatic
        fun getOrThrow(cell: ReferenceCell): Any? {
            // A non-null value is returned as is; null is reported through
            // ErrorReporter3.illegalState, and the method then returns null only if that call
            // returns normally.
            val result = (cell as ReferenceCellImpl).get()
            if (result != null) return result
            ErrorReporter3.illegalState("Value was not initialized")
            return null
        }

        /**
         * Builds a fresh NodeTargetElement aimed at target and appends it after the existing chain
         * with then(), so every element already in modifier comes before it.
         */
        @JvmStatic
        fun attachTarget(modifier: Modifier, target: NodeTarget): Modifier {
            val element = NodeTargetElement()
            element.target = target
            ObjectTracker.onCreated()
            return modifier.then(element)
        }

        /**
         * compareAndSet succeeds only while the cell still holds null. A second call, or any call
         * on a cell that already has a value, leaves the stored value untouched and goes to
         * Logger2.fail with the cell.
         */
        @JvmStatic
        fun initializeOnce(s: ReferenceCell, value: Any?) {
            if (!s.compareAndSet(null, value)) {
                Logger2.fail(s, "Value is already initialized: ")
            }
        }

        /**
         * Builds an explicit intent for the shortcut activity class carrying five string extras. A
         * null argument is put as a null extra rather than being left out, so the receiving
         * activity sees every key.
         */
        @JvmStatic
        fun createShortcutIntent(
            context: Context,
            id: String?,
            title: String?,
            url: String?,
            iconId: String?,
            imageUrl: String?,
        ): Intent {
            // The extra keys are the contract with the receiving activity; renaming one here
            // without matching it there loses that value.
            return Intent(context, AddShortcutInternalActivity::class.java).apply {
                putExtra("shortcut_id", id)
                putExtra("shortcut_title", title)
                putExtra("shortcut_url", url)
                putExtra("shortcut_icon_id", iconId)
                putExtra("shortcut_icon_url", imageUrl)
            }
        }

        /**
         * Looks up the element under ServiceInstance.key in the outer context, which is null when
         * absent, and wraps it in Suggests3.
         */
        @JvmStatic
        fun createScope(outer: ScopeOwner, childJob: CoroutineContext): ScopeHandle {
            val collected = Suggests3(
                outer.coroutineContext[ServiceInstance.key] as CollectorState?,
            )
            // Context addition lets later elements replace earlier ones with the same key. The
            // wrapper therefore overrides a same-keyed element from outer, and childJob's elements
            // override both.
            val combined = outer.coroutineContext + collected
            return CoroutineScope(combined + childJob)
        }

        /**
         * Scales the longer side of the source to the larger of the two target sides and keeps the
         * aspect ratio, so the target's own proportions are not applied. For a 400x300 source with
         * target 200x100, size is 200, the result is 200x150, and both scale factors are 0.5.
         */
        @JvmStatic
        fun scaleAndRotate(source: Bitmap, targetWidth: Int, targetHeight: Int, rotation: Int): Bitmap {
            val width = source.width
            val height = source.height
            // Only the larger target side matters; targets 100x200 and 200x100 produce the same
            // scale.
            val size = Math.max(targetHeight, targetWidth)
            val scaledWidth: Int
            val scaledHeight: Int
            // The shorter side is computed with integer division, which truncates. A 300x401
            // source at size 200 gives 300*200/401 = 149, not 149.6.
            if (height > width) {
                scaledWidth = width * size / height
                scaledHeight = size
            } else {
                scaledWidth = size
                scaledHeight = height * size / width
            }
            val sx = scaledWidth.toFloat() / width.toFloat()
            val sy = scaledHeight.toFloat() / height.toFloat()
            val matrix = Matrix()
            matrix.setScale(sx, sy)
            // Rotation comes after scaling. createBitmap sizes its output from the transformed
            // bounds, so a rotation of 90 or 270 swaps the output's width and height.
            matrix.postRotate(rotation.toFloat())
            return Bitmap.createBitmap(source, 0, 0, width, height, matrix, true)
        }

        /**
         * Finds a square of side cropSize centred on the hint, pushed back inside the bitmap, and
         * maps it into a centred space. In that space the bitmap edges sit at ±1000 on each axis,
         * rotated by rotation. The forward matrix goes from that space to pixels, and its inverse
         * maps the pixel square back.
         */
        @JvmStatic
        fun computeCropRect(
            bitmapWidth: Int,
            bitmapHeight: Int,
            hintX: Int,
            hintY: Int,
            cropSize: Int,
            rotation: Int,
        ): CropArea {
            // The matrix steps must stay in this order (rotate, then scale, then translate to the
            // centre), and the inverse undoes them in reverse.
            val scalingMatrix = Matrix()
            val inverse = Matrix()
            scalingMatrix.postRotate(rotation.toFloat())
            scalingMatrix.postScale(
                bitmapWidth.toFloat() / 2000f,
                bitmapHeight.toFloat() / 2000f,
            )
            scalingMatrix.postTranslate(
                bitmapWidth.toFloat() / 2f,
                bitmapHeight.toFloat() / 2f,
            )
            scalingMatrix.invert(inverse)
            // Worked case: a 4000x3000 bitmap, rotation 0, hint (2000,1500) and cropSize 200 give
            // x 1900..2100 and y 1400..1600. Removing the centre leaves ±100, and dividing by
            // scales 2 and 1.5 gives about x -50..50 and y -66.7..66.7.
            val yNorm = UiUtils.clamp(hintY - cropSize / 2, 0, bitmapHeight - cropSize)
            val xNorm = UiUtils.clamp(hintX - cropSize / 2, 0, bitmapWidth - cropSize)
            val rect = Rect()
            val result = RectF(
                xNorm.toFloat(),
                yNorm.toFloat(),
                (xNorm + cropSize).toFloat(),
                (yNorm + cropSize).toFloat(),
            )
            // mapRect stores the bounding box of the mapped square, so for rotations other than
            // multiples of 90 the result is larger than the rotated square itself. round then
            // snaps each edge to the nearest integer, turning the example into (-50,-67,50,67).
            inverse.mapRect(result)
            result.round(rect)
            val area = CropArea(26)
            area.rect = rect
            ObjectTracker.onCreated()
            return area
        }

        /**
         * Casts source to TrackFormatInfo, so any other TrackFormatSource throws
         * ClassCastException here. Video tracks get a label such as "avc 1280x720 details"; every
         * other type gets "name lang=xx details", where a null language prints as the text null.
         */
        @JvmStatic
        fun buildTrackFormatData(source: TrackFormatSource, trackType: TrackType): TrackFormatData {
            val info = source as TrackFormatInfo
            val rawLabel = if (trackType == TrackType.Video) {
                "${info.formatName} ${info.width}x${info.height} ${info.formatDetails}"
            } else {
                "${info.formatName} lang=${info.language} ${info.formatDetails}"
            }
            // The width and height list is filled for video only and is null for every other track
            // type.
            val highlights = ListUtils2.listOf(info.width, info.height).takeIf { trackType == TrackType.Video }
            // The second argument is true for video taller than it is wide and null for non-video.
            // The third carries the language only for audio with a non-null language; the last is
            // always null.
            return TrackFormatData(
                rawLabel,
                if (trackType == TrackType.Video) info.height > info.width else null,
                info.language.takeIf { it != null && trackType == TrackType.Audio },
                highlights,
                null,
            )
        }

        /**
         * Resolves each setting from overrides first, falling back to animation, and evaluates
         * every expression with resolver. It then applies duration, delay, interpolator, repeat
         * count, repeat mode and the end and cancel listeners to the animator, in that order.
         */
        @JvmStatic
        fun applyAnimation(
            animator: ObjectAnimator,
            view: Div2View,
            animation: AnimationConfig,
            overrides: AnimationOverrides,
            resolver: ValueResolver,
        ) {
            // The cast to AnimationDirection and the later ordinal tests tie this code to the
            // enum's declaration order; reordering those constants changes the behaviour here.
            val direction = (overrides.direction?.evaluate(resolver) as AnimationDirection?)
                ?: animation.direction().evaluate(resolver) as AnimationDirection
            animator.duration = ((overrides.duration ?: animation.getDuration()).evaluate(resolver) as Number).toLong()
            animator.startDelay = ((overrides.startDelay ?: animation.startDelay()).evaluate(resolver) as Number).toLong()
            val interpolatorKind = (overrides.interpolator?.evaluate(resolver) as InterpolatorKind?)
                ?: animation.interpolator().evaluate(resolver) as InterpolatorKind
            val directionOrdinal = direction.ordinal
            val interpolator: Interpolator
            // The ordinal picks the interpolator: 1 and 3 wrap the base in ReversedInterpolator,
            // while 0, 2 and anything else use it directly.
            if (directionOrdinal != 1 && directionOrdinal != 3) {
                interpolator = Interpolators.of(interpolatorKind)
            } else {
                val base = Interpolators.of(interpolatorKind)
                val reversed = ReversedInterpolator()
                reversed.source = base
                ObjectTracker.onCreated()
                interpolator = reversed
            }
            animator.interpolator = interpolator
            // The overrides repeat, when present, replaces the animation's repeat as a whole.
            val repeat = overrides.repeat ?: animation.repeat()
            var repeatCount: Int
            if (repeat is FixedRepeat) {
                // A fixed count n becomes n-1, because the animator's count excludes the first
                // run. Count 3 gives 2; counts of 0 or below clamp to 0, so the animation still
                // plays once. The value passes through Long before being narrowed to Int.
                repeatCount = (repeat.count.value.evaluate(resolver) as Number).toLong().toInt() - 1
                if (repeatCount < 0) {
                    repeatCount = 0
                }
            } else {
                // A repeat that is neither fixed nor infinite is reported as unreachable and the
                // method returns. Duration, delay and interpolator have already been set by then,
                // but the repeat settings and listeners have not.
                if (repeat !is InfiniteRepeat) {
                    ErrorReporter3.unreachable()
                    return
                }
                repeatCount = -1
            }
            animator.repeatCount = repeatCount
            val modeOrdinal = direction.ordinal
            // Ordinals 2 and 3 give repeat mode 2, ValueAnimator.REVERSE; all others give 1,
            // ValueAnimator.RESTART. Together with the interpolator test this yields four cases: 0
            // plain and restart, 1 reversed and restart, 2 plain and reverse, 3 reversed and
            // reverse.
            animator.repeatMode = if (modeOrdinal != 2 && modeOrdinal != 3) 1 else 2
            val endActions = animation.endActions()
            // A listener is added only when its action list is non-null. End and cancel use
            // separate listener variants, 0 and 1, and each keeps the view and resolver it needs
            // to run its actions.
            if (endActions != null) {
                val listener = AnimationActionListener(0)
                listener.actions = endActions
                listener.view = view
                listener.resolver = resolver
                ObjectTracker.onCreated()
                animator.addListener(listener)
            }
            val cancelActions = animation.cancelActions()
            if (cancelActions != null) {
                val listener = AnimationActionListener(1)
                listener.actions = cancelActions
                listener.view = view
                listener.resolver = resolver
                ObjectTracker.onCreated()
                animator.addListener(listener)
            }
        }

        /**
         * Wraps transform in a new InsetsHandler and returns it without invoking anything.
         */
        @JvmStatic
        fun createClickHandler(transform: Function0<*>): InsetsHandler {
            val handler = InsetsHandler()
            handler.action = transform
            ObjectTracker.onCreated()
            return handler
        }

        /**
         * Crops the largest centred square.
         */
        @JvmStatic
        fun centerSquareCrop(source: Bitmap): Bitmap {
            val width = source.width
            val height = source.height
            // A square input comes back as the same instance, not a copy; every other input yields
            // a new bitmap.
            if (width == height) return source
            // Offsets round down. A 400x300 source gives offsetX 50 and a 300x300 crop; a 401x300
            // source also gives 50, leaving 51 columns on the right and 50 on the left.
            val offsetX = if (width > height) (width - height) / 2 else 0
            val offsetY = if (height > width) (height - width) / 2 else 0
            val cropDim = width.coerceAtMost(height)
            return Bitmap.createBitmap(source, offsetX, offsetY, cropDim, cropDim)
        }

        /**
         * Returns a new ComposerEmptySlot on every call while the enabled flag is set, and null
         * otherwise, so callers must handle null.
         */
        @JvmStatic
        fun createInstance(): ComposerEmptySlot? {
            if (ComposerEmptySlot.enabled) {
                return ComposerEmptySlot()
            }
            return null
        }

        /**
         * Runs action through CoroutineHelpers.withScope inside a GuardedBlock that also holds
         * onError. Only GuardedException is caught; any other exception reaches the caller.
         */
        @JvmStatic
        suspend fun runWithRetry(action: Function0<*>, onError: Function2<*, *, *>): Any? {
            try {
                CoroutineHelpers.withScope(GuardedBlock(action, onError, null, 0))
            } catch (e: GuardedException) {
                // Ignored: the call completes with Unit either way.
            }
            return Unit
        }

        /**
         * The checksum covers the PNG encoding from toPngBytes, not the raw pixels. The whole
         * bitmap is therefore compressed into memory before hashing.
         */
        @JvmStatic
        fun crc32Of(bitmap: Bitmap): Long {
            return CRC32().apply { update(toPngBytes(bitmap)) }.value
        }

        /**
         * A BitmapDrawable hands back its own bitmap. A BitmapDrawable whose bitmap is null, and
         * every other drawable, is rendered through drawToBitmap at its intrinsic size.
         */
        @JvmStatic
        fun toBitmap(drawable: Drawable): Bitmap {
            val result: Bitmap? = when (drawable) {
                is BitmapDrawable -> drawable.bitmap
                else -> null
            }
            return if (result != null) {
                result
            } else {
                drawToBitmap(drawable, drawable.intrinsicWidth, drawable.intrinsicHeight)
            }
        }

        /**
         * tintColor is a colour resource id, resolved with ContextCompat.getColor, not a colour
         * value; 0 means no tint. Returns null when AppCompatResources yields no drawable.
         */
        @JvmStatic
        fun getTintedDrawable(context: Context, resId: Int, tintColor: Int): Drawable? {
            return AppCompatResources.getDrawable(context, resId)?.let { drawable ->
                val mutable = drawable.mutate()
                mutable.setBounds(0, 0, mutable.intrinsicWidth, mutable.intrinsicHeight)
                // SRC_ATOP paints the colour only where the drawable already has pixels and keeps
                // the drawable's alpha, so the shape stays while its colour changes.
                if (tintColor != 0) {
                    mutable.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, tintColor),
                        PorterDuff.Mode.SRC_ATOP,
                    )
                }
                mutable
            }
        }

        /**
         * Renders the drawable into a new ARGB_8888 bitmap whose size is taken from the arguments.
         */
        @JvmStatic
        fun drawToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
            // If either side is below 1, both sides become 1. A drawable without an intrinsic size
            // reports -1 and so yields a 1x1 bitmap, and width 100 with height 0 gives 1x1, not
            // 100x1.
            val w = if (width < 1 || height < 1) 1 else width
            val h = if (width < 1 || height < 1) 1 else height
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // setBounds changes the drawable's own bounds, and they stay changed after this
            // returns.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        /**
         * Inflates the item layout with p as parent but does not attach it (false), and builds the
         * holder with a fresh Paint and the label's text colour. Layout and view ids are used as
         * they stand.
         */
        @JvmStatic
        fun createViewHolder(p: ViewGroup, id: Int, color: Int): ImageKeys2 {
            val itemView = KotlinHelpers.inflate(p, 2131624810, p, false)
            val holder = ImageKeys2(itemView).apply {
                // id is narrowed with toByte, so values outside -128..127 wrap; for example, 200
                // is stored as -56.
                this.kind = id.toByte()
                this.paint = Paint()
                this.label = itemView.findViewById<AppCompatTextView>(2131430935)
                label.setTextColor(color)
            }
            ObjectTracker.onCreated()
            return holder
        }

        /**
         * Writes the whole bitmap as PNG into memory and returns the bytes. PNG is lossless, so
         * the quality argument does not change the output.
         */
        @JvmStatic
        fun toPngBytes(bitmap: Bitmap): ByteArray {
            return ByteArrayOutputStream().also { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }.toByteArray()
        }

        /**
         * ImageKeys yields its own priority. ConfigHolder10 yields Int.MAX_VALUE for the
         * translator identifier and Int.MIN_VALUE for any other, placing that one feature at one
         * extreme and the rest at the other.
         */
        @JvmStatic
        fun getTrackPriority(promoCue: ViewHolderFactory?): Int? {
            if (promoCue != null) {
                if (promoCue is ImageKeys) {
                    return promoCue.priority
                }
                if (promoCue is ConfigHolder10) {
                    // Matching is exact and case-sensitive on the descriptor's identifier.
                    return if (promoCue.descriptor.identifier == "translator") Int.MAX_VALUE else Int.MIN_VALUE
                }
            }
            // Reached for null and for any other type; the result is null if the report call
            // returns.
            ErrorReporter3.unreachable()
            return null
        }

        /**
         * True for exactly three identifiers, compared exactly and case-sensitively.
         * getTrackPriority singles out only the first of them.
         */
        @JvmStatic
        fun isSpecialTranslator(feature: ConfigHolder10): Boolean {
            return when (feature.descriptor.identifier) {
                "translator", "summarization_reader", "summarization" -> true
                else -> false
            }
        }

        /**
         * Puts the range's lower and upper bounds under min and max. JSONException is declared
         * because put rejects some values, such as a NaN or infinite numeric bound.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun rangeToJson(range: Range<*>): JSONObject {
            return JSONObject().put("min", range.lower).put("max", range.upper)
        }

        /**
         * Sets the dialog's layout, clears the title, message and both button texts, and attaches
         * fixed listeners to the two buttons and to dismissal.
         */
        @JvmStatic
        fun bindDialogView(
            dialog: PromptDialog,
            source: PromptContent,
        ) {
            // Must run before the findViewById calls, because they search the content set here.
            dialog.setContentView(2131624742)
            val titleView = dialog.findViewById<TextView>(2131433096)
            titleView.text = null
            dialog.findViewById<TextView>(2131433095).text = null
            dialog.findViewById<Button>(2131433093).text = null
            dialog.findViewById<Button>(2131433094).text = null

            // Each button is looked up again by the same id; this yields the same view as the one
            // whose text was cleared above.
            val yesBtn: View = dialog.findViewById<Button>(2131433093)
            val yesListener = PromptClickListeners(4)
            ObjectTracker.onCreated()
            yesBtn.setOnClickListener(yesListener)
            val noBtn: View = dialog.findViewById<Button>(2131433094)
            val noListener = PromptClickListeners(5)
            ObjectTracker.onCreated()
            noBtn.setOnClickListener(noListener)

            val dismissListener = PromptDismissListener(0)
            ObjectTracker.onCreated()
            dialog.setOnDismissListener(dismissListener)
        }

        /**
         * Renders a PopupContainer whose body holds both actions, the flag, the amount and a
         * remembered state; the whole body is left out when nothing relevant changed.
         */
        @JvmStatic
        fun popupPanel(
            firstAction: Function0<*>,
            secondAction: Function0<*>,
            style: PopupStyle,
            enabled: Boolean,
            amount: Int,
            composer: Composer,
            changedFlags: Int,
        ) {
            val comp = composer as AppComposer
            comp.startRestartGroup(-1253468991)
            // Each argument fills a slot with 4 when changed or 2 when unchanged, shifted per
            // slot: 2/4, 16/32, 1024/2048, 8192/16384. Masking with 0x2493 and comparing to 9362
            // (2+16+128+1024+8192, bit 0 clear) succeeds only if every slot carries its unchanged
            // bit. The 128 slot for style is filled from changedFlags alone.
            if ((((if (comp.changedInstance(firstAction)) 4 else 2) or changedFlags or
                    (if (comp.changedInstance(secondAction)) 32 else 16) or
                    (if (comp.changedBoolean(enabled)) 2048 else 1024) or
                    (if (comp.changedInt(amount)) 16384 else 8192)) and 0x2493) == 9362 && comp.skipping()
            ) {
                comp.skipToGroupEnd()
            } else {
                comp.startReplaceGroup(-1040304402)
                // On the first pass the slot holds the EMPTY marker, so a state made from false is
                // stored. Later passes get the same object back, so its value survives
                // recomposition.
                var remembered = comp.rememberedValue()
                if (remembered === SlotDefaults.EMPTY) {
                    remembered = androidx.compose.runtime.a.i(false)
                    comp.updateRememberedValue(remembered)
                }
                val visibleState = remembered as MutableValue
                comp.endGroup(false)
                val body = PopupBody()
                body.amount = amount
                body.enabled = enabled
                body.firstAction = firstAction
                body.visibleState = visibleState
                body.secondAction = secondAction
                ObjectTracker.onCreated()
                // The body captures all five inputs together with visibleState, and rememberLambda
                // keeps one lambda per key across passes.
                PopupContainer.render(
                    null, style, 0.0f, ComposableLambdas.rememberLambda(-1865645634, body, comp), comp, 3120, 5,
                )
            }
            // A non-null scope receives a restarter holding every argument, so that scope can call
            // this function again with the same values.
            val scope = comp.endRestartGroup()
            if (scope != null) {
                val restarter = PopupRestarter(1)
                restarter.firstAction = firstAction
                restarter.secondAction = secondAction
                restarter.style = style
                restarter.enabled = enabled
                restarter.amount = amount
                ObjectTracker.onCreated()
                scope.updateBlock = restarter
            }
        }

        /**
         * Renders text with a pointer handler for onClick and a remembered layout handler.
         * defaultFlags bits 2 and 4 mean the caller left modifier and style at their defaults,
         * which are then replaced by ModifierRoot.INSTANCE and TextStyleSpec.DEFAULT.
         */
        @JvmStatic
        fun clickableText(
            text: StyledText,
            modifier: Modifier,
            style: TextStyleSpec,
            softWrap: Boolean,
            overflow: Int,
            maxLines: Int,
            onTextLayout: Function1<*, *>,
            onClick: Function1<*, *>,
            composer: Composer,
            changedFlags: Int,
            defaultFlags: Int,
        ) {
            var softWrapValue = softWrap
            var overflowValue = overflow
            var maxLinesValue = maxLines
            val comp = composer as AppComposer
            comp.startRestartGroup(-246609449)
            // A slot already filled in changedFlags (bits 1-2 for text) is trusted as given; only
            // an empty slot is filled by asking the composer.
            var dirty = if ((changedFlags and 6) == 0) {
                (if (comp.changed(text)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
            // A defaulted modifier is marked 0x30, both bits set, so it never counts as changed;
            // the same happens for style with 0x180.
            val modifierDefault = defaultFlags and 2
            var currentModifier: Modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                currentModifier = modifier
            } else if ((changedFlags and 0x30) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (comp.changed(modifier)) 32 else 16)
            } else {
                currentModifier = modifier
            }
            val styleDefault = defaultFlags and 4
            var currentStyle: TextStyleSpec
            if (styleDefault != 0) {
                dirty = dirty or 0x180
                currentStyle = style
            } else if ((changedFlags and 0x180) == 0) {
                currentStyle = style
                dirty = dirty or (if (comp.changed(style)) 256 else 128)
            } else {
                currentStyle = style
            }
            // 0x1b6c00 marks the softWrap, overflow, maxLines and onTextLayout slots as static, so
            // those arguments never trigger a recomposition here.
            var flags = dirty or 0x1b6c00
            if ((0xc00000 and changedFlags) == 0) {
                flags = flags or (if (comp.changedInstance(onClick)) 8388608 else 4194304)
            }
            val layoutCallback: Function1<*, *>
            // The body runs when bit 0 forces it or when any slot under 0x492493 lacks its
            // unchanged bit, that is, when the masked value differs from 4793490 (0x492492).
            if (comp.shouldExecute(flags and 1, (0x492493 and flags) != 4793490)) {
                val root: Modifier = ModifierRoot.INSTANCE
                if (modifierDefault != 0) {
                    currentModifier = root
                }
                if (styleDefault != 0) {
                    currentStyle = TextStyleSpec.DEFAULT
                }
                val empty = SlotDefaults.EMPTY
                var rememberedCallback = comp.rememberedValue()
                if (rememberedCallback === empty) {
                    rememberedCallback = NoOpCallbacks(28)
                    comp.updateRememberedValue(rememberedCallback)
                }
                layoutCallback = rememberedCallback as Function1<*, *>
                var rememberedState = comp.rememberedValue()
                if (rememberedState === empty) {
                    rememberedState = androidx.compose.runtime.a.i(null)
                    comp.updateRememberedValue(rememberedState)
                }
                val layoutState = rememberedState as MutableValue
                // onClick's slot sits at bits 22-24, and 8388608 is its changed value. A new
                // TapHandler bound to the shared layout state replaces the remembered one only
                // then, or on the first pass.
                val clickChanged = (0x1c00000 and flags) == 8388608
                var rememberedHandler = comp.rememberedValue()
                if (clickChanged || rememberedHandler === empty) {
                    val handler = TapHandler(0)
                    rememberedHandler = handler
                    handler.state = layoutState
                    handler.onTap = onClick
                    ObjectTracker.onCreated()
                    comp.updateRememberedValue(rememberedHandler)
                }
                // The pointer input is keyed on onClick, so a new click lambda restarts pointer
                // handling as well as rebuilding the handler.
                val pointerModifier = currentModifier.then(
                    PointerInputs.pointerInput(root, onClick, rememberedHandler as PointerInputEventHandler),
                )
                val layoutChanged = (flags and 0x380000) == 1048576
                var rememberedLayout = comp.rememberedValue()
                if (layoutChanged || rememberedLayout === empty) {
                    val resultHandler = LayoutResultHandler(2)
                    rememberedLayout = resultHandler
                    resultHandler.state = layoutState
                    resultHandler.callback = layoutCallback
                    ObjectTracker.onCreated()
                    comp.updateRememberedValue(rememberedLayout)
                }
                val layoutHandler = rememberedLayout as Function1<*, *>
                // renderText receives soft wrap true, overflow 1 and Int.MAX_VALUE lines. After a
                // full pass the restarter records those same values in place of the incoming
                // arguments.
                softWrapValue = true
                AudioLogger.renderText(
                    text, pointerModifier, currentStyle, layoutHandler, 1, true, Int.MAX_VALUE, 0, null, null, comp,
                    (0xe38e and flags) or (0x70000 and (flags shl 6)) or ((flags shl 3) and 0x380000), 0, 1920,
                )
                maxLinesValue = Int.MAX_VALUE
                overflowValue = 1
            } else {
                comp.skipToGroupEnd()
                // When the body is skipped, the caller's onTextLayout is kept for the restarter;
                // after a full pass the remembered callback is kept instead.
                layoutCallback = onTextLayout
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                val restarter = TextRestarter()
                restarter.text = text
                restarter.modifier = currentModifier
                restarter.style = currentStyle
                restarter.softWrap = softWrapValue
                // Only bit 0 of the overflow value survives: 1 becomes true and 2 becomes false.
                restarter.overflow = (overflowValue and 1) != 0
                restarter.maxLines = maxLinesValue
                restarter.onTextLayout = layoutCallback
                restarter.onClick = onClick
                restarter.changedFlags = changedFlags
                // toByte keeps the low eight bits, enough for the default bits 2 and 4 tested
                // above.
                restarter.defaultFlags = defaultFlags.toByte()
                ObjectTracker.onCreated()
                scope.updateBlock = restarter
            }
        }

        /**
         * Shows value.toString(), or fallback when value is null, in the given colour and style.
         * The modifier argument is not applied: ModifierRoot.INSTANCE is used and handed to the
         * restarter.
         */
        @JvmStatic
        fun valueLabel(
            value: Any?,
            color: Long,
            style: TextStyleSpec,
            fallback: String,
            modifier: Modifier?,
            composer: Composer,
            changedFlags: Int,
        ) {
            val comp = composer as AppComposer
            comp.startRestartGroup(960958019)
            var dirty = if ((changedFlags and 6) == 0) {
                (if (comp.changedInstance(value)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (comp.changedLong(color)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (comp.changed(style)) 256 else 128)
            }
            // 0x6000 marks the modifier slot as static. The skip test then needs the unchanged
            // bits 2, 16, 128, 1024 and 8192, which sum to 9362.
            val flags = (if ((changedFlags and 0xc00) == 0) {
                dirty or (if (comp.changed(fallback)) 2048 else 1024)
            } else {
                dirty
            }) or 0x6000
            // After a skip the caller's modifier is kept for the restarter; after a full pass the
            // root modifier replaces it.
            val usedModifier: Modifier?
            if ((flags and 0x2493) == 9362 && comp.skipping()) {
                comp.skipToGroupEnd()
                usedModifier = modifier
            } else {
                // The fallback applies only to a null value. An object whose toString returns an
                // empty string shows nothing, and fallback is not used.
                var label = value?.toString()
                if (label == null) {
                    label = fallback
                }
                val weight = FontWeights.primary
                val align = TextAlignment.of(5)
                usedModifier = ModifierRoot.INSTANCE
                TextViews.styledText(
                    label, usedModifier, color, 0L, weight, null, 0L, align, 0L, 0, false, 0, 0, style, comp,
                    ((flags shr 9) and 0x70) or 0x30000 or ((flags shl 3) and 0x380),
                    (flags shl 12) and 0x380000, 64984,
                )
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                val restarter = LabelRestarter(2)
                restarter.value = value
                restarter.color = color
                restarter.style = style
                restarter.fallback = fallback
                restarter.modifier = usedModifier
                restarter.changedFlags = changedFlags
                ObjectTracker.onCreated()
                scope.updateBlock = restarter
            }
        }

        /**
         * Maps a like state from the source to a button mode and renders a LikeButtons control
         * with two remembered actions bound to controller.
         */
        @JvmStatic
        fun likeButton(
            modifier: Modifier,
            size: Float,
            controller: LikeController,
            source: LikeSource,
            composer: Composer,
            changedFlags: Int,
        ) {
            val comp = composer as AppComposer
            comp.startRestartGroup(-1627444657)
            // OR-ing 6 sets both bits of the modifier slot. Since the skip test reads bit 1, the
            // modifier counts as unchanged on every pass.
            var dirty = changedFlags or 6
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (comp.changedFloat(size)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (comp.changedInstance(controller)) 256 else 128)
            }
            if ((changedFlags and 0xc00) == 0) {
                dirty = dirty or (if (comp.changedInstance(source)) 2048 else 1024)
            }
            val usedModifier: Modifier
            // 0x493 with 1170 (2+16+128+1024) checks the first four slots the same way the wider
            // masks do.
            if ((dirty and 0x493) == 1170 && comp.skipping()) {
                comp.skipToGroupEnd()
                usedModifier = modifier
            } else {
                // Only an ObservableLikeSource is collected. Any other source, or a null stream,
                // leaves observed null and the state falls back to UNLIKEABLE.
                val observable = source as? ObservableLikeSource
                val stream = observable?.stateStream
                comp.startReplaceGroup(495676550)
                var observed: ObservedState? = null
                if (stream != null) {
                    observed = StateCollectors.collect(stream, comp, 0)
                }
                comp.endGroup(false)
                var state = observed?.value as LikeState?
                if (state == null) {
                    state = LikeState.UNLIKEABLE
                }
                val primaryLabel = Strings.resource(comp, 2132088484)
                val secondaryLabel = Strings.resource(comp, 2132088485)
                // The ordinal chooses the mode: 0 gives DISABLED, 1 or 2 gives ENABLED, and 3
                // gives ACTIVE. Any other ordinal is reported as unreachable and the method
                // returns.
                val ordinal = state.ordinal
                val mode: ButtonMode
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            ErrorReporter3.unreachable()
                            return
                        }
                        mode = ButtonMode.ACTIVE
                    } else {
                        mode = ButtonMode.ENABLED
                    }
                } else {
                    mode = ButtonMode.DISABLED
                }
                comp.startReplaceGroup(495696059)
                // Each action sits in its own replace group and is rebuilt only when the
                // controller instance changes or on the first pass; otherwise the same lambda
                // object is reused.
                val likeChanged = comp.changedInstance(controller)
                var rememberedLike = comp.rememberedValue()
                val empty = SlotDefaults.EMPTY
                if (likeChanged || rememberedLike === empty) {
                    val action = LikeActions(0)
                    rememberedLike = action
                    action.controller = controller
                    ObjectTracker.onCreated()
                    comp.updateRememberedValue(rememberedLike)
                }
                val onFirst = rememberedLike as Function0<*>
                comp.endGroup(false)
                comp.startReplaceGroup(495698076)
                val secondChanged = comp.changedInstance(controller)
                var rememberedSecond = comp.rememberedValue()
                if (secondChanged || rememberedSecond === empty) {
                    val action = LikeActions(1)
                    rememberedSecond = action
                    action.controller = controller
                    ObjectTracker.onCreated()
                    comp.updateRememberedValue(rememberedSecond)
                }
                val onSecond = rememberedSecond as Function0<*>
                comp.endGroup(false)
                usedModifier = ModifierRoot.INSTANCE
                // (dirty shl 9) and 0xe000 moves size's slot from bits 4-6 to bits 13-15, the
                // fifth parameter of render; dirty and 0xe passes the modifier slot through
                // unchanged.
                LikeButtons.render(
                    usedModifier, primaryLabel, secondaryLabel, mode, size, 0, onFirst, onSecond, comp,
                    (dirty and 0xe) or ((dirty shl 9) and 0xe000), 32,
                )
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                val restarter = LikeButtonRestarter(0)
                restarter.modifier = usedModifier
                restarter.size = size
                restarter.controller = controller
                restarter.source = source
                restarter.changedFlags = changedFlags
                ObjectTracker.onCreated()
                scope.updateBlock = restarter
            }
        }

        /**
         * Animates a menu surface: scale runs between 0.8 and 1.0, and alpha between 0 and 1,
         * following the transition's current and target expanded states. Both values go into a
         * remembered graphics-layer block. Content is built from modifier, scrollState and
         * content, and drawn inside a Surface with the given shape, colour and elevation.
         */
        @JvmStatic
        fun dropDownMenu(
            modifier: Modifier,
            expandedState: TransitionStateHolder,
            transformOrigin: MutableValue,
            scrollState: ScrollPosition,
            shape: ShapeSpec,
            containerColor: Long,
            elevation: Float,
            content: ComposableLambdaHolder,
            composer: Composer,
            changedFlags: Int,
        ) {
            val comp = composer as AppComposer
            comp.startRestartGroup(848986741)
            // The constant 0.0f and null still take slots here (bits 19-21 and 25-27), so the
            // arguments that follow are shifted past them. transformOrigin's slot (bits 7-9) comes
            // from changedFlags alone.
            val dirty = changedFlags or (if (comp.changed(modifier)) 4 else 2) or
                (if (comp.changed(expandedState)) 32 else 16) or
                (if (comp.changed(scrollState)) 2048 else 1024) or
                (if (comp.changed(shape)) 16384 else 8192) or
                (if (comp.changedLong(containerColor)) 131072 else 65536) or
                (if (comp.changedFloat(0.0f)) 1048576 else 524288) or
                (if (comp.changedFloat(elevation)) 8388608 else 4194304) or
                (if (comp.changed(null)) 67108864 else 33554432) or
                (if (comp.changedInstance(content)) 536870912 else 268435456)
            // 306783378 is 0x12492492: the body runs unless all ten masked slots carry their
            // unchanged bit and bit 0 is clear.
            if (comp.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                val transition = Transitions.update(
                    expandedState, "DropDownMenu", comp, (((dirty shr 3) and 0xe) or 0x30) and 0x7e,
                )
                val spatialSpec = MotionSpecs.spec(MotionKind.FastSpatial, comp)
                val effectsSpec = MotionSpecs.spec(MotionKind.FastEffects, comp)
                val converter = FloatConverters.FLOAT
                val currentExpanded = transition.currentState() as Boolean
                val targetHolder = transition.targetState as MutableValueImpl
                comp.startReplaceGroup(143964305)
                val fullValue = 1.0f
                // Each value is taken once for the current state and once for the target, in
                // matching replace groups, so animateFloat receives a start and an end. Collapsed
                // gives 0.8 and expanded gives 1.0.
                val initialScale = if (currentExpanded) 1.0f else 0.8f
                comp.endGroup(false)
                val targetExpanded = targetHolder.value as Boolean
                comp.startReplaceGroup(143964305)
                val targetScale = if (targetExpanded) 1.0f else 0.8f
                comp.endGroup(false)
                transition.segment()
                comp.startReplaceGroup(-745957716)
                comp.endGroup(false)
                // Scale uses the fast spatial spec and alpha the fast effects spec; both run on
                // the same transition, so they finish together only if their specs do.
                val scale = Transitions.animateFloat(transition, initialScale, targetScale, spatialSpec, converter, comp, 0)
                val currentVisible = transition.currentState() as Boolean
                comp.startReplaceGroup(892761509)
                val initialAlpha = if (currentVisible) 1.0f else 0.0f
                comp.endGroup(false)
                val targetVisible = targetHolder.value as Boolean
                comp.startReplaceGroup(892761509)
                val targetAlpha = if (!targetVisible) 0.0f else fullValue
                comp.endGroup(false)
                transition.segment()
                comp.startReplaceGroup(2839488)
                comp.endGroup(false)
                val alpha = Transitions.animateFloat(transition, initialAlpha, targetAlpha, effectsSpec, converter, comp, 0)
                val flag = comp.consume(BooleanLocal.KEY) as Boolean
                // (dirty and 0x70) == 32 tests whether expandedState's slot reads changed. The
                // layer block is rebuilt when that holds, when the local flag, scale or alpha
                // changes, or on the first pass.
                val changed = comp.changedBoolean(flag) or comp.changed(scale) or
                    ((dirty and 0x70) == 32) or comp.changed(alpha)
                var rememberedLayer = comp.rememberedValue()
                if (changed || rememberedLayer === SlotDefaults.EMPTY) {
                    val layer = MenuLayerBlock(3)
                    rememberedLayer = layer
                    layer.flag = flag
                    layer.expandedState = expandedState
                    layer.transformOrigin = transformOrigin
                    layer.scale = scale
                    layer.alpha = alpha
                    ObjectTracker.onCreated()
                    comp.updateRememberedValue(rememberedLayer)
                }
                val layerBlock = rememberedLayer as Function1<*, *>
                // The layer is applied to ModifierRoot.INSTANCE, not to the caller's modifier; the
                // caller's modifier travels inside the content block instead.
                val layeredModifier = LayerModifiers.graphicsLayer(ModifierRoot.INSTANCE, layerBlock)
                val contentBlock = SharedContentBlock(7)
                contentBlock.first = modifier
                contentBlock.second = scrollState
                contentBlock.third = content
                ObjectTracker.onCreated()
                val menuContent = ComposableLambdas.rememberLambda(-1463404422, contentBlock, comp)
                val shifted9 = dirty shr 9
                val shifted6 = dirty shr 6
                // The shifts move this function's slots to surface's positions. For example,
                // shape's slot at bits 13-15 shifted right by 9 lands on bits 4-6, the second
                // parameter of surface.
                Surfaces.surface(
                    layeredModifier, shape, containerColor, 0L, 0.0f, elevation, menuContent, comp,
                    (shifted9 and 0x380) or ((shifted9 and 0x70) or 0xc00000) or (0xe000 and shifted6) or
                        (0x70000 and shifted6) or (shifted6 and 0x380000),
                    8,
                )
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                val restarter = MenuRestarter()
                restarter.modifier = modifier
                restarter.expandedState = expandedState
                restarter.transformOrigin = transformOrigin
                restarter.scrollState = scrollState
                restarter.shape = shape
                restarter.containerColor = containerColor
                restarter.elevation = elevation
                restarter.content = content
                ObjectTracker.onCreated()
                scope.updateBlock = restarter
            }
        }

        /**
         * Renders one clickable menu row: full width, sized through sizeIn with 112, 48 and 280,
         * padded by padding, with content drawn in the typography's item style.
         */
        @JvmStatic
        fun dropDownMenuItem(
            content: ComposableLambdaHolder,
            onClick: Function0<*>,
            modifier: Modifier,
            enabled: Boolean,
            colors: ItemColors,
            padding: PaddingSpec,
            composer: Composer,
            changedFlags: Int,
        ) {
            val comp = composer as AppComposer
            comp.startRestartGroup(-1325192924)
            // The two changedInstance(null) checks and the final changed(null) fill slots for
            // constant arguments, so colors and padding sit at bits 19-21 and 22-24.
            var dirty = if ((changedFlags and 6) == 0) {
                (if (comp.changedInstance(content)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(onClick)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (comp.changed(modifier)) 256 else 128)
            }
            if ((changedFlags and 0xc00) == 0) {
                dirty = dirty or (if (comp.changedInstance(null)) 2048 else 1024)
            }
            if ((changedFlags and 0x6000) == 0) {
                dirty = dirty or (if (comp.changedInstance(null)) 16384 else 8192)
            }
            if ((0x30000 and changedFlags) == 0) {
                dirty = dirty or (if (comp.changedBoolean(enabled)) 131072 else 65536)
            }
            if ((0x180000 and changedFlags) == 0) {
                dirty = dirty or (if (comp.changed(colors)) 1048576 else 524288)
            }
            var flags = if ((0xc00000 and changedFlags) == 0) {
                dirty or (if (comp.changed(padding)) 8388608 else 4194304)
            } else {
                dirty
            }
            if ((0x6000000 and changedFlags) == 0) {
                flags = (if (comp.changed(null)) 67108864 else 33554432) or flags
            }
            // The body runs unless every slot under 0x2492493 reads unchanged and bit 0 is clear,
            // that is, unless the masked value equals 38347922.
            if (comp.shouldExecute(flags and 1, (0x2492493 and flags) != 38347922)) {
                // Padding is applied last, so it sits inside the clickable and ripple area, and
                // taps on the padding still fire onClick.
                val itemModifier = Paddings.padding(
                    Sizes.sizeIn(
                        Clickables.clickable(
                            modifier, null, Ripples.ripple(0.0f, 6, 0L, true), enabled, null, null, onClick, 24,
                        ).fillMaxWidth(1.0f),
                        112.0f, 48.0f, 280.0f, 0.0f, 8,
                    ),
                    padding,
                )
                val alignment = Alignments.verticalCenter
                val rowPolicy = Rows.measurePolicy(Arrangements.START, alignment, comp, 48)
                val keyHash = androidx.compose.runtime.a.d(comp)
                val localMap = comp.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(comp, itemModifier)
                val factory = NodeSetters.constructor
                // On the first pass a node is created through the factory; on later passes the
                // existing node is reused. The setters that follow update it only when their
                // values differ.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                NodeUpdater.set(comp, rowPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(comp, localMap, NodeSetters.setLocalMap)
                val keySetter = NodeSetters.setCompositeKeyHash
                // The composite key hash is written on insert, or when the value stored in the
                // slot differs from the current hash.
                if (comp.inserting || comp.rememberedValue() != keyHash) {
                    CompositeKeys.update(keyHash, comp, keyHash, keySetter)
                }
                NodeUpdater.set(comp, materialized, NodeSetters.setModifier)
                val itemStyle = (comp.consume(TypographyLocal.LOCAL) as TypeScale).itemStyle
                val itemBlock = MenuItemBlock(1)
                itemBlock.colors = colors
                itemBlock.enabled = enabled
                itemBlock.content = content
                ObjectTracker.onCreated()
                TextViews.withTextStyle(itemStyle, ComposableLambdas.rememberLambda(865999929, itemBlock, comp), comp, 48)
                // true closes the node group opened by startReusableNode; it must pair with that
                // call, or the composer's groups go out of balance.
                comp.endGroup(true)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                val restarter = MenuItemRestarter(3)
                restarter.content = content
                restarter.onClick = onClick
                restarter.modifier = modifier
                restarter.enabled = enabled
                restarter.colors = colors
                restarter.padding = padding
                restarter.changedFlags = changedFlags
                ObjectTracker.onCreated()
                scope.updateBlock = restarter
            }
        }

        /**
         * Renders a PopupContainer with PopupStyle.NONE whose body holds both callbacks, the model
         * and the callback object.
         */
        @JvmStatic
        fun sheetPanel(
            onOpen: Function0<*>,
            model: SheetModel,
            callback: SheetCallback,
            onClose: Function0<*>,
            composer: Composer,
            changedFlags: Int,
        ) {
            val comp = composer as AppComposer
            comp.startRestartGroup(-1541331384)
            // 1170 is 2+16+128+1024. The body is left out only when onOpen, model, callback and
            // onClose all read unchanged and the composer allows skipping.
            if ((((if (comp.changedInstance(onOpen)) 4 else 2) or changedFlags or
                    (if (comp.changed(model)) 32 else 16) or
                    (if (comp.changedInstance(callback)) 256 else 128) or
                    (if (comp.changedInstance(onClose)) 2048 else 1024)) and 0x493) == 1170 && comp.skipping()
            ) {
                comp.skipToGroupEnd()
            } else {
                val style = PopupStyle.NONE
                val body = SheetBody(1)
                body.onOpen = onOpen
                body.model = model
                body.callback = callback
                body.onClose = onClose
                ObjectTracker.onCreated()
                PopupContainer.render(
                    null, style, 0.0f, ComposableLambdas.rememberLambda(-33998677, body, comp), comp, 3120, 5,
                )
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                val restarter = SheetRestarter(7)
                restarter.onOpen = onOpen
                restarter.model = model
                restarter.callback = callback
                restarter.onClose = onClose
                ObjectTracker.onCreated()
                scope.updateBlock = restarter
            }
        }

        /**
         * Shows an optional resource label, a 2 dp spacer and the value in a centred row, or
         * nothing at all when visible is false. The modifier argument is not applied:
         * ModifierRoot.INSTANCE is used and passed on to the restarter.
         */
        @JvmStatic
        fun labeledValue(
            labelRes: Int?,
            value: Any?,
            modifier: Modifier,
            visible: Boolean,
            showLabel: Boolean,
            color: Long,
            style: TextStyleSpec,
            labelScale: Float,
            fallback: String,
            composer: Composer,
            changedFlags: Int,
        ) {
            val comp = composer as AppComposer
            comp.startRestartGroup(-2140150774)
            val dirty = if ((changedFlags and 6) == 0) {
                (if (comp.changed(labelRes)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
            // 0x180 marks the modifier slot static, so the caller's modifier never makes this
            // function run again.
            var flags = (if ((changedFlags and 0x30) == 0) {
                dirty or (if (comp.changedInstance(value)) 32 else 16)
            } else {
                dirty
            }) or 0x180
            if ((changedFlags and 0xc00) == 0) {
                flags = flags or (if (comp.changedBoolean(visible)) 2048 else 1024)
            }
            if ((changedFlags and 0x6000) == 0) {
                flags = flags or (if (comp.changedBoolean(showLabel)) 16384 else 8192)
            }
            if ((0x30000 and changedFlags) == 0) {
                flags = flags or (if (comp.changedLong(color)) 131072 else 65536)
            }
            if ((0x180000 and changedFlags) == 0) {
                flags = flags or (if (comp.changed(style)) 1048576 else 524288)
            }
            if ((0xc00000 and changedFlags) == 0) {
                flags = flags or (if (comp.changedFloat(labelScale)) 8388608 else 4194304)
            }
            if ((0x6000000 and changedFlags) == 0) {
                flags = flags or (if (comp.changed(fallback)) 67108864 else 33554432)
            }
            val usedModifier: Modifier
            // 38347922 is 0x2492492: all nine slots must read unchanged, with bit 0 clear, before
            // the composer may skip.
            if ((0x2492493 and flags) == 38347922 && comp.skipping()) {
                comp.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val root = ModifierRoot.INSTANCE
                // The visible and hidden branches use different group keys, so the composer treats
                // a change in visible as a switch of content, not as an in-place update.
                if (visible) {
                    comp.startReplaceableGroup(1558148057)
                    val alignment = Alignments.verticalCenter
                    comp.startReplaceableGroup(693286680)
                    val rowPolicy = Rows.measurePolicy(Arrangements.START, alignment, comp, 48)
                    comp.startReplaceableGroup(-1323940314)
                    val keyHash = androidx.compose.runtime.a.d(comp)
                    val localMap = comp.currentLocalMap()
                    val factory = NodeSetters.constructor
                    val materializer = LayoutFactories.materializerOf(root)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    NodeUpdater.set(comp, rowPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(comp, localMap, NodeSetters.setLocalMap)
                    val keySetter = NodeSetters.setCompositeKeyHash
                    if (comp.inserting || comp.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, comp, keyHash, keySetter)
                    }
                    LayoutInvokers.invoke(0, materializer, SkippableUpdaters.of(comp), comp, 2058660585)
                    if (showLabel) {
                        comp.startReplaceableGroup(1927827268)
                        // A null labelRes gets an empty group with its own key, which keeps the
                        // slot layout stable whether or not a label is shown.
                        if (labelRes == null) {
                            comp.startReplaceableGroup(1927849122)
                            comp.endGroup(false)
                        } else {
                            comp.startReplaceableGroup(1927849123)
                            prefixLabel(
                                Strings.resource(comp, labelRes), color, style, labelScale, null, comp,
                                (flags shr 12) and 0x1ff0,
                            )
                            comp.endGroup(false)
                        }
                        // The spacer follows whenever showLabel is true, even when labelRes is
                        // null and no label was drawn.
                        Spacers.spacer(comp, root.width(2.dp))
                        comp.endGroup(false)
                    } else {
                        comp.startReplaceableGroup(1928183799)
                        comp.endGroup(false)
                    }
                    val shifted12 = flags shr 12
                    usedModifier = root
                    // The mask is repacked for valueLabel: value at bits 4-6 moves to 1-3, colour
                    // and style shift right 12 into 4-9, and fallback at bits 25-27 shifts right
                    // 15 into 10-12.
                    valueLabel(
                        value, color, style, fallback, null, comp,
                        ((flags shr 3) and 0xe) or (shifted12 and 0x70) or (shifted12 and 0x380) or
                            ((flags shr 15) and 0x1c00),
                    )
                    GroupEnds.endAll(comp, false, true, false, false)
                    comp.endGroup(false)
                } else {
                    usedModifier = root
                    comp.startReplaceableGroup(1558823640)
                    comp.endGroup(false)
                }
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                val restarter = LabeledValueRestarter()
                restarter.labelRes = labelRes
                restarter.value = value
                restarter.modifier = usedModifier
                restarter.visible = visible
                restarter.showLabel = showLabel
                restarter.color = color
                restarter.style = style
                restarter.labelScale = labelScale
                restarter.fallback = fallback
                restarter.changedFlags = changedFlags
                ObjectTracker.onCreated()
                scope.updateBlock = restarter
            }
        }

        /**
         * Draws text in the secondary font weight using a copy of style whose font size is scaled
         * by scale. The modifier argument is not applied; ModifierRoot.INSTANCE is used and
         * stored.
         */
        @JvmStatic
        fun prefixLabel(
            text: String,
            color: Long,
            style: TextStyleSpec,
            scale: Float,
            modifier: Modifier?,
            composer: Composer,
            changedFlags: Int,
        ) {
            val comp = composer as AppComposer
            comp.startRestartGroup(-700929123)
            var dirty = if ((changedFlags and 6) == 0) {
                (if (comp.changed(text)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (comp.changedLong(color)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (comp.changed(style)) 256 else 128)
            }
            // 0x6000 marks the modifier slot static, so the skip test over 0x2493 needs bits 2,
            // 16, 128 and 1024 from the four real arguments plus 8192 from that mark.
            val flags = (if ((changedFlags and 0xc00) == 0) {
                dirty or (if (comp.changedFloat(scale)) 2048 else 1024)
            } else {
                dirty
            }) or 0x6000
            // After a skip the incoming modifier goes to the restarter; after a full pass the root
            // modifier does.
            val usedModifier: Modifier?
            if ((flags and 0x2493) == 9362 && comp.skipping()) {
                comp.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val weight = FontWeights.secondary
                // The font size comes from TextUnits.scale applied to scale and to style's own
                // font size; style itself is left untouched for the restarter.
                val scaledStyle = TextStyleSpec.copyOf(
                    style, 0L, TextUnits.scale(scale, style.span.fontSize, 4294967296L), null, null, 0L, 0L, null, null,
                    0, 0L, null, null, 0, 16777213,
                )
                val align = TextAlignment.of(6)
                usedModifier = ModifierRoot.INSTANCE
                TextViews.styledText(
                    text, usedModifier, color, 0L, weight, null, 0L, align, 0L, 0, false, 0, 0, scaledStyle, comp,
                    (flags and 0xe) or 0x30000 or ((flags shr 9) and 0x70) or ((flags shl 3) and 0x380), 384, 60888,
                )
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                val restarter = PrefixLabelRestarter()
                restarter.text = text
                restarter.color = color
                restarter.style = style
                restarter.scale = scale
                restarter.modifier = usedModifier
                restarter.changedFlags = changedFlags
                ObjectTracker.onCreated()
                scope.updateBlock = restarter
            }
        }

        /**
         * Shows text in a full-width banner with 8 dp vertical padding and an 8-unit rounded shape
         * on the theme background. The banner is drawn through cardContainer, with a content block
         * that holds the spacing theme's content padding, the text and the style.
         */
        @JvmStatic
        fun messageBanner(text: String, style: TextStyleSpec, composer: Composer, changedFlags: Int) {
            val comp = composer as AppComposer
            comp.startRestartGroup(1079174087)
            val dirty = if ((changedFlags and 6) == 0) {
                (if (comp.changed(text)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
            // Only two slots are tested: 0x13 keeps bit 0 and the unchanged bits of text and
            // style, and 18 is 2+16.
            if (((if ((changedFlags and 0x30) == 0) dirty or (if (comp.changed(style)) 32 else 16) else dirty) and 0x13) == 18 &&
                comp.skipping()
            ) {
                comp.skipToGroupEnd()
            } else {
                // When bit 0 of changedFlags is set and the defaults are still valid, the defaults
                // section is jumped over. This happens before endDefaults, which closes the
                // section either way.
                comp.startDefaults()
                if ((changedFlags and 1) != 0 && !comp.defaultsInvalid()) {
                    comp.skipToGroupEnd()
                }
                comp.endDefaults()
                val background = (comp.consume(ThemeLocals.COLORS) as ThemeColors).background
                comp.consume(ThemeLocals.SHAPES) as ThemeShapes
                val contentPadding = (comp.consume(ThemeLocals.SPACING) as ThemeSpacing).contentPadding
                val shape = RoundedShapes.of(8.0f)
                // The banner modifier starts from ModifierRoot.INSTANCE, so a caller cannot change
                // the banner's width or padding.
                val bannerModifier = ModifierRoot.INSTANCE.fillMaxWidth(1.0f).padding(horizontal = 0.dp, vertical = 8.dp)
                val block = SharedContentBlock(6)
                block.first = contentPadding
                block.second = text
                block.third = style
                ObjectTracker.onCreated()
                cardContainer(
                    background, bannerModifier, shape, ComposableLambdas.rememberLambda(-1509917333, block, comp), comp,
                    196656,
                )
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                val restarter = TextStyleRestarter(17)
                restarter.text = text
                restarter.style = style
                restarter.changedFlags = changedFlags
                ObjectTracker.onCreated()
                scope.updateBlock = restarter
            }
        }

        /**
         * Draws content in a box whose modifier chain adds a shadow, a background in the shape, a
         * clip to the shape, remembered semantics and a pointer handler.
         */
        @JvmStatic
        fun cardContainer(
            background: Long,
            modifier: Modifier,
            shape: ShapeSpec,
            content: ComposableLambdaHolder,
            composer: Composer,
            changedFlags: Int,
        ) {
            val comp = composer as AppComposer
            comp.startRestartGroup(-1417459198)
            // 74898 is 2+16+128+1024+8192+65536. 0x6c00 fills the content slot and the slot after
            // it, while the modifier slot (16) and the 65536 slot come from changedFlags alone.
            if (((changedFlags or (if (comp.changedLong(background)) 4 else 2) or
                    (if (comp.changed(shape)) 256 else 128) or 0x6c00) and 0x12493) == 74898 && comp.skipping()
            ) {
                comp.skipToGroupEnd()
            } else {
                // Background is drawn before the clip, and both use the same shape, so corners
                // match the shadow outline.
                val styled = Clips.clip(
                    Backgrounds.background(
                        Shadows.shadow(modifier, 0.0f, shape, 0L, 0L, 24).then(ModifierRoot.INSTANCE),
                        background,
                        shape,
                    ),
                    shape,
                )
                comp.startReplaceGroup(1849434622)
                // The semantics block and the pointer handler are each stored once, on the first
                // pass, and reused on every later one.
                var rememberedSemantics = comp.rememberedValue()
                val empty = SlotDefaults.EMPTY
                if (rememberedSemantics === empty) {
                    rememberedSemantics = SemanticsBlocks(6)
                    comp.updateRememberedValue(rememberedSemantics)
                }
                val semanticsBlock = rememberedSemantics as Function1<*, *>
                comp.endGroup(false)
                val semanticModifier = SemanticsModifiers.semantics(styled, false, semanticsBlock)
                val key = Unit
                comp.startReplaceGroup(1849434622)
                // The pointer input is keyed on Unit, which never changes, so its handling is
                // never restarted by a key change.
                var rememberedHandler = comp.rememberedValue()
                if (rememberedHandler === empty) {
                    rememberedHandler = PointerHandlers.DEFAULT
                    comp.updateRememberedValue(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                comp.endGroup(false)
                val pointerModifier = PointerInputs.pointerInput(semanticModifier, key, handler)
                val boxPolicy = Boxes.measurePolicy(Alignments.boxTopStart, true)
                val keyHash = androidx.compose.runtime.a.d(comp)
                val localMap = comp.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(comp, pointerModifier)
                val factory = NodeSetters.constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                NodeUpdater.set(comp, boxPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(comp, localMap, NodeSetters.setLocalMap)
                val keySetter = NodeSetters.setCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != keyHash) {
                    CompositeKeys.update(keyHash, comp, keyHash, keySetter)
                }
                NodeUpdater.set(comp, materialized, NodeSetters.setModifier)
                // Invokes content inside the box node and then closes the node group opened by
                // startReusableNode.
                ContentInvokers.invokeAndEnd(6, content, comp, true)
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                val restarter = CardRestarter(2)
                restarter.background = background
                restarter.modifier = modifier
                restarter.shape = shape
                restarter.content = content
                ObjectTracker.onCreated()
                scope.updateBlock = restarter
            }
        }

        /**
         * Renders the source text from the first child's start to the last child's end,
         * normalised, along with the text of any LABEL child. A node without children throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun fullSegment(
            source: String,
            node: ParseNode,
            style: TextStyleSpec,
            renderer: SegmentRenderer,
            composer: Composer,
            changedFlags: Int,
        ) {
            var currentRenderer = renderer
            val comp = composer as AppComposer
            comp.startRestartGroup(-1394309178)
            val dirty = (if (comp.changed(source)) 4 else 2) or changedFlags or
                (if (comp.changed(node)) 32 else 16) or (if (comp.changed(style)) 256 else 128) or 0xc00
            if ((dirty and 0x493) == 1170 && comp.skipping()) {
                comp.skipToGroupEnd()
            } else {
                // Unless bit 0 of changedFlags is set and the defaults are still valid, renderer
                // is replaced by DefaultRenderers.primary. The replacement is kept for the
                // restarter.
                comp.startDefaults()
                if ((changedFlags and 1) != 0 && !comp.defaultsInvalid()) {
                    comp.skipToGroupEnd()
                } else {
                    currentRenderer = DefaultRenderers.primary
                }
                val activeRenderer = currentRenderer
                comp.endDefaults()
                // Example: with children spanning 5..9 and 12..20, the rendered text is source[5,
                // 20) after TextCleanup.normalize.
                val start = (node.children()[0] as ParseNode).start
                val end = (node.children()[node.children().size - 1] as ParseNode).end
                // A missing LABEL child gives a null label; the renderer still runs, passing the
                // label as null.
                val labelNode = ParseNodes.findChild(node, NodeTypes.LABEL)
                val label: String? = if (labelNode != null) {
                    source.subSequence(labelNode.start, labelNode.end).toString()
                } else {
                    null
                }
                activeRenderer.invoke(
                    TextCleanup.normalize(source.subSequence(start, end).toString()), label, style, comp,
                    dirty and 0x1f80,
                )
                currentRenderer = activeRenderer
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                val restarter = SegmentRestarter(1)
                restarter.source = source
                restarter.node = node
                restarter.style = style
                restarter.renderer = currentRenderer
                ObjectTracker.onCreated()
                scope.updateBlock = restarter
            }
        }

        /**
         * Renders a middle slice of the source, starting at the third child, along with any LABEL
         * child's text. It uses DefaultRenderers.secondary unless valid defaults are kept.
         */
        @JvmStatic
        fun innerSegment(
            source: String,
            node: ParseNode,
            style: TextStyleSpec,
            renderer: SegmentRenderer,
            composer: Composer,
            changedFlags: Int,
        ) {
            var currentRenderer = renderer
            val comp = composer as AppComposer
            comp.startRestartGroup(1859183210)
            val dirty = (if (comp.changed(source)) 4 else 2) or changedFlags or
                (if (comp.changed(node)) 32 else 16) or (if (comp.changed(style)) 256 else 128) or 0xc00
            if ((dirty and 0x493) == 1170 && comp.skipping()) {
                comp.skipToGroupEnd()
            } else {
                comp.startDefaults()
                if ((changedFlags and 1) != 0 && !comp.defaultsInvalid()) {
                    comp.skipToGroupEnd()
                } else {
                    currentRenderer = DefaultRenderers.secondary
                }
                comp.endDefaults()
                val labelNode = ParseNodes.findChild(node, NodeTypes.LABEL)
                val label: String? = if (labelNode != null) {
                    source.subSequence(labelNode.start, labelNode.end).toString()
                } else {
                    null
                }
                // With fewer than three children nothing is rendered, but the renderer is still
                // stored for the restarter.
                val size = node.children().size
                var lastIndexFloor = 3
                val activeRenderer: SegmentRenderer
                // The last child index is size-2, but never below a floor of 3, or 2 when there is
                // no label or only three children. Size 3 gives child 2; size 4 with a label gives
                // child 3, the last; size 4 without one gives child 2; size 6 with a label gives
                // child 4.
                if (size >= 3) {
                    val start = (node.children()[2] as ParseNode).start
                    if (label == null || node.children().size <= 3) {
                        lastIndexFloor = 2
                    }
                    val children = node.children()
                    val candidate = node.children().size - 2
                    val text = TextCleanup.normalize(
                        source.subSequence(
                            start,
                            (children[if (candidate >= lastIndexFloor) candidate else lastIndexFloor] as ParseNode).end,
                        ).toString(),
                    )
                    activeRenderer = currentRenderer
                    activeRenderer.invoke(text, label, style, comp, dirty and 0x1f80)
                } else {
                    activeRenderer = currentRenderer
                }
                currentRenderer = activeRenderer
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                val restarter = SegmentRestarter(0)
                restarter.source = source
                restarter.node = node
                restarter.style = style
                restarter.renderer = currentRenderer
                ObjectTracker.onCreated()
                scope.updateBlock = restarter
            }
        }

        /**
         * Renders a clickable row 56 dp high holding a tinted icon with 12 dp side padding and a
         * 17 sp title with 16 dp end padding. Both resources are looked up from their ids.
         */
        @JvmStatic
        fun menuRow(
            titleRes: Int,
            iconRes: Int,
            changedFlags: Int,
            defaultFlags: Int,
            composer: Composer,
            modifier: Modifier,
            onClick: Function0<*>,
        ) {
            val comp = composer as AppComposer
            comp.startRestartGroup(1949945732)
            // Slots follow onClick, titleRes, iconRes and then the modifier, not the parameter
            // order of this function.
            val dirty = changedFlags or (if (comp.changedInstance(onClick)) 4 else 2) or
                (if (comp.changedInt(titleRes)) 32 else 16) or (if (comp.changedInt(iconRes)) 256 else 128)
            // Bit 8 of defaultFlags means the caller left modifier at its default. The slot is
            // then marked 0xc00, both bits set, and ModifierRoot.INSTANCE is used in its place.
            val modifierDefault = defaultFlags and 8
            val flags: Int
            var currentModifier: Modifier
            if (modifierDefault != 0) {
                flags = dirty or 0xc00
                currentModifier = modifier
            } else {
                currentModifier = modifier
                flags = dirty or (if (comp.changed(modifier)) 2048 else 1024)
            }
            if ((flags and 0x493) == 1170 && comp.skipping()) {
                comp.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = ModifierRoot.INSTANCE
                }
                // FILL_WIDTH and the click handling are added after the caller's modifier, and the
                // 56 dp height is applied last.
                val rowModifier = Clickables.clickableSimple(currentModifier.then(Sizes.FILL_WIDTH), false, null, null, onClick, 15).height(56.dp)
                val rowPolicy = Rows.measurePolicy(Arrangements.START, Alignments.verticalTop, comp, 0)
                // Unlike the other node builders here, the key hash, locals and resolved locals
                // are set without comparing against a remembered value.
                val keyHash = comp.compoundKeyHash.hashCode()
                val localMap = comp.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(comp, rowModifier)
                val factory = NodeSetters.constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                NodeUpdater.set(comp, rowPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(comp, localMap, NodeSetters.setLocalMap)
                NodeUpdater.set(comp, keyHash, NodeSetters.setCompositeKeyHash)
                NodeUpdater.apply(comp, NodeSetters.setResolvedLocals)
                NodeUpdater.set(comp, materialized, NodeSetters.setModifier)
                val centerAlignment = Alignments.verticalCenter
                val iconModifier = VerticalAlignElement(centerAlignment).padding(horizontal = 12.dp, vertical = 0.dp)
                // (flags shr 6) and 0xe moves iconRes's slot from bits 7-9 to bits 1-3, the first
                // parameter of Painters.resource. The tint is read from the palette local on each
                // pass.
                IconViews.icon(
                    Painters.resource(iconRes, comp, (flags shr 6) and 0xe), null, iconModifier,
                    (comp.consume(PaletteLocal.LOCAL) as ColorPalette).iconTint, comp, 56, 0,
                )
                val title = Strings.resource(comp, titleRes)
                val fontSize = Units.sp(17)
                // The title shares the icon's vertical centre alignment, so the two line up within
                // the 56 dp row.
                TextViews.plainText(
                    title, VerticalAlignElement(centerAlignment).padding(0.dp, 0.dp, 16.dp, 0.dp),
                    0L, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, comp, 24576, 0, 262124,
                )
                comp.endGroup(true)
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                val restarter = RowItemRestarter()
                restarter.onClick = onClick
                restarter.titleRes = titleRes
                restarter.iconRes = iconRes
                restarter.modifier = currentModifier
                restarter.defaultFlags = defaultFlags.toByte()
                ObjectTracker.onCreated()
                scope.updateBlock = restarter
            }
        }
    }
}
