package unnamed

import kotlinx.serialization.Serializable

/** The user's music library, as the music payload carries it. */
@Serializable
class MusicLibrary
