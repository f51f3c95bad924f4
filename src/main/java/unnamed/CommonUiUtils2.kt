package unnamed

/**
 * The cover of a playing track (TrackData.cover). It has no member, as none is called so far.
 * (CommonUiUtils, a grab-bag of UI helpers, is another class of the same name.)
 */
interface CommonUiUtils2
