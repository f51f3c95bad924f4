/*
 * Holds one bank's name, logo, scheme, URL template, favorite flag and installed flag, with
 * equality and hashing over all six fields.
 */
package unnamed

class BankInfo(val bankName: String, val logoUrl: String, val scheme: String, val urlTemplate: String, val isFavorite: Boolean, val isInstalled: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is BankInfo) {
                val pair = other
                // Compares all six fields. The order differs from the constructor, but the set is
                // the same one `hashCode` covers.
                if (bankName == pair.bankName && logoUrl == pair.logoUrl && scheme == pair.scheme && isFavorite == pair.isFavorite && isInstalled == pair.isInstalled && urlTemplate == pair.urlTemplate) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hash = DataClassSupport.hashWithBoolean(
            DataClassSupport.hashWithBoolean(
                DataClassSupport.hashWithString(DataClassSupport.hashWithString(bankName.hashCode() * 31, 31, logoUrl), 31, scheme),
                31, isFavorite
            ),
            31, isInstalled
        )
        // The `urlTemplate` hash is added to the combined hash of the other five fields without a
        // further multiply by 31.
        return urlTemplate.hashCode() + hash
    }

    override fun toString(): String {
        val sb = StringBuilderSupport.start("BankInfo(bankName=", bankName, ", logoUrl=", logoUrl, ", scheme=")
        DataClassSupport.appendWithBoolean(scheme, ", isFavorite=", ", isInstalled=", sb, isFavorite)
        return sb.append(isInstalled).append(", urlTemplate=").append(urlTemplate).append(")").toString()
    }
}
