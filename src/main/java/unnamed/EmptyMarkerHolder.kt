/*
 * Declares a class whose constructor takes an unused DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyMarkerHolder(marker: DefaultConstructorMarker?)
