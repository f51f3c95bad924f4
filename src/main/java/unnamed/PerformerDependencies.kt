package unnamed

/**
 * What the messaging action performer needs from the messenger.
 */
class PerformerDependencies
