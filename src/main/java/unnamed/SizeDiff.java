package unnamed;

/**
 * The outcome of comparing an asset with its copied file when their sizes differ: the asset's size
 * and the file's size, as AssetCopier reads them from the two streams.
 */
public final class SizeDiff {
    public int assetSize;
    public int fileSize;
}
