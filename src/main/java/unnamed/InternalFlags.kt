package unnamed

import kotlinx.serialization.Serializable

/** The flags of an internal A/B config; the default has none set. */
@Serializable
class InternalFlags
