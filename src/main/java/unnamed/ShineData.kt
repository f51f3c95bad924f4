/*
 * Groups expression settings, two color arrays and a list of cycle-start actions into one value;
 * of the properties, only tintColor may be null.
 */
package unnamed

data class ShineData(
    val isEnabled: Expression,
    val angle: Expression,
    val duration: Expression,

    val colors: ColorArray,
    val locations: ColorArray,

    val maxViews: Expression,
    val repeatDelay: Expression,
    val startDelay: Expression,

    val onCycleStartActions: List<Any?>,

    val tintColor: Expression?
)
