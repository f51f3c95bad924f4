/*
 * Packs several unrelated callbacks into one Function1, with the mode byte set at construction
 * picking what invoke does. Each branch casts first, second and scale, and the argument, to the
 * types that mode expects, so all three fields must already hold those types when invoke runs. The
 * branches cover scroll consumption limited during an animation, corner updates, horizontal
 * placement driven by an animation, circle and rotated-path drawing, per-frame animation stepping,
 * bitmap scale updates, axis updates, origin mapping, and starting an animation toward a target.
 * Any mode outside 0 to 8 reaches the last branch.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawingLambda implements Function1 {

    /**
     * Fixed for the object's life; picks the branch in invoke.
     */
    public final byte mode;
    public Object first;
    public Object second;
    /**
     * Numeric parameter whose meaning depends on mode: a limit, a radius, an offset, a time factor
     * or a target value.
     */
    public float scale;

    public DrawingLambda(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke(Object object) {
        byte mode = this.mode;
        if (mode == 4) {
            float limit = this.scale;
            FloatHolder consumed = (FloatHolder) this.first;
            ScrollConsumer consumer = (ScrollConsumerImpl) this.second;
            AnimationScopeState animationScope = (AnimationScopeState) object;
            float clamped = 0.0f;
            // The sign of the limit sets the direction. A positive limit caps the animated value
            // from above and a negative one from below. A zero limit leaves clamped at 0. For
            // example, limit 10 with value 14 gives 10, and limit -10 with value -14 gives -10.
            if (limit > 0) {
                clamped = ((Number) ((ObservableValue) animationScope.valueState).getValue()).floatValue();
                if (clamped > limit) {
                    clamped = limit;
                }
            } else if (limit < 0) {
                clamped = ((Number) ((ObservableValue) animationScope.valueState).getValue()).floatValue();
                if (clamped < limit) {
                    clamped = limit;
                }
            }

            // Only the change since the last frame is offered, because consumed.value holds the
            // total applied so far. With consumed 6 and clamped 10, the delta is 4.
            float delta = clamped - consumed.value;
            // Stop the animation once the delta is not fully consumed or the value was clamped
            if (delta != consumer.consume(delta)
                    || clamped != ((Number) ((ObservableValue) animationScope.valueState).getValue()).floatValue()) {
                animationScope.cancelAnimation();
            }

            // Consumed advances by the whole delta even when the animation was cancelled above.
            consumed.value += delta;
            return Unit.INSTANCE;
        }
        if (mode == 5) {
            return DebugHelpers.updateCornerByIndex(
                    (Background) object,
                    (KeyAppearanceGroup) this.first,
                    new SizedValue(((SizedValue) this.second).key, this.scale)
            );
        }
        if (mode == 6) {
            MeasuredItem item = (MeasuredItem) this.first;
            SlideState slideState = (SlideState) this.second;
            Event3 event3 = (Event3) object;
            AnimatedValue animation = slideState.animation;
            // Falls back to scale when no animation is set. The int cast truncates toward zero, so
            // 3.9 places the item at x 3.
            float translationX = animation != null ? ((Number) animation.value()).floatValue() : this.scale;

            Event3.place(event3, item, (int) translationX, 0);
            return Unit.INSTANCE;
        }
        if (mode == 1) {
            float scale = this.scale;
            StrokeStyle stroke = (StrokeStyle) this.first;
            BorderStrokeSpec spec = (BorderStrokeSpec) this.second;
            DrawingScope drawWithCache = (DrawingScope) object;
            // A radius of zero or less draws nothing.
            if (scale <= 0.0f) {
                return Unit.INSTANCE;
            }

            float size = stroke.width;
            BrushPaint brush = spec.brush;
            // Once the stroke is at least as wide as the diameter, its inner edge would pass the
            // centre, so a filled circle is drawn instead, with radius half the width plus scale.
            // For example, width 10 and scale 4 gives 10 >= 8 and a filled radius of 9.
            if (size >= scale * 2.0f) {
                DrawingScope.drawCircle(drawWithCache, brush, size / 2.0f + scale, 0L, null, 124);
            } else {
                DrawingScope.drawCircle(drawWithCache, brush, scale, 0L, stroke, 108);
            }

            return Unit.INSTANCE;
        }
        if (mode == 0) {
            float offset = this.scale;
            ShapePath path = (ShapePath) this.first;
            PaintStyle style = (PaintStyle) this.second;
            ContentDrawer drawer = (ContentDrawer) object;
            // Content is drawn first so the path lands on top of it.
            drawer.drawContent();
            DownloadNotificationsController k = drawer.drawScope.drawContext;
            // This value is handed to the restore call in finally, so the translate and rotate
            // below are undone even if drawPath throws.
            long u = k.getExpiry();
            k.getCanvas().save();
            try {
                SharedStateHolder transform = (SharedStateHolder) k.state;
                transform.translate(offset, 0.0f);
                transform.rotateAroundPivot(45.0f, 0L);
                DrawingScope.drawPath(drawer, path, 0L, 0.0f, style, 0, 46);
                return Unit.INSTANCE;
            } finally {
                StringFormat.restore(k, u);
            }
        }
        if (mode == 8) {
            FrameAnimator animatable = (FrameAnimator) this.first;
            float factor = this.scale;
            Function1 onDelta = (Function1) this.second;
            long longValue = (Long) object;
            long j = animatable.lastFrameNanos;
            // Long.MIN_VALUE marks that no frame has been seen yet. The first frame becomes its
            // own start, so its elapsed time is zero.
            if (j == Long.MIN_VALUE) {
                animatable.lastFrameNanos = longValue;
                j = longValue;
            }
            long durationNanos;
            float current = animatable.value;
            FloatVector currentVector = new FloatVector(current);
            FloatVector target = FrameAnimator.target;
            // A zero factor would divide by zero, so the value is sampled at the spec's full
            // duration instead. Otherwise the elapsed frame time is divided by factor: 16,000,000
            // ns with factor 2 gives 8,000,000.
            if (factor == 0.0f) {
                durationNanos = animatable.spec.getDurationNanos(new FloatVector(current), target, animatable.velocity);
            } else {
                durationNanos = DimensionUtils.roundToLong((longValue - j) / factor);
            }
            float f = ((FloatVector) animatable.spec.getValueFromNanos(durationNanos, currentVector, target, animatable.velocity)).value;
            animatable.velocity = (FloatVector) animatable.spec.getVelocityFromNanos(durationNanos, currentVector, target, animatable.velocity);
            animatable.lastFrameNanos = longValue;
            // The callback gets the old value minus the new one, so a value falling from 5 to 3
            // reports 2.
            float f2 = animatable.value - f;
            animatable.value = f;
            onDelta.invoke(Float.valueOf(f2));
            return Unit.INSTANCE;
        }
        if (mode == 2) {
            ScaledBitmapDrawable drawable = (ScaledBitmapDrawable) this.first;
            Bitmap source = (Bitmap) this.second;
            float factor = this.scale;
            Bitmap bitmap = (Bitmap) object;
            // Scale is chosen so that the new bitmap's width times scale equals the source width
            // times factor. A 200 px source, factor 1 and a 100 px bitmap give a scale of 2.
            drawable.scale = source.getWidth() * factor / bitmap.getWidth();
            drawable.bitmap = bitmap;
            // Shader state built for the previous bitmap is dropped, and dirty is set before the
            // redraw is requested.
            drawable.shader = null;
            drawable.shaderMatrix = null;
            drawable.dirty = true;
            drawable.invalidateSelf();
            return Unit.INSTANCE;
        }
        if (mode == 3) {
            AxisState state = (AxisState) this.first;
            AxisState secondState = (AxisState) this.second;
            PackedSize req = (PackedSize) object;
            if (state != null) {
                // The high 32 bits of the packed size feed the first axis and the low 32 bits the
                // second. Each state is updated only when it is non-null.
                int i = (int) (req.packedValue >> 32);
                float f2 = this.scale;
                state.update(i, f2);
            }
            if (secondState != null) {
                int i2 = (int) (req.packedValue & 4294967295L);
                float f3 = this.scale;
                secondState.update(i2, f3);
            }
            return Unit.INSTANCE;
        }
        if (mode == 7) {
            float factor = this.scale;
            ScaleMapper xMapper = (ScaleMapper) this.first;
            ScaleMapper yMapper = (ScaleMapper) this.second;
            CounterDispatcher counterDispatcher = (CounterDispatcher) ((EventSource) object);
            counterDispatcher.setScale(factor);
            // size packs the bits of two floats, x in the high half and y in the low half. Each is
            // decoded, passed through its own mapper and packed again as the new origin.
            counterDispatcher.setOrigin(ResourceUtils.pack(
                    xMapper.map(Float.intBitsToFloat((int) (counterDispatcher.size >> 32))),
                    yMapper.map(Float.intBitsToFloat((int) (4294967295L & counterDispatcher.size)))));
            return Unit.INSTANCE;
        }
        AnimatedValue animated = (AnimatedValue) this.first;
        float targetValue = this.scale;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.second;
        ChangeEvent event = (ChangeEvent) object;
        float value = ((Number) ((ObservableValue) animated.valueState).getValue()).floatValue();
        // An animation starts only when the current value differs from the target. A new
        // DisposableResult is returned either way.
        if (value != targetValue) {
            Coroutines.launch(coroutineScope, null, null, new AnimateLambda(animated, targetValue, null, (byte) 5), 3);
        }
        return new DisposableResult((byte) 4);
    }
}
