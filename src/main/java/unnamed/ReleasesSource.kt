package unnamed

/** The "source" object of the new releases block; Gson fills it. */
class ReleasesSource
