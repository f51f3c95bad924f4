/*
 * Ties a fixed CursorSource to two mutable int fields, first and second, both starting at zero.
 */
package unnamed;

public final class ScrollCursor {
  public int first;
  public int second;
  public final CursorSource source;

  public ScrollCursor(CursorSource source) {
    this.source = source;
  }
}
