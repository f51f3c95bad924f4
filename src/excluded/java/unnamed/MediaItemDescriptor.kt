/*
 * Describes one media item as a set of fields, most of them ResolvableValue wrappers that only
 * yield a concrete value once resolved against a ValueResolver. The MediaItemInfo getters return
 * the raw, unresolved wrappers. isSameAs resolves both sides so that two items whose values come
 * from different resolvers can be compared.
 */
package unnamed

import android.net.Uri

import org.json.JSONObject

class MediaItemDescriptor : MediaItemInfo {
    @JvmField var startPosition: ResolvableValue? = null
    @JvmField var filter: CallbackSet? = null
    @JvmField var enabled: ResolvableValue? = null
    @JvmField var label: ResolvableValue? = null
    @JvmField var endPosition: ResolvableValue? = null
    @JvmField var json: JSONObject? = null
    @JvmField var icon: ResolvableValue? = null
    @JvmField var title: String? = null
    @JvmField var attributes: TypedPayload? = null
    @JvmField var uri: ResolvableValue? = null
    @JvmField var duration: ResolvableValue? = null

    override fun getJson(): JSONObject? {
        return json
    }
    override fun getAttributes(): TypedPayload? {
        return attributes
    }

    // compares every field, resolving values of each side with its own resolver
    fun isSameAs(other: MediaItemDescriptor?, resolver: ValueResolver, otherResolver: ValueResolver): Boolean {
        if (other != null) {
            // startPosition, enabled, label, endPosition and duration are dereferenced with !! on
            // both sides, so a null in any of them throws instead of returning false. Numbers are
            // compared as Long, so an Int 5 matches a Long 5. filter and attributes use their own
            // isSameAs when present; when absent, the other side must be null too. icon and uri
            // count as equal when both are null.
            return if ((startPosition!!.resolve(resolver) as Number).toLong() == (other.startPosition!!.resolve(otherResolver) as Number).toLong() &&
                ((filter?.isSameAs(other.filter, resolver, otherResolver) ?: (other.filter == null)) &&
                        enabled!!.resolve(resolver) as Boolean == other.enabled!!.resolve(otherResolver) as Boolean) &&
                label!!.resolve(resolver) == other.label!!.resolve(otherResolver) &&
                (endPosition!!.resolve(resolver) as Number).toLong() == (other.endPosition!!.resolve(otherResolver) as Number).toLong() &&
                json == other.json &&
                (icon?.resolve(resolver) as Uri?) == (other.icon?.resolve(otherResolver) as Uri?) &&
                title == other.title &&
                (attributes?.isSameAs(
                    other.attributes,
                    resolver,
                    otherResolver
                ) ?: (other.attributes == null)) &&
                (uri?.resolve(resolver) as Uri?) == (other.uri?.resolve(otherResolver) as Uri?) &&
                (duration!!.resolve(resolver) as Number).toLong() == (other.duration!!.resolve(otherResolver) as Number).toLong()
            ) true else false
        }
        // A null other is never the same item.
        return false
    }
    override fun getTitle(): String? {
        return title
    }
    override fun getEndPosition(): ResolvableValue? {
        return endPosition
    }
    override fun getLabel(): ResolvableValue? {
        return label
    }
    /**
     * The url getter returns the uri field.
     */
    override fun getUrl(): ResolvableValue? {
        return uri
    }
    override fun isEnabled(): ResolvableValue? {
        return enabled
    }
}
