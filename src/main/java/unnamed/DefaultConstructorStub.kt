/*
 * Empty class whose only constructor takes and ignores a DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorStub(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
