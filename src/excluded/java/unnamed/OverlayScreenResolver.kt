/*
 * Exposes a state flow that tells whether an overlay screen applies. It binds the screens and
 * overlay inputs to this class's resolve function by name. That binding is then combined with a
 * scoped stream from the data source. The starting flag comes from a snapshot of both inputs taken
 * during construction.
 */
package unnamed

class OverlayScreenResolver(
    inputs: ResolverInputs,
    scope: ResolverScope,
    dataSource: DataSource
) : OverlayProvider {
    val overlayState: FlowHolder

    init {
        val screens = inputs.screens
        val overlay = inputs.overlay
        // Couples both inputs to the two-argument resolve method named in the reference.
        val combined = AliceUtils.createBinding(
            screens,
            overlay,
            OverlayResolveReference(
                3,
                this,
                OverlayScreenResolver::class.java,
                "resolve",
                "resolve(Ljava/util/List;Lcom/yandex/browser/screendetection/model/OverlayScreen;)Z",
                4
            )
        )
        val sharedCombined = OfflineUtils.scoped(scope, dataSource.source())
        val range = YandexSdkHelper.rangeZero
        // The snapshot flag is true when the visible screens include either overlay instance, or
        // when the current overlay equals DEFAULT.
        val visibleScreens = screens.value as List<*>
        val currentOverlay = overlay.value as OverlayScreen?
        overlayState = OfflineUtils.combine(
            combined,
            sharedCombined,
            range,
            (visibleScreens.contains(PrimaryOverlay.instance) || visibleScreens.contains(SecondaryOverlay.instance) || currentOverlay == OverlayScreen.DEFAULT)
        )
    }

    override fun state(): StateSource {
        return overlayState
    }
}
