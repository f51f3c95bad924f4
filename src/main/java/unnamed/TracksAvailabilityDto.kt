package unnamed

/**
 * The result of POST /availability/tracks.
 */
class TracksAvailabilityDto
