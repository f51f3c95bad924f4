package unnamed

/**
 * An infinite-feed entity of type "album".
 */
class AlbumEntityDto : EntityDto()
