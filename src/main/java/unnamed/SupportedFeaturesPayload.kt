/*
 * A serializable payload holding an optional list of supported feature names. Equality compares
 * the lists by content. The companion supplies a lazily built child serializer.
 */
package unnamed

import kotlin.Lazy
import kotlinx.serialization.Serializable

@Serializable
class SupportedFeaturesPayload {
    @JvmField var supportedFeatures: List<String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportedFeaturesPayload) return false
        if (supportedFeatures != other.supportedFeatures) return false
        return true
    }

    /**
     * A null supportedFeatures hashes as 0, consistent with equals, which accepts two null lists.
     */
    override fun hashCode(): Int {
        return supportedFeatures?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Payload(" + "supportedFeatures=" + supportedFeatures + ")"
    }

    companion object {
        /**
         * `PUBLICATION` mode lets concurrent first reads each run the factory, but only one result
         * is kept and returned.
         */
        @JvmField
        val childSerializers = arrayOf<Lazy<*>>(
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                SerializerFactory(23)
            )
        )
    }
}
