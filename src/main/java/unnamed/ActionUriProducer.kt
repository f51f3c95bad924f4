package unnamed

/**
 * Makes the URI that an omnibox mode opens for the entered query.
 */
interface ActionUriProducer
