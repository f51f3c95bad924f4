package unnamed;

/**
 * Presents the related words of a dictionary entry in a RelatedWordsViewHolder.
 */
public interface RelatedWordsPresenter {
}
