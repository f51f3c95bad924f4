package unnamed

/**
 * The content height last measured for the onboarding pages, and the width it was measured at.
 */
class MeasureCache {
    var width: Int = 0
    var height: Int = 0
}
