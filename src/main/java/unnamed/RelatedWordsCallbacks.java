package unnamed;

/**
 * What a related-words row answers to; RelatedWordsViewHolder implements it.
 */
public interface RelatedWordsCallbacks {
}
