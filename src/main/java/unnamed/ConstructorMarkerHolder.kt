/*
 * Empty class whose constructor takes a nullable Kotlin default-constructor marker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarkerHolder(marker: DefaultConstructorMarker?)
