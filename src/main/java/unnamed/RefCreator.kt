package unnamed

/**
 * The second creator that LocalMessageRef names, kept beside its parcel CREATOR; nothing reads
 * it yet.
 */
class RefCreator(private val kind: Int)
