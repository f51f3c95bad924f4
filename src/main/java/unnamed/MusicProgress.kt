package unnamed

/** Playback progress attached to a SatelliteMusicState; callers only hold and compare it. */
class MusicProgress
