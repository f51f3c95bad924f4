package unnamed

/** The view object that a DivKit card shows (SimpleDivkitVo holds one). */
interface VoValue
