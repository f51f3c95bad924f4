package unnamed

/**
 * The type that AuthorizedState names for the ids of items being removed. It has no member, as
 * none is called so far.
 */
interface GalleryItemId
