/*
 * A value object pairing a privacy context with a fixed product-id origin, EVENT_OVERRIDE.
 * Equality, hash and text form all include that constant alongside the context.
 */
package unnamed;

public final class ComplianceData extends ComplianceDataBase {
    public PrivacyContext privacyContext;

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ComplianceDataBase) {
                ComplianceDataBase other = (ComplianceDataBase) obj;
                if (this.privacyContext.equals(((ComplianceData) other).privacyContext)) {
                    ProductIdOrigin origin = ProductIdOrigin.EVENT_OVERRIDE;
                    if (origin.equals(origin)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The context hash is xored with 1000003 and multiplied by it before the origin hash is
        // xored in, so the order of the fields changes the result.
        return (this.privacyContext.hashCode() ^ 1000003) * 1000003 ^ ProductIdOrigin.EVENT_OVERRIDE.hashCode();
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + ProductIdOrigin.EVENT_OVERRIDE + "}";
    }
}
