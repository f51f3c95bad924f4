package unnamed;

/**
 * Presents a dictionary entry in a DictViewHolder.
 */
public interface DictPresenter {
}
