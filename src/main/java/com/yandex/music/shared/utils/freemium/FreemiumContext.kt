/*
 * Parcelable freemium access state with three cases: not yet identified, identified with a list of
 * permitted entity ids, or empty with a reason string.
 */
package com.yandex.music.shared.utils.freemium

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface FreemiumContext : Parcelable {
    @Parcelize
    data object ToBeIdentified : FreemiumContext

    @Parcelize
    data class Identified(val permittedEntitiesId: ArrayList<FreemiumEntityId>) : FreemiumContext

    @Parcelize
    data class Empty(val reason: String) : FreemiumContext
}
