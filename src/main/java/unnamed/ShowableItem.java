package unnamed;

/**
 * An item that runs an action once it is shown (LabelItem).
 */
public interface ShowableItem {
    Runnable getOnShown();
}
