package unnamed;

/**
 * The one shape of VariantHolder that AssetCopier uses: VARIANT_3, the outcome of comparing an asset
 * with its copied file when the copy is taken as unchanged. It is a single instance compared by
 * identity, as the entry's variants are; SizeDiff and ByteDiff are the other outcomes.
 */
public final class VariantHolder2 {
    public static final VariantHolder2 VARIANT_3 = new VariantHolder2();

    private VariantHolder2() {
    }
}
