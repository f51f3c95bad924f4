package unnamed

/**
 * An artist card's "brandedButton" block.
 */
class BrandedButton
