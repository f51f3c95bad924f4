package unnamed

/**
 * The body that POST rotor/combined/session/landing sends.
 */
class RotorSessionLandingRequest
