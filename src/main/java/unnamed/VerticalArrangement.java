package unnamed;

/** Places children of the given sizes along a vertical axis of totalSize into outPositions. */
public interface VerticalArrangement {
    void arrange(SyncSource syncSource, int totalSize, int[] sizes, int[] outPositions);
}
