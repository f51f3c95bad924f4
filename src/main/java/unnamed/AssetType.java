package unnamed;

/**
 * The kind of a DivKitAsset, compared by identity in its equals; its callers call no member of it.
 */
public class AssetType {
}
