package unnamed;

/**
 * The outcome of comparing an asset with its copied file when the sizes match but the bytes differ.
 * AssetCopier only checks for it; its comparison looks at sizes alone, so nothing in the build makes
 * one yet.
 */
public final class ByteDiff {
}
