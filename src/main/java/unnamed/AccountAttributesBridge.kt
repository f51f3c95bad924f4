package unnamed

import java.io.Closeable

/**
 * The browser engine's account attributes setter for one profile, by its native pointer (0: none).
 * Closing it forgets the pointer, so a closed bridge is no longer used.
 */
class AccountAttributesBridge : Closeable {
    @JvmField
    var nativePointer: Long = 0L

    override fun close() {
        nativePointer = 0L
    }
}
