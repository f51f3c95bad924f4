/*
 * Wraps a list of playback commands that must not be empty, and the init block calls
 * JsonListReader.fail when it is.
 */
package unnamed

import kotlin.collections.List

data class BasicCommands(
    val commands: List<Command>,
) : PlaybackCommandsBatch {
    init {
        if (commands.isEmpty()) {
            JsonListReader.fail("PlaybackCommandsBatch.Basic commands must be not empty")
        }
    }

    /**
     * Prints as `Basic(...)` rather than the data class's default name.
     */
    override fun toString(): String = "Basic(commands=$commands)"
}
