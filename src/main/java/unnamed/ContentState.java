package unnamed;

/**
 * The base class that PromoContent extends. It has no member, as none is called so far.
 */
public abstract class ContentState {
}
