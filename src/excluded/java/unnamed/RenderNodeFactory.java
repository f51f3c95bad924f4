/*
 * Holds an optional animatable source for each of twelve properties and turns them into a fresh
 * RenderState on each createRenderState call. For each source that is present, createAnimation is
 * called and the result stored in the state's matching slot; absent sources create no animation.
 * Every state also gets a new Matrix, fixed starting values and a copy of enabled. The extra alpha
 * matrices are allocated only when an alpha animation exists.
 */
package unnamed;

import android.graphics.Matrix;

public final class RenderNodeFactory implements NodeProvider {
    public final OpacityValue opacity;
    public final QueueSource transform;
    public final PointValue translateX;
    public final FloatValue scaleX;
    public final PointValue rotation;
    public final FloatValue pivotX;
    public final FloatValue pivotY;
    public final FloatValue alpha;
    public final FloatValue translateY;
    public final FloatValue strokeWidth;
    public final FloatValue trimStart;
    public final FloatValue trimEnd;
    /**
     * Copied into each RenderState when it is created, so a later change reaches only states
     * created afterwards.
     */
    public boolean enabled = false;

    public RenderNodeFactory() {
        // With every source null, createRenderState calls no createAnimation and sets only the
        // fixed defaults.
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Any argument may be null; createRenderState checks each one before calling createAnimation
     * on it.
     */
    public RenderNodeFactory(OpacityValue opacity, QueueSource transform, PointValue translateX, FloatValue scaleX, PointValue rotation, FloatValue pivotX, FloatValue pivotY, FloatValue alpha, FloatValue translateY, FloatValue strokeWidth, FloatValue trimStart, FloatValue trimEnd) {
        this.opacity = opacity;
        this.transform = transform;
        this.translateX = translateX;
        this.scaleX = scaleX;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.alpha = alpha;
        this.translateY = translateY;
        this.strokeWidth = strokeWidth;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
    }

    @Override
    public final RenderNode createNode(RenderHost host, RenderComposition composition, RenderLayer layer) {
        return null;
    }

    public final RenderState createRenderState() {
        RenderState state = new RenderState();
        state.matrix = new Matrix();
        // NaN compares unequal to every float, itself included, so these cached values cannot
        // match any real coordinate until they are overwritten.
        state.cachedX = Float.NaN;
        state.cachedY = Float.NaN;
        state.cachedZ = Float.NaN;
        // Both factors start at 1.0, the value that leaves a product unchanged.
        state.factorX = 1.0f;
        state.factorY = 1.0f;
        state.dirty = true;
        OpacityValue opacity = this.opacity;
        state.opacityAnimation = opacity == null ? null : opacity.createAnimation();
        QueueSource transform = this.transform;
        state.transformAnimation = transform == null ? null : transform.createAnimation();
        PointValue translateX = this.translateX;
        state.translateXAnimation = translateX == null ? null : translateX.createAnimation();
        FloatValue scaleX = this.scaleX;
        state.scaleXAnimation = scaleX == null ? null : scaleX.createAnimation();
        FloatValue alpha = this.alpha;
        state.alphaAnimation = alpha == null ? null : alpha.createAnimation();
        state.enabled = this.enabled;
        FloatValue strokeWidth = this.strokeWidth;
        state.strokeWidthAnimation = strokeWidth == null ? null : strokeWidth.createAnimation();
        FloatValue trimStart = this.trimStart;
        state.trimStartAnimation = trimStart == null ? null : trimStart.createAnimation();
        FloatValue trimEnd = this.trimEnd;
        state.trimEndAnimation = trimEnd == null ? null : trimEnd.createAnimation();
        // The three matrices and the 9-float array, which is the size of a 3x3 Matrix's value
        // array, exist only alongside an alpha animation; otherwise all four are set to null
        // explicitly.
        if (state.alphaAnimation != null) {
            state.alphaMatrix = new Matrix();
            state.alphaScratchMatrix = new Matrix();
            state.alphaResultMatrix = new Matrix();
            state.alphaMatrixValues = new float[9];
        } else {
            state.alphaMatrix = null;
            state.alphaScratchMatrix = null;
            state.alphaResultMatrix = null;
            state.alphaMatrixValues = null;
        }
        FloatValue translateY = this.translateY;
        state.translateYAnimation = translateY == null ? null : translateY.createAnimation();
        PointValue rotation = this.rotation;
        if (rotation != null) {
            state.rotationAnimation = rotation.createAnimation();
        }
        FloatValue pivotX = this.pivotX;
        if (pivotX != null) {
            state.pivotXAnimation = pivotX.createAnimation();
        } else {
            state.pivotXAnimation = null;
        }
        FloatValue pivotY = this.pivotY;
        if (pivotY != null) {
            state.pivotYAnimation = pivotY.createAnimation();
        } else {
            state.pivotYAnimation = null;
        }
        Logger8.trace();
        return state;
    }
}
