/*
 * Renders an animated scene drawable into a Compose draw scope each time it is invoked with that
 * scope. It fits the source bounds into the scope size using the scale strategy and the alignment
 * rule, and loads the result into the shared transform matrix. It then copies each configuration
 * field onto the drawable, invalidating it only where a value changed. It also compares the color
 * filter set with a MutableState holding the last set applied. Last, it picks the progress, sizes
 * the drawable and draws the root layer onto the native canvas, holding the drawable's semaphore
 * around the draw when async mode is on.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PainterDrawer extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Context context;
    /**
     * Called on each draw that does not use a marker frame. Its result must be a Number, and that
     * number's float value becomes the progress.
     */
    public final Function0 fallbackSize;
    /**
     * Holds the ColorFilterSet most recently applied to the drawable, so a later call can tell by
     * reference whether the filters must be swapped.
     */
    public final MutableState state;

    public final Rect bounds;
    public final ScaleStrategy contentScale;
    public final AlignmentRule alignment;
    public final Matrix transform;
    public final AnimatedSceneDrawable drawable;
    public final boolean autoMirror;
    public final boolean filterBitmap;
    public final RenderStyle renderMode;
    public final SettingState renderScale;
    public final AnimComposition drawableSize;
    public final Map extraValues;
    public final ColorFilterSet colorFilters;
    public final boolean tintEnabled;
    public final boolean isAnimating;
    public final boolean isVisible;
    public final boolean isLocked;
    public final boolean isPlaying;
    public final boolean isLooping;

    public PainterDrawer(Rect bounds, ScaleStrategy contentScale, AlignmentRule alignment, Matrix transform, AnimatedSceneDrawable drawable, boolean autoMirror, boolean filterBitmap, RenderStyle renderMode, SettingState renderScale, AnimComposition drawableSize, Map extraValues, ColorFilterSet colorFilters, boolean tintEnabled, boolean isAnimating, boolean isVisible, boolean isLocked, boolean isPlaying, boolean isLooping, Context context, Function0 fallbackSize, MutableState state) {
        super(1);
        this.bounds = bounds;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.transform = transform;
        this.drawable = drawable;
        this.autoMirror = autoMirror;
        this.filterBitmap = filterBitmap;
        this.renderMode = renderMode;
        this.renderScale = renderScale;
        this.drawableSize = drawableSize;
        this.extraValues = extraValues;
        this.colorFilters = colorFilters;
        this.tintEnabled = tintEnabled;
        this.isAnimating = isAnimating;
        this.isVisible = isVisible;
        this.isLocked = isLocked;
        this.isPlaying = isPlaying;
        this.isLooping = isLooping;
        this.context = context;
        this.fallbackSize = fallbackSize;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        ComposeCanvas composeCanvas = scope.getDrawContext().getCanvas();
        Rect rect = this.bounds;
        long boundsSize = JobFactory.packSize(rect.width(), rect.height());
        // Target size in whole pixels: each dimension is rounded from the scope's float size, then
        // both are packed as two ints.
        long drawSize = ContinuationChecks.packInts(DimensionUtils.round(SizeConverter.width(scope.getSize())), DimensionUtils.round(SizeConverter.height(scope.getSize())));
        // The result carries the x scale as float bits in its upper 32 bits and the y scale in its
        // lower 32 bits; the next two lines split them apart.
        long scaleFactor = this.contentScale.computeScale(boundsSize, scope.getSize());
        int scaleXBits = (int) (scaleFactor >> 32);
        int scaleYBits = (int) (scaleFactor & 0xFFFFFFFFL);
        // The int cast truncates, so a scale of 0.5 on a width of 301 gives 150.5 and then 150.
        int scaledWidth = (int) (Float.intBitsToFloat(scaleXBits) * SizeConverter.width(boundsSize));
        int scaledHeight = (int) (Float.intBitsToFloat(scaleYBits) * SizeConverter.height(boundsSize));
        long scaledSizePacked = ContinuationChecks.packInts(scaledWidth, scaledHeight);
        Rect2 layoutDirection = scope.getLayoutDirection();
        // Packed offset of the scaled content inside the target area, which can depend on layout
        // direction; x sits in the upper 32 bits and y in the lower 32 bits.
        long alignedPosition = this.alignment.align(scaledSizePacked, drawSize, layoutDirection);

        Matrix matrix = this.transform;
        // Without the reset, the translation and scale from earlier frames would compound on the
        // shared matrix.
        matrix.reset();
        matrix.preTranslate((int) (alignedPosition >> 32), (int) (alignedPosition & 0xFFFFFFFFL));
        // Both steps pre-concatenate, so a point is scaled first and translated second; the
        // alignment offset therefore stays in target pixels and is not scaled too.
        matrix.preScale(Float.intBitsToFloat(scaleXBits), Float.intBitsToFloat(scaleYBits));

        AnimatedSceneDrawable drawable = this.drawable;
        // When set returns true and a composition is already present, that composition is cleared
        // before setComposition below installs the new one.
        boolean isAutoMirror = drawable.featureFlags.set(FeatureFlag.AUTO_MIRROR, this.autoMirror);
        if (drawable.composition != null && isAutoMirror) drawable.clearComposition();
        drawable.catchDrawErrors = this.filterBitmap;
        drawable.renderStyle = this.renderMode;
        drawable.applyRenderStyle();
        drawable.asyncMode = this.renderScale;
        drawable.setComposition(this.drawableSize);

        // Reference comparison: a new map with equal contents still counts as a change and
        // invalidates the drawable.
        if (this.extraValues != drawable.extraValues) {
            drawable.extraValues = this.extraValues;
            drawable.invalidateSelf();
        }

        // Swap the dynamic color filters when the set has changed
        MutableState state = this.state;
        // Both sets are compared by reference; when they are the same object, none of the filter
        // passes run.
        if (this.colorFilters != state.getValue()) {
            ColorFilterSet oldFilters = (ColorFilterSet) state.getValue();
            if (oldFilters != null) {
                // Every entry of the previous set, across all ten lists, is re-added with a null
                // callback before any entry of the new set is applied.
                for (Object o : oldFilters.first) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, null);
                for (Object o : oldFilters.second) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, null);
                for (Object o : oldFilters.third) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, null);
                for (Object o : oldFilters.fourth) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, null);
                for (Object o : oldFilters.fifth) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, null);
                for (Object o : oldFilters.sixth) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, null);
                for (Object o : oldFilters.seventh) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, null);
                for (Object o : oldFilters.eighth) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, null);
                for (Object o : oldFilters.ninth) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, null);
                for (Object o : oldFilters.tenth) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, null);
            }

            ColorFilterSet newFilters = this.colorFilters;
            if (newFilters != null) {
                // Each entry of the new set is registered with a ValueCallbackLambda of kind 3
                // built from that entry's source.
                for (Object o : newFilters.first) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, new ValueCallbackLambda((byte)3, ((ColorFilterEntry) o).source));
                for (Object o : newFilters.second) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, new ValueCallbackLambda((byte)3, ((ColorFilterEntry) o).source));
                for (Object o : newFilters.third) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, new ValueCallbackLambda((byte)3, ((ColorFilterEntry) o).source));
                for (Object o : newFilters.fourth) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, new ValueCallbackLambda((byte)3, ((ColorFilterEntry) o).source));
                for (Object o : newFilters.fifth) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, new ValueCallbackLambda((byte)3, ((ColorFilterEntry) o).source));
                for (Object o : newFilters.sixth) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, new ValueCallbackLambda((byte)3, ((ColorFilterEntry) o).source));
                for (Object o : newFilters.seventh) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, new ValueCallbackLambda((byte)3, ((ColorFilterEntry) o).source));
                for (Object o : newFilters.eighth) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, new ValueCallbackLambda((byte)3, ((ColorFilterEntry) o).source));
                for (Object o : newFilters.ninth) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, new ValueCallbackLambda((byte)3, ((ColorFilterEntry) o).source));
                for (Object o : newFilters.tenth) drawable.addColorFilter(((ColorFilterEntry) o).key, ((ColorFilterEntry) o).filter, new ValueCallbackLambda((byte)3, ((ColorFilterEntry) o).source));
            }

            // Stored only after both passes, so the next call compares against the set just
            // applied; a null set is recorded as well.
            state.setValue(this.colorFilters);
        }

        // The drawable's flag changes even without a root layer; the layer gets the value only
        // when it exists.
        if (drawable.tintEnabled != this.tintEnabled) {
            drawable.tintEnabled = this.tintEnabled;
            LayerGroup anim = drawable.rootLayer;
            if (anim != null) anim.setTintEnabled(this.tintEnabled);
        }

        drawable.animating = this.isAnimating;
        drawable.visibleFlag = this.isVisible;
        drawable.locked = this.isLocked;

        // A change in playing state reaches the root layer if there is one, and always invalidates
        // the drawable.
        if (drawable.playing != this.isPlaying) {
            drawable.playing = this.isPlaying;
            LayerGroup anim = drawable.rootLayer;
            if (anim != null) anim.playing = this.isPlaying;
            drawable.invalidateSelf();
        }

        if (drawable.looping != this.isLooping) {
            drawable.looping = this.isLooping;
            drawable.invalidateSelf();
        }

        // Take the progress from the first known marker, else from the fallback
        Marker frame = null;
        // Names are tried in list order and the first marker found wins, so earlier names take
        // precedence; with no match, frame stays null.
        for (String name : (List<String>) AnimatedSceneDrawable.MARKER_NAMES) {
            frame = drawable.composition.findMarker(name);
            if (frame != null) break;
        }

        // The marker's start frame is used only when it exists and animations are disabled for
        // this context. Otherwise fallbackSize supplies the progress.
        if (drawable.isDisabledFor(this.context) && frame != null) {
            drawable.setProgress(frame.startFrame);
        } else {
            drawable.setProgress(((Number) this.fallbackSize.invoke()).floatValue());
        }

        // Bounds always start at the origin; where the content lands on the canvas comes from the
        // matrix, not from these bounds.
        drawable.setBounds(0, 0, rect.width(), rect.height());

        Canvas placeholderCanvas = CanvasDefaults.PLACEHOLDER;
        // Drawing goes straight to the Android canvas behind the Compose canvas, which must be an
        // ActualCanvas for this cast to succeed.
        Canvas internalCanvas = ((ActualCanvas) composeCanvas).nativeCanvas;

        UpdateRunnable updateTask = drawable.updateTask;
        ThreadPoolExecutor drawExecutor = AnimatedSceneDrawable.EXECUTOR;
        ProgressTracker progressTracker = drawable.progressTracker;
        Semaphore semaphore = drawable.semaphore;

        LayerGroup anim = drawable.rootLayer;
        AnimComposition drawableState = drawable.composition;
        if (anim != null && drawableState != null) {
            SettingState renderState = drawable.asyncMode;
            // Only an explicit ENABLED turns on async mode; a null setting is treated as
            // AUTOMATIC, which does not.
            boolean asyncEnabled = (renderState == null ? SettingState.AUTOMATIC : renderState) == SettingState.ENABLED;

            try {
                if (asyncEnabled) {
                    // The permit is taken before any drawing and given back in the finally block.
                    // While it is held, any pending progress update is first applied from the
                    // tracker's current value.
                    semaphore.acquire();
                    if (drawable.needsProgressUpdate()) {
                        drawable.setProgress(progressTracker.current());
                    }
                }

                boolean catchErrors = drawable.catchDrawErrors;
                int alpha = drawable.alphaValue;
                boolean transformCanvas = drawable.transformCanvas;

                // With error catching on, any Throwable from drawing is swallowed and the call
                // still reaches the dirty reset. The inner finally restores the canvas even when
                // drawLayer throws.
                if (catchErrors) {
                    try {
                        // In transform mode the matrix is applied to the canvas itself and the
                        // layer is drawn with drawLayer. Otherwise the matrix and the drawable's
                        // alpha are passed to the layer's own draw.
                        if (transformCanvas) {
                            internalCanvas.save();
                            try {
                                internalCanvas.concat(matrix);
                                drawable.drawLayer(internalCanvas, anim);
                            } finally {
                                internalCanvas.restore();
                            }
                        } else {
                            anim.draw(internalCanvas, matrix, alpha, null);
                        }
                    } catch (Throwable t) {
                        DrawLogger.INSTANCE.getClass();
                    }
                } else {
                    // The same two paths without catching, so a draw error reaches the caller
                    // after the outer finally has run.
                    if (transformCanvas) {
                        internalCanvas.save();
                        internalCanvas.concat(matrix);
                        drawable.drawLayer(internalCanvas, anim);
                        internalCanvas.restore();
                    } else {
                        anim.draw(internalCanvas, matrix, alpha, null);
                    }
                }

                drawable.dirty = false;
            } catch (InterruptedException e) {
                // Interrupted while waiting for the update lock: skip this frame
                asyncEnabled = false;
            } finally {
                // After an interrupt the flag was cleared, so a permit that acquire never granted
                // is not released.
                if (asyncEnabled) {
                    semaphore.release();
                    // Another update is queued on the shared executor only when the layer's last
                    // progress differs from the tracker's current value.
                    if (anim.lastProgress != progressTracker.current()) {
                        drawExecutor.execute(updateTask);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
