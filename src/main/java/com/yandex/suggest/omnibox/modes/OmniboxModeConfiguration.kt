/*
 * Mutable value holder describing one omnibox mode, with equality, hashing and a string form
 * written out field by field. equals compares all six properties. hashCode mixes the same six with
 * two fixed terms for properties this class does not hold, so equal objects hash alike.
 */
package com.yandex.suggest.omnibox.modes

import unnamed.ActionUriProducer
import unnamed.SuggestsSupportedProvider

class OmniboxModeConfiguration {
    var id: String? = null
    var actionUriProducer: ActionUriProducer? = null
    var suggestsSupported: SuggestsSupportedProvider? = null
    var hintRes: Int? = null
    var supportedAttachmentTypes: Set<*>? = null
    var suggestRequestParams: Map<String, Any?>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OmniboxModeConfiguration) return false

        if (id != other.id) return false
        if (actionUriProducer != other.actionUriProducer) return false
        if (suggestsSupported != other.suggestsSupported) return false
        if (hintRes != other.hintRes) return false
        if (supportedAttachmentTypes != other.supportedAttachmentTypes) return false
        if (suggestRequestParams != other.suggestRequestParams) return false

        return true
    }

    /**
     * Unlike equals, which accepts nulls, this needs id, actionUriProducer, suggestsSupported,
     * supportedAttachmentTypes and suggestRequestParams to be non-null: any null one throws
     * NullPointerException. A null hintRes counts as 0.
     */
    override fun hashCode(): Int {
        var result = id!!.hashCode()
        result = 31 * result + actionUriProducer!!.hashCode()
        result = 31 * result + suggestsSupported!!.hashCode()
        result = 31 * result + (hintRes ?: 0)
        // suggestDescription всегда null
        result = 31 * result
        result = 31 * result + supportedAttachmentTypes!!.hashCode()
        // enterInsertsNewLine всегда false
        result = 31 * result + false.hashCode()
        result = 31 * result + suggestRequestParams!!.hashCode()
        return result
    }

    /**
     * Prints suggestDescription and enterInsertsNewLine as fixed literals, matching the constant
     * terms used in hashCode.
     */
    override fun toString(): String {
        return "OmniboxModeConfiguration(" +
                "id=$id, " +
                "actionUriProducer=$actionUriProducer, " +
                "isSuggestsSupported=$suggestsSupported, " +
                "hintRes=$hintRes, " +
                "suggestDescription=null, " +
                "supportedAttachmentTypes=$supportedAttachmentTypes, " +
                "enterInsertsNewLine=false, " +
                "suggestRequestParams=$suggestRequestParams)"
    }
}
