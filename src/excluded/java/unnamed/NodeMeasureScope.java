/*
 * A measurement scope that answers density, font scale, width, layout direction, coordinates and
 * alignment-line queries for one of two targets. The kind byte chooses the target: kind 0 treats
 * target as a MeasureScopeNode, and any other kind treats it as an OwnerView. The target is set
 * after construction and must match the kind, or each cast fails. For kind 0, an alignment line is
 * found by walking up the parent scopes to the first cached value, which is then mapped into this
 * node's coordinates; other kinds defer alignment to the base class.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

public final class NodeMeasureScope extends Event3 {
    public Object target;
    /**
     * Fixed at construction, this byte selects the branch in every override.
     */
    public final byte kind;

    public NodeMeasureScope(byte b) {
        this.kind = b;
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                return ((MeasureScopeNode) this.target).getFontScale();
            default:
                return ((OwnerView) this.target).getDensity().getFontScale();
        }
    }

    @Override
    public float findAlignmentLine(SpecPart specPart) {
        switch (this.kind) {
            case 0:
                // A merger on the spec part takes precedence: it is called with this scope and
                // NaN, and its result is returned without walking the tree.
                Function2 merger = specPart.merger;
                float result = Float.NaN;
                if (merger != null) {
                    result = ((Number) merger.invoke(this, Float.NaN)).floatValue();
                } else {
                    MeasureScopeNode node = (MeasureScopeNode) this.target;
                    // A released node skips the walk and returns NaN.
                    if (!node.isReleased) {
                        MeasureScopeNode current = node;
                        // Walks from this node toward the root; each level's cache is searched for
                        // the spec part by equals, and the first level with a non-NaN cached value
                        // supplies the line.
                        while (true) {
                            ArrayBackedMap cache = current.alignmentCache;
                            int index;
                            float value;
                            if (cache != null && (index = ArraysKt.indexOf((SpecPart[]) cache.keys, specPart)) >= 0) {
                                value = ((float[]) cache.values)[index];
                            } else {
                                value = Float.NaN;
                            }
                            if (!Float.isNaN(value)) {
                                // Before the value is converted, the supplying level is told
                                // through captureAlignment which layout node read this line.
                                current.captureAlignment(node.getLayoutNode(), specPart);
                                NodeCoordinates source = current.getCoordinates();
                                NodeCoordinates destination = node.getCoordinates();
                                // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits
                                switch (specPart.axis) {
                                    // Axis 0 packs the value as y and half the source width as x,
                                    // e.g. width 100 and value 40 give the point (50, 40). After
                                    // mapping into the destination, only the low 32 bits (the
                                    // mapped y) are returned.
                                    case 0: {
                                        long halfWidth = Float.floatToRawIntBits((int) (source.getSize() >> 32) / 2.0F);
                                        return Float.intBitsToFloat((int) (destination.mapPosition(source,
                                                Float.floatToRawIntBits(value) & 0xffffffffL | halfWidth << 32)
                                                & 0xffffffffL));
                                    }
                                    // Any other axis packs the value as x and half the source
                                    // height as y, and returns the high 32 bits (the mapped x).
                                    default: {
                                        float halfHeight = (int) (source.getSize() & 0xffffffffL) / 2.0F;
                                        return Float.intBitsToFloat((int) (destination.mapPosition(source,
                                                (long) Float.floatToRawIntBits(value) << 32
                                                | 0xffffffffL & Float.floatToRawIntBits(halfHeight)) >> 32));
                                    }
                                }
                            }
                            // Reaching the root without a cached value still records the read on
                            // the root scope and returns NaN.
                            MeasureScopeNode next = current.getParentScope();
                            if (next == null) {
                                current.captureAlignment(node.getLayoutNode(), specPart);
                                return result;
                            }
                            current = next;
                        }
                    }
                }
                return result;
            default:
                return super.findAlignmentLine(specPart);
        }
    }

    /**
     * For kind 0, a released node or missing coordinates returns null, after invalidating the
     * node's layout delegate. Other kinds return the owner root's inner coordinates.
     */
    @Override
    public final NodeCoordinates getMeasuredRect() {
        switch (this.kind) {
            case 0:
                MeasureScopeNode node = (MeasureScopeNode) this.target;
                NodeCoordinates coordinates;
                if (node.isReleased) {
                    coordinates = null;
                } else {
                    coordinates = node.getCoordinates();
                }
                if (coordinates == null) {
                    node.getLayoutNode().delegate.invalidate();
                }
                return coordinates;
            default:
                return (InnerCoordinates) ((OwnerView) this.target).getRoot().chain.inner;
        }
    }

    @Override
    public final LayoutDir getLayoutDirectionValue() {
        switch (this.kind) {
            case 0:
                return ((MeasureScopeNode) this.target).getLayoutDirection();
            default:
                return ((OwnerView) this.target).getOwnerLayoutDirection();
        }
    }

    @Override
    public final int getMeasuredWidth() {
        switch (this.kind) {
            case 0:
                return ((MeasureScopeNode) this.target).getWidth();
            default:
                return ((OwnerView) this.target).getRoot().delegate.measurer.width;
        }
    }

    @Override
    public final float getDensity() {
        switch (this.kind) {
            case 0:
                return ((MeasureScopeNode) this.target).getDensity();
            default:
                return ((OwnerView) this.target).getDensity().getDensity();
        }
    }
}
