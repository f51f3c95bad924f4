package unnamed

/**
 * An item of a rotor landing list; its "type" field picks the subclass.
 */
abstract class RotorLandingItemDto
