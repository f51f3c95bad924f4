package unnamed;

/**
 * The base class that Html2 extends. It has no member, as none is called so far.
 */
public abstract class PageContent {
}
