package unnamed

/** The version of the market popup feature (MarketPopupFromExternalCallerFeature). */
object MarketPopupFeatureConfig {
    const val VERSION = 1
}
