/*
 * Serializable bundle of optional screen settings. Each section defaults to null, so any subset
 * may be present when decoded or built.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ScreenConfig(
    var primaryConfig: PrimaryConfig? = null,
    var navigationConfig: NavigationConfig? = null,
    var layoutConfig: LayoutConfig? = null,
    var displayConfig: DisplayConfig? = null,
    var audioConfig: AudioConfig? = null,
    var analyticsConfig: AnalyticsConfig? = null,
    var trackingConfig: TrackingConfig? = null,
) {
    public companion object
}
