package unnamed

/** A style of a drawn shape (CloudStyle is one). */
interface StyleBase
