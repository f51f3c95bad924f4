package unnamed

/** The state that a sticky pay button keeps for its host; no caller reads a field of it yet. */
class StickyButtonState
