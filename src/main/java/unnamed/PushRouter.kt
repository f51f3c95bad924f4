package unnamed

/** Where PushInteractorImpl hands incoming pushes; the interactor only holds it. */
interface PushRouter
