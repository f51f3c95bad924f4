/*
 * Draws a painter through a graphics layer. Each invoke copies the current tint, clip flag,
 * offsets and shape into a new layer block. It then places the painter at 0,0 in the given draw
 * scope with that block, so later field changes affect only later draws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasDrawAction implements Function1 {

    public LayoutPiece painter;
    public ValueHolder15 tint;
    public boolean clipEnabled;
    public float offsetX;
    public float offsetY;
    public MonotonicClock shape;

    @Override
    public final Object invoke(Object obj) {
        Event3 drawScope = (Event3) obj;
        HashUtils2 layerBlock = new HashUtils2();
        layerBlock.tint = this.tint;
        layerBlock.clip = this.clipEnabled;
        layerBlock.offsetX = this.offsetX;
        layerBlock.offsetY = this.offsetY;
        layerBlock.shape = this.shape;
        Logger6.mark();
        Event3.placeWithLayer(drawScope, this.painter, 0, 0, layerBlock, 4);
        return Unit.INSTANCE;
    }
}
