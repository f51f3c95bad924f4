package unnamed;

/**
 * The type that CardViewHolder2 names: CardViewHolder2 holds one. It has no member, as none is
 * called so far.
 */
public class CardPresenter {
}
