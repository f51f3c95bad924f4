package unnamed

/**
 * The shape of the settings hub that PushInteractorImpl holds (its settings field); the interactor
 * calls no member of it, and nothing in the build sets it yet.
 */
interface ServiceHub3
