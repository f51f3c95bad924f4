/*
 * Immutable value of a name, an id and adapters, with a custom toString.
 */
package unnamed

data class MediationNetwork(
	val name: String,
	val id: MediationNetworkId,
	val adapters: List<*>
) {
	
	override fun toString(): String =
		"MediationNetwork(name=$name, id=$id, adapters=$adapters)"
}
