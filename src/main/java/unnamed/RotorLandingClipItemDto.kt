package unnamed

/**
 * A rotor landing item of type "clip".
 */
class RotorLandingClipItemDto : RotorLandingItemDto()
