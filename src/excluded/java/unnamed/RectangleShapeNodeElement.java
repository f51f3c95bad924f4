/*
 * Describes one shape-layer element and turns it into drawable content for a layer; the kind byte
 * picks which content is built. For a rectangle, cornerRadius, position and size supply the
 * corner-radius, position and size animations. For a repeater, cornerRadius supplies the copy
 * count, position (as a ListResponseWrapper) the offset, and size (as a RenderNodeFactory) a
 * render state. In both branches each animation is created, added to the layer and given the new
 * content as its update listener.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class RectangleShapeNodeElement implements ContentModel {
    public String name;
    public ListResponseWrapper cornerRadius;
    public boolean hidden;
    public AnimatableValue position;
    /**
     * Typed Object because it holds an AnimatablePoint for kind 0 and a RenderNodeFactory
     * otherwise. A value of the wrong type for the kind throws ClassCastException in toContent.
     */
    public Object size;
    // Kind 0 builds a rectangle; any other kind builds a repeater from the same fields.
    public final byte kind;

    public RectangleShapeNodeElement(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Content toContent(RenderTarget context, Composition toSpacePlatform, Layer nodeEntry) {
        switch (this.kind) {
            case 0:
                RectangleContent node = new RectangleContent();
                node.path = new Path();
                node.rect = new RectF();
                node.trimPaths = new TrimPathGroup((byte) 1);
                node.cornerOverride = null;
                node.name = this.name;
                node.hidden = this.hidden;
                node.host = context;
                BaseAnimation positionAnimation = this.position.createAnimation();
                node.positionAnimation = positionAnimation;
                BaseAnimation sizeAnimation = ((AnimatablePoint) this.size).createAnimation();
                node.sizeAnimation = sizeAnimation;
                FloatAnimation cornerAnimation = this.cornerRadius.createAnimation();
                node.cornerRadiusAnimation = cornerAnimation;
                // Each call builds a fresh content, so calling toContent twice registers two
                // separate sets of animations on the same layer.
                nodeEntry.addAnimation(positionAnimation);
                nodeEntry.addAnimation(sizeAnimation);
                nodeEntry.addAnimation(cornerAnimation);
                positionAnimation.addUpdateListener(node);
                sizeAnimation.addUpdateListener(node);
                cornerAnimation.addUpdateListener(node);
                Logger8.log();
                return node;
            default:
                RepeaterContent element = new RepeaterContent();
                element.matrix = new Matrix();
                element.path = new Path();
                element.host = context;
                element.layer = nodeEntry;
                element.name = this.name;
                element.hidden = this.hidden;
                // In a repeater, the cornerRadius field holds the copy-count animation rather than
                // a radius.
                FloatAnimation countAnimation = this.cornerRadius.createAnimation();
                element.countAnimation = countAnimation;
                nodeEntry.addAnimation(countAnimation);
                countAnimation.addUpdateListener(element);
                FloatAnimation offsetAnimation = ((ListResponseWrapper) this.position).createAnimation();
                element.offsetAnimation = offsetAnimation;
                nodeEntry.addAnimation(offsetAnimation);
                offsetAnimation.addUpdateListener(element);
                RenderState createRenderState = ((RenderNodeFactory) this.size).createRenderState();
                element.renderState = createRenderState;
                // The render state adds itself to the layer and reports to the repeater through
                // the listener added next.
                createRenderState.addToLayer(nodeEntry);
                createRenderState.addListener(element);
                Logger8.log();
                return element;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Only kind 0 prints position and size; other kinds fall back to Object's default
                // string.
                return "RectangleShape{position=" + this.position + ", size=" + ((AnimatablePoint) this.size) + '}';
            default:
                return super.toString();
        }
    }
}
