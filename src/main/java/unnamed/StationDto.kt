package unnamed

/** The stations that "stations by slugs" returns are radio stations. */
typealias StationDto = RadioStationDto
