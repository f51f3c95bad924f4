package unnamed

import androidx.compose.ui.unit.IntOffset

/**
 * Boxes a packed value for callers that hold it as an object: of gives the IntOffset whose x is
 * the high 32 bits and y the low 32 bits.
 */
object ResultFactory {
    @JvmStatic
    fun of(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
