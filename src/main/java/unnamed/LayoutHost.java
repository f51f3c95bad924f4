package unnamed;

/**
 * Holds the layout watcher that LayoutListenerObserver registers while started; null when none.
 */
public class LayoutHost {
    public GlobalLayoutWatcher layoutListener;
}
