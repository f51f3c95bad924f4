/*
 * Holds six integer bounds, which the constructors fill from different sources, and the methods
 * that read them. The Context constructor reads dimension resources. The PaddingSpec constructor
 * copies another spec, and its getters add per-field offsets taken from the holder's
 * PaddingOffsets. The PixelGrid constructors set up a small square around a centre point, which
 * detectCorners grows outward until all four borders are free of black pixels before locating the
 * four corners of the black region. Each method casts source to the type it needs, so which
 * methods work depends on the constructor used.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;

public final class NavigationBounds implements PaddingSpec {
    /**
     * A Context, PixelGrid or MultiTypeHolder3, depending on the constructor; methods cast it
     * without checking.
     */
    public final Object source;
    public final int topPadding;
    public final int bottomPadding;
    public final int leftPadding;
    public final int rightPadding;
    public final int maxX;
    public final int maxY;

    public NavigationBounds(Context context) {
        this.source = context;
        // Read first and stored in rightPadding below.
        int dimensionPixel = getDimensionPixel(2131166107);
        this.topPadding = getDimensionPixel(2131166112);
        this.bottomPadding = getDimensionPixel(2131166111);
        this.leftPadding = getDimensionPixel(2131166113);
        this.rightPadding = dimensionPixel;
        this.maxX = getDimensionPixel(2131166115);
        this.maxY = getDimensionPixel(2131166116);
    }

    public NavigationBounds(PixelGrid grid) throws DetectionException {
        // Starts a 10-pixel square at the grid's centre; for a 100x80 grid the centre (50,40)
        // gives left 45, right 55, top 35 and bottom 45.
        this(grid, 10, grid.width / 2, grid.height / 2);
    }

    public NavigationBounds(PixelGrid grid, int initSize, int centerX, int centerY) throws DetectionException {
        this.source = grid;
        int height = grid.height;
        // In this constructor topPadding holds the grid height and bottomPadding the width;
        // detectCorners uses them as the limits for the bottom and right edges.
        this.topPadding = height;
        int width = grid.width;
        this.bottomPadding = width;
        int halfSize = initSize / 2;
        this.leftPadding = centerX - halfSize;
        this.rightPadding = centerX + halfSize;
        // Here maxY is the top row of the starting square and maxX its bottom row.
        this.maxY = centerY - halfSize;
        this.maxX = centerY + halfSize;
        // Rejects a starting square that reaches past any grid edge.
        if (this.maxY < 0 || this.leftPadding < 0 || this.maxX >= height || this.rightPadding >= width) {
            throw DetectionException.create();
        }
    }

    public NavigationBounds(PaddingSpec spec, MultiTypeHolder3 holder) {
        this.source = holder;
        // A null spec gives zero base values, so the getters then return only the offsets.
        this.topPadding = spec != null ? spec.getTopPadding() : 0;
        this.bottomPadding = spec != null ? spec.getBottomPadding() : 0;
        this.leftPadding = spec != null ? spec.getLeftPadding() : 0;
        this.rightPadding = spec != null ? spec.getRightPadding() : 0;
        this.maxX = spec != null ? spec.getMaxX() : 0;
        this.maxY = spec != null ? spec.getMaxY() : 0;
    }

    /**
     * Checks whether any pixel between {@code start} and {@code end} on the given row (horizontal)
     * or column (vertical) is black.
     */
    public boolean isLineBlack(int start, int end, int fixed, boolean horizontal) {
        // Works only on instances built from a PixelGrid; the range includes both ends, and an
        // empty range (start > end) returns false.
        PixelGrid grid = (PixelGrid) this.source;
        if (horizontal) {
            while (start <= end) {
                if (grid.isBlack(start, fixed)) {
                    return true;
                }
                start++;
            }
        } else {
            while (start <= end) {
                if (grid.isBlack(fixed, start)) {
                    return true;
                }
                start++;
            }
        }
        return false;
    }

    @Override
    public final int getBottomPadding() {
        // Adds the holder's offset to the base value; usable only with the PaddingSpec
        // constructor, where source is a MultiTypeHolder3.
        return ((PaddingOffsets) ((MultiTypeHolder3) this.source).value).bottom + this.bottomPadding;
    }

    @Override
    public final int getLeftPadding() {
        return ((PaddingOffsets) ((MultiTypeHolder3) this.source).value).left + this.leftPadding;
    }

    @Override
    public final int getMaxX() {
        return ((PaddingOffsets) ((MultiTypeHolder3) this.source).value).maxX + this.maxX;
    }

    @Override
    public final int getTopPadding() {
        return ((PaddingOffsets) ((MultiTypeHolder3) this.source).value).top + this.topPadding;
    }

    @Override
    public final int getMaxY() {
        return ((PaddingOffsets) ((MultiTypeHolder3) this.source).value).maxY + this.maxY;
    }

    @Override
    public final int getRightPadding() {
        return ((PaddingOffsets) ((MultiTypeHolder3) this.source).value).right + this.rightPadding;
    }

    /**
     * Grows a rectangle from the initial bounds until every border is white, then
     * returns the four corner points of the black region inside it.
     */
    public final ImagePoint[] detectCorners() throws DetectionException {
        // For grid-built instances maxY and maxX hold the top and bottom rows.
        int left = this.leftPadding;
        int right = this.rightPadding;
        int top = this.maxY;
        int bottom = this.maxX;
        boolean sizeExceeded = false;
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        // The outer loop repeats while any side grew in the last pass, because growing one side
        // widens the lines that the other borders check.
        boolean change = true;
        int width;
        while (true) {
            width = this.bottomPadding;
            if (!change) {
                break;
            }
            change = false;

            boolean rightBorderBlack = true;
            // Each side moves outward over white lines until it first meets black, then keeps
            // moving while its border line stays black; once black has been found, a white line
            // stops it.
            while ((rightBorderBlack || !foundOnRight) && right < width) {
                rightBorderBlack = isLineBlack(top, bottom, right, false);
                if (rightBorderBlack) {
                    right++;
                    foundOnRight = true;
                    change = true;
                } else {
                    if (!foundOnRight) {
                        right++;
                    }
                }
            }
            // Reaching a grid edge on any side ends the search and throws after the loop.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }

            boolean bottomBorderBlack = true;
            while ((bottomBorderBlack || !foundOnBottom) && bottom < this.topPadding) {
                bottomBorderBlack = isLineBlack(left, right, bottom, true);
                if (bottomBorderBlack) {
                    bottom++;
                    foundOnBottom = true;
                    change = true;
                } else {
                    if (!foundOnBottom) {
                        bottom++;
                    }
                }
            }
            if (bottom >= this.topPadding) {
                sizeExceeded = true;
                break;
            }

            boolean leftBorderBlack = true;
            while ((leftBorderBlack || !foundOnLeft) && left >= 0) {
                leftBorderBlack = isLineBlack(top, bottom, left, false);
                if (leftBorderBlack) {
                    left--;
                    foundOnLeft = true;
                    change = true;
                } else {
                    if (!foundOnLeft) {
                        left--;
                    }
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topBorderBlack = true;
            while ((topBorderBlack || !foundOnTop) && top >= 0) {
                topBorderBlack = isLineBlack(left, right, top, true);
                if (topBorderBlack) {
                    top--;
                    change = true;
                    foundOnTop = true;
                } else {
                    if (!foundOnTop) {
                        top--;
                    }
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
        }
        if (sizeExceeded) {
            throw DetectionException.create();
        }
        // The width of the final box caps the length of the diagonal searched for each corner.
        int maxSize = right - left;

        ImagePoint bottomLeft = null;
        // Scans diagonals of growing length i inward from the box's bottom-left corner; the first
        // black pixel met is taken as that corner.
        for (int i = 1; bottomLeft == null && i < maxSize; i++) {
            bottomLeft = findBlackPoint(left, bottom - i, left + i, bottom);
        }
        if (bottomLeft == null) {
            throw DetectionException.create();
        }

        ImagePoint topLeft = null;
        for (int i = 1; topLeft == null && i < maxSize; i++) {
            topLeft = findBlackPoint(left, top + i, left + i, top);
        }
        if (topLeft == null) {
            throw DetectionException.create();
        }

        ImagePoint topRight = null;
        for (int i = 1; topRight == null && i < maxSize; i++) {
            // Same search for the right-hand corners, stepping left from the right edge.
            topRight = findBlackPoint(right, top + i, right - i, top);
        }
        if (topRight == null) {
            throw DetectionException.create();
        }

        ImagePoint bottomRight = null;
        for (int i = 1; bottomRight == null && i < maxSize; i++) {
            bottomRight = findBlackPoint(right, bottom - i, right - i, bottom);
        }
        if (bottomRight == null) {
            throw DetectionException.create();
        }

        float x0 = bottomRight.x;
        float y0 = bottomRight.y;

        float x1 = bottomLeft.x;
        float y1 = bottomLeft.y;

        float x2 = topRight.x;
        float y2 = topRight.y;

        float x3 = topLeft.x;
        float y3 = topLeft.y;

        // When the bottom-right point lies in the left half of the grid, different one-pixel
        // nudges apply; for example a top-left point at (20,30) becomes (19,31) here and (21,31)
        // below. Both branches return top-left, bottom-left, top-right, bottom-right.
        if (x0 < width / 2.0F) {
            return new ImagePoint[] {new ImagePoint(x3 - 1.0F, y3 + 1.0F), new ImagePoint(x1 + 1.0F, y1 + 1.0F),
                    new ImagePoint(x2 - 1.0F, y2 - 1.0F), new ImagePoint(x0 + 1.0F, y0 - 1.0F)};
        }

        return new ImagePoint[] {new ImagePoint(x3 + 1.0F, y3 + 1.0F), new ImagePoint(x1 + 1.0F, y1 - 1.0F),
                new ImagePoint(x2 - 1.0F, y2 + 1.0F), new ImagePoint(x0 - 1.0F, y0 - 1.0F)};
    }

    public int getDimensionPixel(int i) {
        // Works only on instances built from a Context; returns the dimension as whole pixels.
        return ((Context) this.source).getResources().getDimensionPixelSize(i);
    }

    public final ImagePoint findBlackPoint(float x0, float y0, float x1, float y1) {
      // Walks from (x0,y0) toward (x1,y1) in dist steps of about one pixel and rounds each point;
      // i stops before dist, so the end point itself is not tested, and equal points give dist 0
      // and null.
      int dist = KeyTextureBinder.round(KeyTextureBinder.distanceOf(x0, y0, x1, y1));
      float deltaX = (x1 - x0) / (float) dist;
      float deltaY = (y1 - y0) / (float) dist;

      for (int i = 0; i < dist; i++) {
        float pointX = x0 + deltaX * (float) i;
        float pointY = y0 + deltaY * (float) i;
        int x = KeyTextureBinder.round(pointX);
        int y = KeyTextureBinder.round(pointY);
        if (((PixelGrid) this.source).isBlack(x, y)) {
          return new ImagePoint(x, y);
        }
      }

      return null;
    }

    public final int getMenuOffset(View view, LinkedHashMap linkedHashMap) {
        Identifiable identifiable = (Identifiable) linkedHashMap.get(view);
        // A view mapped to an item with the identifier "menu" gets topPadding; any other view, or
        // one with no entry, gets leftPadding.
        return (identifiable != null && identifiable.getIdentifier().equals("menu")) ? this.topPadding : this.leftPadding;
    }
}
