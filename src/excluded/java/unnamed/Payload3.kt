/*
 * Serializable record of an id, an initial state, a list of supported directives and an optional
 * local flag. hashCode mixes the fields in declaration order with factor 31. toString labels the
 * output "Payload(".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Payload3(
    var id: String,
    var initialState: InitialState,
    var supportedDirectives: List<Any?>,
    var isLocal: Boolean?,
) {
    override fun hashCode(): Int {
        val idHash = id.hashCode() * 31
        val stateHash = (initialState.hashCode() + idHash) * 31
        val listHash = HashUtils.mixList(supportedDirectives, stateHash, 31)
        // A null isLocal adds 0 to the hash.
        return listHash + (isLocal?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "Payload(id=" + id + ", initialState=" + initialState + ", supportedDirectives=" + supportedDirectives + ", isLocal=" + isLocal + ")"

    companion object {
        /**
         * Entries follow the property order. The null entries for id and isLocal need no extra
         * serializer. The two lazies create their serializers on first use, and PUBLICATION lets
         * racing threads compute them while only one result is kept.
         */
        @JvmField
        val childSerializers: Array<Lazy<*>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider(14)),
            lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider(15)),
            null,
        )
    }
}
