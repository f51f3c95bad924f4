/*
 * Suggest that adds an optional OmniUrl to BaseSuggest and folds it into equality, hashing and the
 * debug string. getSuggestType returns the fixed value 12, and DATA_FOR_LOG offers a shared
 * logging descriptor.
 */
package com.yandex.suggest.omniurl

import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.model.DataForLog
import java.util.Objects

open class OmniUrlSuggest(
    id: String,
    score: Double,
    title: String,
    subtitle: String,
    dataForLog: DataForLog,
    type: Int,
    text: String,
    isRequestAddress: Boolean,
    isForceNavigateFromOmnibox: Boolean
) : BaseSuggest(
    id,
    score,
    title,
    subtitle,
    dataForLog,
    type,
    text,
    isRequestAddress,
    isForceNavigateFromOmnibox
) {
    var omniUrl: OmniUrl? = null

    override fun toStringFields(): String {
        return (super.toStringFields() + ", mOmniUrl='" + omniUrl + '\''.toString())
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Comparing javaClass instead of using an is-check makes this return false when one side
        // is a subclass instance, even if the fields are equal.
        if (o == null || javaClass != o.javaClass) return false
        if (!super.equals(o)) return false

        val that: OmniUrlSuggest = o as OmniUrlSuggest
        return omniUrl == that.omniUrl
    }

    override fun getSuggestType(): Int {
        return 12
    }

    override fun hashCode(): Int {
        // Combines the base hash with omniUrl, so equal objects, which match on both, hash alike.
        return Objects.hash(super.hashCode(), omniUrl)
    }

    override fun toString(): String {
        return "OmniUrlSuggest{" + toStringFields() + "}"
    }

    companion object {
        @JvmField
        val DATA_FOR_LOG: DataForLog = DataForLog("omniurl", "none", "local")
    }
}
