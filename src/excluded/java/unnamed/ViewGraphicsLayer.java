/*
 * Backs a graphics layer with a LayerView child of a host ViewGroup and draws it through that
 * host. Each property setter stores the value in a field and forwards it to the view, and the
 * getters return the stored fields. The layer type follows compositingStrategy and blendMode
 * through updateLayerType and applyLayerType. Clipping uses the view's own outline clip when an
 * outline is set; otherwise drawInto sets clip bounds covering the whole view while clipDirty is
 * set. place lays the view out or only offsets it, and draw reattaches the view if needed and
 * records it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

public final class ViewGraphicsLayer implements GraphicsLayerBackend {
    public static final HardwareCanvas EMPTY_CANVAS = new HardwareCanvas();
    public final HostViewGroup viewContainer;
    public final RecordingCanvas2 canvasBuilder;
    public final LayerView view;
    public final Rect clipRect;
    public final Resources resources;
    public float translationX;
    public float translationY;
    public float elevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public RenderEffectWrapper renderEffect;
    /**
     * Last position passed to place, used to offset the view when the size is unchanged.
     */
    public int left;
    public int top;
    /**
     * True when clipping was requested but no outline is set yet; drawInto then clips to the
     * view's full bounds instead of the outline.
     */
    public boolean clipToOutline;
    /**
     * Set whenever the clip state or the size changes; drawInto recomputes clip bounds only while
     * it is set.
     */
    public boolean clipDirty;
    /**
     * Packed size with width in the high 32 bits and height in the low 32 bits, as place decodes
     * it.
     */
    public long size;
    public boolean hasOutline;
    /**
     * Created lazily by setBlendMode or clearColorFilter and passed to setLayerType.
     */
    public Paint paint;
    /**
     * Stored as a byte; 3 is the constructor's default and the only value for which
     * updateLayerType does not force a layer.
     */
    public byte blendMode;
    public float alpha;
    public float scaleX;
    public float scaleY;

    public ViewGraphicsLayer(HostViewGroup viewContainer) {
        RecordingCanvas2 recordingCanvas = new RecordingCanvas2();
        DrawParams drawParams = new DrawParams();
        this.viewContainer = viewContainer;
        this.canvasBuilder = recordingCanvas;
        LayerView view = new LayerView(viewContainer, recordingCanvas, drawParams);
        this.view = view;
        this.resources = viewContainer.getResources();
        this.clipRect = new Rect();
        // The view joins the container at once; removeFromParent detaches it and draw adds it
        // back.
        viewContainer.addView(view);
        view.setClipBounds(null);
        this.size = 0;
        View.generateViewId();
        this.blendMode = (byte) 3;
        this.compositingStrategy = 0;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.ambientShadowColor = ColorValue.DEFAULT;
        // The spot shadow starts equal to the ambient default.
        this.spotShadowColor = this.ambientShadowColor;
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public final LayerOutlinePath getOutlinePath() {
        return null;
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final void setAmbientShadowColor(long j) {
        this.ambientShadowColor = j;
        this.view.setOutlineAmbientShadowColor(AuthCookieInserter.toIntBits(j));
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
        this.view.setAlpha(f);
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final void setCameraDistance(float f) {
        // Stored scaled by screen density and divided back in getCameraDistance, so 8 at 420 dpi
        // is kept as 3360 and read back as 8.
        this.view.setCameraDistance(f * this.resources.getDisplayMetrics().densityDpi);
    }

    @Override
    public final float getCameraDistance() {
        return this.view.getCameraDistance() / this.resources.getDisplayMetrics().densityDpi;
    }

    @Override
    public final void setCompositingStrategy(int i) {
        this.compositingStrategy = i;
        updateLayerType();
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final void setRotationY(float f) {
        this.rotationY = f;
        this.view.setRotationY(f);
    }

    @Override
    public final void setRotationZ(float f) {
        this.rotationZ = f;
        this.view.setRotation(f);
    }

    @Override
    public final void setScaleY(float f) {
        this.scaleY = f;
        this.view.setScaleY(f);
    }

    @Override
    public final void setTranslationY(float f) {
        this.translationY = f;
        this.view.setTranslationY(f);
    }

    /**
     * Maps a layer type to Android view layer types: 1 gives LAYER_TYPE_HARDWARE (2), any other
     * value LAYER_TYPE_NONE (0), and 2 also turns off the compositing layer.
     */
    public final void applyLayerType(int type) {
        Paint paint = this.paint;
        LayerView view = this.view;
        boolean canUseCompositingLayer = true;
        if (type == 1) {
            view.setLayerType(2, paint);
        } else if (type == 2) {
            view.setLayerType(0, paint);
            canUseCompositingLayer = false;
        } else {
            view.setLayerType(0, paint);
        }
        view.setCanUseCompositingLayer$ui_graphics(canUseCompositingLayer);
    }

    @Override
    public final Matrix getMatrix() {
        return this.view.getMatrix();
    }

    @Override
    public final float getRotationY() {
        return this.rotationY;
    }

    @Override
    public final float getRotationX() {
        return this.rotationX;
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final RenderEffectWrapper getRenderEffect() {
        return this.renderEffect;
    }

    @Override
    public final void setElevation(float f) {
        this.elevation = f;
        this.view.setElevation(f);
    }

    @Override
    public final void setRotationX(float f) {
        this.rotationX = f;
        this.view.setRotationX(f);
    }

    @Override
    public final void setScaleX(float f) {
        this.scaleX = f;
        this.view.setScaleX(f);
    }

    @Override
    public final void setSpotShadowColor(long j) {
        this.spotShadowColor = j;
        this.view.setOutlineSpotShadowColor(AuthCookieInserter.toIntBits(j));
    }

    @Override
    public final void setClip(boolean z) {
        boolean z2 = false;
        // The view clips to the outline itself when an outline exists; otherwise the request is
        // kept in clipToOutline for drawInto. Passing false turns both off.
        this.clipToOutline = z && !this.hasOutline;
        this.clipDirty = true;
        LayerView layerView = this.view;
        if (z && this.hasOutline) {
            z2 = true;
        }
        layerView.setClipToOutline(z2);
    }

    @Override
    public final void drawInto(DrawCanvas drawCanvas) {
        Rect rect = null;
        LayerView layerView = this.view;
        if (this.clipDirty) {
            // Clip bounds cover 0,0 to the view's width and height only when clipping is requested
            // without an outline; in every other case null clears them.
            if (this.clipToOutline || layerView.getClipToOutline()) {
                if (!this.hasOutline) {
                    rect = this.clipRect;
                    rect.left = 0;
                    rect.top = 0;
                    rect.right = layerView.getWidth();
                    rect.bottom = layerView.getHeight();
                }
            }
            layerView.setClipBounds(rect);
        }
        Canvas emptyCanvas = CanvasStatics.emptyCanvas;
        // Drawing happens only on hardware-accelerated canvases; the cast means any DrawCanvas
        // other than AndroidDrawCanvas throws ClassCastException.
        if (((AndroidDrawCanvas) drawCanvas).nativeCanvas.isHardwareAccelerated()) {
            this.viewContainer.drawLayer(drawCanvas, layerView, layerView.getDrawingTime());
        }
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public final void setBlendMode(int i) {
        this.blendMode = (byte) i;
        if (this.paint == null) {
            this.paint = new Paint();
        }
        // Any mode other than 3 makes updateLayerType force layer type 1.
        this.paint.setXfermode(new PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(i)));
        updateLayerType();
    }

    @Override
    public final void setRenderEffect(RenderEffectWrapper renderEffectWrapper) {
        this.renderEffect = renderEffectWrapper;
        // View.setRenderEffect exists only from API 31; on older versions the effect is stored but
        // not applied.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderEffect effect = renderEffectWrapper != null ? renderEffectWrapper.toRenderEffect() : null;
            this.view.setRenderEffect(effect);
        }
    }

    @Override
    public final void place(int left, int top, long size) {
        // A size change needs a full layout and can change the clip rect; an equal size only
        // shifts the view by the position difference.
        if (!SizePacking.equal(this.size, size)) {
            if (this.clipToOutline || this.view.getClipToOutline()) {
                this.clipDirty = true;
            }
            // For size = (100 << 32) | 50 at left 10 and top 20, this calls layout(10, 20, 110,
            // 70).
            this.view.layout(left, top, ((int) (size >> 32)) + left, ((int) (4294967295L & size)) + top);
            this.size = size;
        } else {
            if (this.left != left) {
                this.view.offsetLeftAndRight(left - this.left);
            }
            if (this.top != top) {
                this.view.offsetTopAndBottom(top - this.top);
            }
        }
        this.left = left;
        this.top = top;
    }

    @Override
    public final void removeFromParent() {
        this.viewContainer.removeViewInLayout(this.view);
    }

    @Override
    public final void setOutline(Outline outline, long size) {
        LayerView layerView = this.view;
        layerView.outline = outline;
        layerView.invalidateOutline();
        // A pending clip request, or a view clip that is already on, switches to the view's
        // outline clip once an outline arrives; clipDirty lets drawInto drop the bounds rect.
        if ((this.clipToOutline || layerView.getClipToOutline()) && outline != null) {
            layerView.setClipToOutline(true);
            if (this.clipToOutline) {
                this.clipToOutline = false;
                this.clipDirty = true;
            }
        }
        // Updated last, so later setClip calls see whether an outline exists.
        this.hasOutline = outline != null;
    }

    @Override
    public final void draw(SyncSource syncSource, LayoutDir layoutDirection, LayerHandle layerHandle, DrawBlock drawBlock) {
        ViewParent parent = this.view.getParent();
        HostViewGroup hostViewGroup = this.viewContainer;
        // Reattach after removeFromParent so the view can be drawn again.
        if (parent == null) {
            hostViewGroup.addView(this.view);
        }
        LayerView layerView = this.view;
        // These inputs must be set before drawLayer, which draws the view through them.
        layerView.syncSource = syncSource;
        layerView.layoutDirection = layoutDirection;
        layerView.drawBlock = drawBlock;
        layerView.layerHandle = layerHandle;
        if (layerView.isAttachedToWindow()) {
            this.view.setVisibility(4);
            this.view.setVisibility(0);
            try {
                AndroidDrawCanvas canvas = this.canvasBuilder.drawCanvas;
                // The recording canvas draws into EMPTY_CANVAS for this pass, and its previous
                // native canvas is put back afterwards.
                HardwareCanvas hardwareCanvas = EMPTY_CANVAS;
                Canvas canvas2 = canvas.nativeCanvas;
                canvas.nativeCanvas = hardwareCanvas;
                hostViewGroup.drawLayer(canvas, this.view, this.view.getDrawingTime());
                canvas.nativeCanvas = canvas2;
            } catch (ClassCastException unused) {
            }
        }
    }

    @Override
    public final void clearColorFilter() {
        if (this.paint == null) {
            this.paint = new Paint();
        }
        this.paint.setColorFilter(null);
        updateLayerType();
    }

    @Override
    public final void setPivot(long j) {
        LayerView layerView = this.view;
        // Both halves unspecified: fall back to the view's default pivot
        if ((9223372034707292159L & j) == 9205357640488583168L) {
            layerView.resetPivot();
        } else {
            // Pivot x comes from the high 32 bits and y from the low 32 bits, each read as float
            // bits.
            layerView.setPivotX(Float.intBitsToFloat((int) (j >> 32)));
            layerView.setPivotY(Float.intBitsToFloat((int) (j & 4294967295L)));
        }
    }

    @Override
    public final void setTranslationX(float f) {
        this.translationX = f;
        this.view.setTranslationX(f);
    }

    public final void updateLayerType() {
        // Strategy 1 or a non-default blend mode forces type 1; otherwise the strategy passes
        // through, so strategy 2 with blend mode 3 gives no layer and no compositing layer.
        if (this.compositingStrategy == 1 || this.blendMode != 3) {
            applyLayerType(1);
        } else {
            applyLayerType(this.compositingStrategy);
        }
    }
}
