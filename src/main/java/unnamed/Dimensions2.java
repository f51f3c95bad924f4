/*
 * Mutable pair of integer width and height values.
 */
package unnamed;

public final class Dimensions2 {
   public int width;
   public int height;
}
