package unnamed;

/**
 * A parsed div layout: the result that the card parsers and caches hand on to the views that show
 * it. Its callers so far only hold and pass it.
 */
public class DivLayoutResult {
}
