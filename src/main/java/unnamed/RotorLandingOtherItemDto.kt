package unnamed

/**
 * A rotor landing item of any type but "clip".
 */
class RotorLandingOtherItemDto : RotorLandingItemDto()
