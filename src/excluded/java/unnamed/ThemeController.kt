/*
 * Launches a single background job on the main dispatcher the first time a theme is applied,
 * reading the saved pair from themeState; scope and themeState must be initialized before either
 * apply method runs.
 */
package unnamed

internal class ThemeController {

    lateinit var scope: LaunchScope
    lateinit var themeState: ThemeState
    @JvmField
    var job: BackgroundJob? = null

    fun applySavedTheme() {
        val themeA = themeState.themeA
        val themeB = themeState.themeB
        applyTheme(themeA, themeB)
    }

    fun applyTheme(themeA: String?, themeB: String?) {
        if (job == null) {
            job = CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher, null, SuspendBlock(this, null, 14.toByte()), 2)
        }
        // Both values are only matched here; nothing is applied from them.
        when (themeA) {
            "light" -> {}
            "dark" -> {}
        }
        when (themeB) {
            "light" -> {}
            "dark" -> {}
        }
    }
}
