/*
 * Mutable pair of integer height and width with no units or checks.
 */
package unnamed;

public final class SizePair {

  public int height;

  public int width;
}
