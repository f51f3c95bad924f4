package unnamed

/** A payload that carries the user's library (MusicUserLibraryWrapper is one). */
interface UserLibraryPayload
