package unnamed;

/**
 * Mutable holder for one tab's savable data, null until set.
 */
public final class TabHolder {
    public TabSavableData data;
}
