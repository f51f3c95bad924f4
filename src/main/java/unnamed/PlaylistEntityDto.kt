package unnamed

/**
 * An infinite-feed entity of type "playlist".
 */
class PlaylistEntityDto : EntityDto()
