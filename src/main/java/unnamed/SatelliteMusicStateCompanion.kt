package unnamed

/** The companion instance that SatelliteMusicState exposes as its Companion field. */
class SatelliteMusicStateCompanion
