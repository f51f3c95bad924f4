package unnamed;

import kotlin.Lazy;

/**
 * The state of a page indicator: its container view, looked up lazily.
 */
public final class PageIndicatorState {
    public Lazy container;
}
