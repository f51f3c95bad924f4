package unnamed

import kotlinx.serialization.Serializable

/**
 * A dialog: its id (null for the default one) and its kind. DialogInfoSerializer reads and writes it.
 */
@Serializable
class DialogInfo(@JvmField val dialogId: String?, @JvmField val type: DialogTypeEnum)
