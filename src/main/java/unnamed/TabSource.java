package unnamed;

/** Where a tab action came from: the sources that the callers name. */
public enum TabSource {
    TAB_STRIP,
    SELECTION
}
