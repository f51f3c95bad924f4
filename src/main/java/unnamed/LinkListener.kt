package unnamed

/** Listens to the clicks on a link annotation. */
interface LinkListener
