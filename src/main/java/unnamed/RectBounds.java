/*
 * Mutable rectangle edges stored as four ints, plus a flags field.
 */
package unnamed;

public final class RectBounds {
   public int left;
   public int top;
   public int right;
   public int bottom;
   public int flags;
}
