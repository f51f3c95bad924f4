package unnamed

/** A card of the chat that a dialog shows. */
interface ChatCard
