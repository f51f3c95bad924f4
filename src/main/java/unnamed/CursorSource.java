package unnamed;

/**
 * The source that a ScrollCursor is built with. It has no member, as none is called so far.
 */
public interface CursorSource {
}
