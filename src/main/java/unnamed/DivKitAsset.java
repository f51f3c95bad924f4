/*
 * Value object that identifies an asset by its type and name. hashCode dereferences both fields
 * and equals dereferences assetName, so they must be non-null before those methods are used.
 */
package unnamed;

public final class DivKitAsset {
    public String assetName;
    public AssetType type;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DivKitAsset) {
                DivKitAsset divKitAsset = (DivKitAsset) obj;
                if (this.type == divKitAsset.type && this.assetName.equals(divKitAsset.assetName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a type hash of 2 and a name hash of 5 give 5 + 2*31 = 67.
        return this.assetName.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        AssetType assetType = this.type;
        String assetName = this.assetName;
        // Produces, for example, DivKitAsset(type=<type>, assetName=logo).
        StringBuilder sb = new StringBuilder("DivKitAsset(type=");
        sb.append(assetType);
        sb.append(", assetName=");
        sb.append(assetName);
        sb.append(")");
        return sb.toString();
    }
}
