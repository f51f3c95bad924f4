package unnamed

/**
 * An infinite-feed entity of type "artist".
 */
class ArtistEntityDto : EntityDto()
