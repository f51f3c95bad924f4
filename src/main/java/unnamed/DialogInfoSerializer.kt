package unnamed

import kotlinx.serialization.KSerializer

/**
 * The serializer of DialogInfo that DialogInfoCompanion hands out: the one that the
 * serialization plugin generates for the class.
 */
object DialogInfoSerializer : KSerializer<DialogInfo> by DialogInfo.serializer()
