package unnamed

/**
 * An infinite-feed entity of type "auto-playlist".
 */
class AutoPlaylistEntityDto : EntityDto()
