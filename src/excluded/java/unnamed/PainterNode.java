/*
 * Lays out a painter-backed node by turning a painter's intrinsic size into a pixel size that fits
 * the incoming constraints. computeScaledSize is the shared core: it picks the painter's size,
 * then the fallback painter's, then an optional 1 × 1 unit, scales it, clamps it and can keep the
 * aspect ratio. The intrinsic width and height queries feed it synthetic constraints and read one
 * half of its packed result. Unless both dimensions are already fixed, measure pins the child to
 * that size within the layout limits and reports an oversized size once for each distinct value.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class PainterNode extends FunctionHolderBase implements MeasureModifier {
    public PainterOptions options;

    /**
     * Last packed size reported as exceeding the limits; it is null after a measure whose size
     * fit.
     */
    public IntrinsicSize lastIntrinsicSize;

    @Override public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return intrinsicWidth(scope, height);
    }

    @Override public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return intrinsicWidth(scope, height);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // With both width and height fixed, the incoming constraints are used unchanged and no
        // size is computed.
        if (!Constraints.hasFixedWidth(constraints) || !Constraints.hasFixedHeight(constraints)) {
            long scaled = computeScaledSize(measureScope, constraints);
            // The width is packed in the high 32 bits and the height in the low 32 bits.
            int width = (int) (scaled >> 32);
            int height = (int) (scaled & 0xFFFFFFFFL);
            int heightLimit = 0x0003FFFE;
            int minWidth = Math.min(width, 0x0003FFFE);
            int maxHeight = Integer.MAX_VALUE;

            int maxWidth;
            if (width == 0x7FFFFFFF) {
                maxWidth = 0x7FFFFFFF;
            } else {
                maxWidth = Math.min(width, 0x0003FFFE);
            }
            int constrWidth;
            if (maxWidth == 0x7FFFFFFF) {
                constrWidth = minWidth;
            } else {
                constrWidth = maxWidth;
            }
            // Larger widths leave a smaller limit for the height
            if (constrWidth >= 0x00001FFF) {
                if (constrWidth < 0x00007FFF) {
                    heightLimit = 0x0000FFFE;
                } else if (constrWidth < 0x0000FFFF) {
                    heightLimit = 0x00007FFE;
                } else if (constrWidth >= 0x0003FFFF) {
                    ConstraintsUtils.throwSizeExceeded(constrWidth);
                    throw null;
                } else {
                    heightLimit = 0x00001FFE;
                }
            }
            // Example: for a computed size of 10000 × 70000, constrWidth 10000 falls in the second
            // band, heightLimit becomes 0xFFFE (65534), and the height is cut to 65534.
            if (height != 0x7FFFFFFF) {
                maxHeight = Math.min(heightLimit, height);
            }
            // Minimum and maximum both take the computed size within the limits, so the child is
            // measured at exactly that size. An unbounded dimension keeps an unbounded maximum
            // with a capped minimum.
            constraints = ConstraintsUtils.createConstraints(minWidth, maxWidth, Math.min(heightLimit, height), maxHeight);
            // Matching sizes mean nothing was cut, so the stored size is cleared and a later
            // oversize will be reported again.
            if (Constraints.widthOf(constraints) == width && Constraints.heightOf(constraints) == height) {
                lastIntrinsicSize = null;
            } else {
                IntrinsicSize last = this.lastIntrinsicSize;
                // Reporting only on a new size keeps repeated measures of the same oversized image
                // from logging on every pass.
                boolean changed = last == null || !IntrinsicSize.isEqual(last.packedSize, scaled);
                if (changed) {
                    ErrorReporter errorReporter = options.errorReporter;
                    String message = "Image intrinsic size exceeds Compose layout limits: ".concat(IntrinsicSize.describe(scaled));
                    // Nothing is reported when no reporter is set.
                    if (errorReporter != null) {
                        errorReporter.getClass();
                        ErrorReporter.report(message);
                    }
                    this.lastIntrinsicSize = IntrinsicSize.of(scaled);
                }
            }
        }
        // The node takes the child's measured size as its own and places the child through the
        // placement block.
        Placeable placeable = measurable.measure(constraints);
        int x = placeable.width, y = placeable.height;
        PlacementBlock lambda = new PlacementBlock((byte) 7);
        lambda.imageNode = placeable;
        Logger.trackUsage();
        return measureScope.layout(x, y, EmptyMap.EMPTY, lambda);
    }

    @Override public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return intrinsicHeight(scope, width);
    }

    @Override public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return intrinsicHeight(scope, width);
    }

    public final int intrinsicHeight(IntrinsicMeasureScope scope, int width) {
        int w;
        // When width is ignored or unbounded, the minimum width is 0, so only the maximum bounds
        // the width.
        if (!options.ignoreWidth && width != Integer.MAX_VALUE) {
            w = width;
        } else {
            w = 0;
        }
        int heightLimit = 0x0003FFFE;
        int minWidth = Math.min(w, 0x0003FFFE);
        int maxWidth;
        if (width == 0x7FFFFFFF) {
            maxWidth = 0x7FFFFFFF;
        } else {
            maxWidth = Math.min(width, 0x0003FFFE);
        }
        int constrWidth;
        if (maxWidth == 0x7FFFFFFF) {
            constrWidth = minWidth;
        } else {
            constrWidth = maxWidth;
        }
        if (constrWidth >= 0x00001FFF) {
            if (constrWidth < 0x00007FFF) {
                heightLimit = 0x0000FFFE;
            } else if (constrWidth < 0x0000FFFF) {
                heightLimit = 0x00007FFE;
            } else if (constrWidth >= 0x0003FFFF) {
                ConstraintsUtils.throwSizeExceeded(constrWidth);
                throw null;
            } else {
                heightLimit = 0x00001FFE;
            }
        }
        // Height runs from 0 to unbounded, so the result height follows the given width. Example:
        // a 200 × 100 intrinsic size with the aspect ratio kept and width 50 gives w = 50 and h =
        // 25, and 25 is returned from the low 32 bits.
        long size = computeScaledSize(scope, ConstraintsUtils.createConstraints(minWidth, maxWidth, Math.min(heightLimit, 0), Integer.MAX_VALUE));
        return (int) (size & 0xFFFFFFFFL);
    }

    /**
     * Mirrors intrinsicHeight with the axes swapped: the height bounds the query, the width runs
     * from 0 to unbounded, and the width is read from the high 32 bits.
     */
    public final int intrinsicWidth(IntrinsicMeasureScope scope, int height) {
        int h;
        if (!options.ignoreHeight && height != Integer.MAX_VALUE) {
            h = height;
        } else {
            h = 0;
        }
        int widthLimit = 0x0003FFFE;
        int minHeight = Math.min(h, 0x0003FFFE);
        int maxHeight;
        if (height == 0x7FFFFFFF) {
            maxHeight = 0x7FFFFFFF;
        } else {
            maxHeight = Math.min(height, 0x0003FFFE);
        }
        int constrHeight;
        if (maxHeight == 0x7FFFFFFF) {
            constrHeight = minHeight;
        } else {
            constrHeight = maxHeight;
        }
        if (constrHeight >= 0x00001FFF) {
            if (constrHeight < 0x00007FFF) {
                widthLimit = 0x0000FFFE;
            } else if (constrHeight < 0x0000FFFF) {
                widthLimit = 0x00007FFE;
            } else if (constrHeight >= 0x0003FFFF) {
                ConstraintsUtils.throwSizeExceeded(constrHeight);
                throw null;
            } else {
                widthLimit = 0x00001FFE;
            }
        }
        long size = computeScaledSize(scope, ConstraintsUtils.createConstraints(Math.min(widthLimit, 0), Integer.MAX_VALUE, minHeight, maxHeight));
        return (int) (size >> 32);
    }

    public final long computeScaledSize(MeasureScope measureScope, long constraints) {
        SizeConverter userIntrinsic = null;
        Painter p = options.painter;
        SizeConverter result = null;
        if (p != null) {
            long sz = p.getIntrinsicSize();
            // Packed marker of an unspecified size
            long default_ = 0x7FC00000L << 32 | 0x7FC00000L;
            SizeConverter source = SizeConverter.of(sz);
            long packed = source.packedSize;
            // A size counts only when it is not the marker and both halves are finite; NaN and
            // infinity both fail the <= Float.MAX_VALUE test.
            if (packed != default_) {
                boolean xValid = Math.abs(Float.intBitsToFloat((int) (packed >> 32))) <= Float.MAX_VALUE;
                boolean yValid = Math.abs(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))) <= Float.MAX_VALUE;
                if (xValid) {
                    if (yValid) {
                        result = source;
                    }
                }
            }
        }
        userIntrinsic = result;
        // The fallback painter is tried only when the main painter gave no usable size.
        if (userIntrinsic == null) {
            p = options.fallbackPainter;
            if (p != null) {
                long sz = p.getIntrinsicSize();
                long default_ = 0x7FC00000L << 32 | 0x7FC00000L;
                result = SizeConverter.of(sz);
                long packed = result.packedSize;
                if (packed != default_) {
                    boolean xValid = Math.abs(Float.intBitsToFloat((int) (packed >> 32))) <= Float.MAX_VALUE;
                    boolean yValid = Math.abs(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))) <= Float.MAX_VALUE;
                    if (xValid) {
                        if (yValid) {
                            userIntrinsic = result;
                        }
                    }
                }
            }
        }
        long unitSize = 0L;
        // With no usable size and no unit size, unitSize stays 0, whose bits read as 0.0f in both
        // halves and give 0 × 0.
        if (userIntrinsic != null) {
            unitSize = userIntrinsic.packedSize;
        } else if (options.useUnitIntrinsicSize) {
            float f = 1.0f;
            unitSize = (long) Float.floatToRawIntBits(f) << 32 | (((long) Float.floatToRawIntBits(f)) & 0xFFFFFFFFL);
        }
        // Density scales only a painter's own size, never the 1 × 1 unit.
        final float factor = (userIntrinsic != null && options.applyDensity) ? measureScope.getDensity() : 1.0f;
        int origW = DimensionUtils.roundToInt(Float.intBitsToFloat((int) (unitSize >> 32)) * factor);
        // Coercion keeps the rounded values in 0..0x7FFFFFFE, so a negative size becomes 0.
        origW = RangesKt.coerceIn(origW, 0, 0x7FFFFFFE);
        int origH = DimensionUtils.roundToInt(Float.intBitsToFloat((int) (unitSize & 0xFFFFFFFFL)) * factor);
        origH = RangesKt.coerceIn(origH, 0, 0x7FFFFFFE);
        int w = ConstraintsUtils.constrainWidth(origW, constraints);
        int h = ConstraintsUtils.constrainHeight(origH, constraints);
        // Aspect correction runs only for a nonzero original size whose constrained ratio drifts
        // by more than 1e-7. It first tries to fit the width to the height, then the height to the
        // width. Example: a 200 × 100 size under loose 100 × 100 constraints gives w = h = 100; w2
        // = 200 exceeds 100, so the height is tried instead, h2 = 50 fits, and the result is 100 ×
        // 50.
        if (options.preserveAspectRatio) {
            if (origW != 0) {
                if (origH != 0) {
                    float ratio = (float) origW / origH;
                    float ratioDiff = Math.abs((w / (float) h) - ratio);
                    if (ratioDiff > 1.0E-7f) {
                        boolean solved = false;
                        if (!Constraints.hasFixedWidth(constraints)) {
                            int w2 = (int) (h * ratio);
                            if (Constraints.hasFixedHeight(constraints)) {
                                w = ConstraintsUtils.constrainWidth(w2, constraints);
                            }
                            // A matched width that does not exceed the constrained one ends the
                            // search; otherwise the height is adjusted next.
                            if (w2 <= w) {
                                w = ConstraintsUtils.constrainWidth(w2, constraints);
                                solved = true;
                            }
                        }
                        if (!solved && !Constraints.hasFixedHeight(constraints)) {
                            int h2 = (int) (w / ratio);
                            if (Constraints.hasFixedWidth(constraints)) {
                                h = ConstraintsUtils.constrainHeight(h2, constraints);
                            }
                            if (h2 <= h) {
                                h = ConstraintsUtils.constrainHeight(h2, constraints);
                            }
                        }
                    }
                }
            }
        }
        // Packs the result the same way as the painter sizes, with the width high and the height
        // low.
        return (((long) w) << 32) | (((long) h) & 0xFFFFFFFFL);
    }
}
