/*
 * Holds a tokenization context map, a tokenizer instance, a verification intent and linked card
 * info. It defines equality, hashing and text over all four fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AdditionalVerifyResult {
    public LinkedHashMap tokenizationContext;
    public TokenizerInstance tokenizerInstance;

    public VerificationIntent verificationIntent;
    public LinkedCardInfo linkedCardInfo;

    /**
     * Equal only when each of the four fields equals its counterpart. Every field of this object
     * must be non-null, because equals is called on each one directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionalVerifyResult)) {
            return false;
        }
        AdditionalVerifyResult additionalVerifyResult = (AdditionalVerifyResult) obj;
        return tokenizationContext.equals(additionalVerifyResult.tokenizationContext) &&
                tokenizerInstance.equals(additionalVerifyResult.tokenizerInstance) &&
                linkedCardInfo.equals(additionalVerifyResult.linkedCardInfo) &&
                verificationIntent.equals(additionalVerifyResult.verificationIntent);
    }

    /**
     * Combines the four hashes with the factor 31 in the order context, tokenizer, card info,
     * intent. Equal objects therefore hash alike, and every field must be non-null.
     */
    @Override
    public final int hashCode() {
        return (((((tokenizationContext.hashCode() * 31) + tokenizerInstance.hashCode()) * 31) + linkedCardInfo.hashCode()) * 31) + verificationIntent.hashCode();
    }

    /**
     * The text is labelled InitAdditionalVerifyResult and lists the card info before the
     * verification intent; null fields print as null.
     */
    @Override
    public final String toString() {
        LinkedHashMap tokenizationContext = this.tokenizationContext;
        TokenizerInstance tokenizerInstance = this.tokenizerInstance;
        LinkedCardInfo linkedCardInfo = this.linkedCardInfo;
        VerificationIntent verificationIntent = this.verificationIntent;
        return "InitAdditionalVerifyResult(tokenizationContext=" + tokenizationContext + ", tokenizerInstance=" + tokenizerInstance + ", linkedCardInfo=" + linkedCardInfo + ", verificationIntent=" + verificationIntent + ")";
    }
}
