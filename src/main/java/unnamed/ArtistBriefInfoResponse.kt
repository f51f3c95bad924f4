package unnamed

/**
 * The result of GET artists/{id}/brief-info.
 */
class ArtistBriefInfoResponse
