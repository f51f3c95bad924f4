package unnamed

/** A list of colours or of their locations along a gradient, as ShineData holds them. */
class ColorArray
