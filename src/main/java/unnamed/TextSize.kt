package unnamed

/** A text size packed as Compose packs a text unit: its unit type and float value in one long. */
data class TextSize(@JvmField val packedValue: Long)
