/*
 * A layout node that measures its child differently by pass while a visibility transition runs.
 * The lookahead pass measures the child and stores its packed size in lastSize. The main pass,
 * when useSharedBounds returns true, animates the layout size, the alignment offset and the alpha,
 * offset and scale values toward that stored size. Otherwise the child is laid out at its own
 * measured size. onReset and the constructor put lastSize back to the same sentinel that measure
 * compares against. The alignment field is resolved once per transition and cleared when the
 * transition settles.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SharedBoundsNode extends ModifierNodeBase {
    public SharedBoundsParams sharedBoundsParams;
    public Function0 useSharedBounds;
    public DeferredAnimator alignAnimation;
    public DeferredAnimator positionAnimation;
    public DeferredAnimator sizeAnimation;
    public TransitionSpecKey positionKey;
    public TransitionSpecKey scaleKey;
    public EnterEffect enterLayoutInfo;
    public ExitEffect exitLayoutInfo;
    /**
     * Alignment kept for the length of one transition. It is null while the current state equals
     * the target state.
     */
    public BidiLayout alignment;
    /**
     * Packed size with width in the high 32 bits and height in the low 32 bits, written by the
     * lookahead pass. It holds the not-measured sentinel until then.
     */
    public long lastSize;
    public ParagraphState transitionState;

    @Override
    public final void onReset() {
        // marks the size as not yet measured
        this.lastSize = -9223372034707292160L;
    }

    @Override
    public final LayoutResult measure(MeasureContext measureScope, LayoutChild measurable, long constraints) {
        // A settled transition drops the cached alignment, so the next transition resolves it
        // afresh. While a transition runs, the alignment is resolved only once. If
        // resolveAlignment finds no size change, the fallback alignment is used.
        if (transitionState.getCurrentState() == ((ValueHolder) transitionState.targetState).getValue()) {
            this.alignment = null;
        } else if (this.alignment == null) {
            BidiLayout initialAlignment = resolveAlignment();
            this.alignment = initialAlignment == null ? AlignmentDefaults.fallback : initialAlignment;
        }
        if (measureScope.isLookingAhead()) {
            PlacedItem placeable = measurable.measure(constraints);
            // Packs width and height into one long. For example, width 100 and height 50 give (100
            // << 32) | 50, and the layout call below unpacks them again with >> 32 and the low
            // mask.
            long size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            this.lastSize = size;
            PlacementBlock placementBlock = new PlacementBlock(placeable, (byte) 3);
            return measureScope.layout(
                    (int) (size >> 32),
                    (int) (size & 0xffffffffL),
                    EmptyMapHolder.INSTANCE,
                    placementBlock
            );
        }
        if ((Boolean) useSharedBounds.invoke()) {
            SharedBoundsParams params = this.sharedBoundsParams;
            DeferredAnimator alphaAnimation = params.alphaAnimation;
            DeferredAnimator offsetAnimation = params.offsetAnimation;
            ParagraphState state = params.transitionState;
            EnterEffect enter = params.enter;
            ExitEffect exit = params.exit;
            DeferredAnimator scaleAnimation = params.scaleAnimation;
            // Alpha and offset values each come from their animator with enter/exit spec factories
            // of two kinds. The value is null when the params have no such animator.
            AnimatedValue alphaValue = alphaAnimation != null
                    ? alphaAnimation.animate(new TransitionSpecFactory(enter, exit, (byte) 0), new TransitionSpecFactory(enter, exit, (byte) 1))
                    : null;
            AnimatedValue offsetValue = offsetAnimation != null
                    ? offsetAnimation.animate(new TransitionSpecFactory(enter, exit, (byte) 2), new TransitionSpecFactory(enter, exit, (byte) 3))
                    : null;
            OriginValue origin;
            // The scale origin prefers the effect of the phase being entered. In PreEnter the
            // enter scale change is checked first and the exit one is the fallback, and in other
            // phases the order is reversed. When neither effect has a scale change, the origin is
            // null.
            if (state.getCurrentState() == VisibilityPhase.PreEnter) {
                ScaleChange scaleChange = ((EnterEffectImpl) enter).data.scaleChange;
                if (scaleChange == null && (scaleChange = ((ExitEffectImpl) exit).data.scaleChange) == null) {
                    origin = null;
                } else {
                    origin = OriginValue.box(scaleChange.origin);
                }
            } else {
                ScaleChange scaleChange = ((ExitEffectImpl) exit).data.scaleChange;
                if (scaleChange == null && (scaleChange = ((EnterEffectImpl) enter).data.scaleChange) == null) {
                    origin = null;
                } else {
                    origin = OriginValue.box(scaleChange.origin);
                }
            }
            AnimatedValue scaleValue = scaleAnimation != null
                    ? scaleAnimation.animate(ListElementReader.scaleSpec, new CameraCallbackTask2(origin, enter, exit, (byte) 7))
                    : null;
            CameraCallbackTask2 sharedBoundsWrapper = new CameraCallbackTask2(alphaValue, offsetValue, scaleValue, (byte) 6);
            PlacedItem placeable = measurable.measure(constraints);
            int width = placeable.width;
            long measuredSize = placeable.height & 0xffffffffL | (long) width << 32;
            long size;
            // The lookahead size is the animation target. If no lookahead pass has stored one yet,
            // the child's freshly measured size is used instead.
            if (!PackedSize.areEqual(this.lastSize, -9223372034707292160L)) {
                size = this.lastSize;
            } else {
                size = measuredSize;
            }
            DeferredAnimator positionAnimation = this.positionAnimation;
            AnimatedValue animatedSize;
            if (positionAnimation != null) {
                animatedSize = positionAnimation.animate(positionKey, new BoundsTargetFactory(this, size, (byte) 0));
            } else {
                animatedSize = null;
            }
            // The layout size is the animated position value when that animator exists, otherwise
            // the measured size. In both cases it is clamped to the incoming constraints.
            long resolvedSize = ConstraintMath.constrain(
                    constraints,
                    animatedSize != null ? ((PackedSize) animatedSize.getValue()).packed : measuredSize
            );
            DeferredAnimator sizeAnimation = this.sizeAnimation;
            // The packed size and align animation values fall back to 0 when their animator is
            // absent, so they add no offset.
            long sizeAnimValue = sizeAnimation != null
                    ? ((ResultFactory) sizeAnimation.animate(ListElementReader.sizeSpec, new BoundsTargetFactory(this, size, (byte) 1)).getValue()).packed
                    : 0L;
            DeferredAnimator alignAnimation = this.alignAnimation;
            long alignAnimValue = alignAnimation != null
                    ? ((ResultFactory) alignAnimation.animate(scaleKey, new BoundsTargetFactory(this, size, (byte) 2)).getValue()).packed
                    : 0L;
            BidiLayout alignment = this.alignment;
            // Aligns the target size inside the resolved size using left-to-right direction, then
            // adds the animated align value. The offset is 0 when no alignment is cached.
            long alignOffset = ResultFactory.plus(
                    alignment != null ? alignment.align(size, resolvedSize, Rect2.Ltr) : 0L,
                    alignAnimValue
            );
            OffsetPlacementBlock placementBlock = new OffsetPlacementBlock(placeable, alignOffset, sizeAnimValue, sharedBoundsWrapper);
            return measureScope.layout(
                    (int) (resolvedSize >> 32),
                    (int) (resolvedSize & 0xffffffffL),
                    EmptyMapHolder.INSTANCE,
                    placementBlock
            );
        }
        // Used when shared bounds are off: the child is placed at exactly its measured size, with
        // no animation.
        PlacedItem placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placementBlock = new PlacementBlock(placeable, (byte) 4);
        return measureScope.layout(width, height, EmptyMapHolder.INSTANCE, placementBlock);
    }

    /**
     * Picks the alignment from the enter or exit size change. When the segment runs from PreEnter
     * to Visible the enter effect is checked first, otherwise the exit effect is checked first.
     * Returns null if neither has a size change.
     */
    public final BidiLayout resolveAlignment() {
        if (transitionState.getSegment().isTransitioningTo(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
            final SizeChange enterSizeChange = ((EnterEffectImpl) this.enterLayoutInfo).data.sizeChange;
            if (enterSizeChange != null) {
                return enterSizeChange.alignment;
            }
            final SizeChange exitSizeChange = ((ExitEffectImpl) this.exitLayoutInfo).data.sizeChange;
            if (exitSizeChange != null) {
                return exitSizeChange.alignment;
            }
        } else {
            final SizeChange exitSizeChange = ((ExitEffectImpl) this.exitLayoutInfo).data.sizeChange;
            if (exitSizeChange != null) {
                return exitSizeChange.alignment;
            }
            final SizeChange enterSizeChange = ((EnterEffectImpl) this.enterLayoutInfo).data.sizeChange;
            if (enterSizeChange != null) {
                return enterSizeChange.alignment;
            }
        }
        return null;
    }

    public SharedBoundsNode(byte flags) {
        super(flags);
        // Starts at the same sentinel that onReset writes. This makes the first main pass use the
        // measured size until a lookahead pass records one.
        this.lastSize = -9223372034707292160L;
    }
}
