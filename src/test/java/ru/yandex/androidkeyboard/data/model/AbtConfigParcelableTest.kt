/*
 * Checks that AbtConfigParcelable crosses a Parcel intact. The experiment name and the param pairs
 * come back, including a pair with a null value, and an unset config stays null. A fresh object
 * comes back with an empty param list.
 */
package ru.yandex.androidkeyboard.data.model

import android.os.Parcel
import androidx.core.util.Pair
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AbtConfigParcelableTest {

    private fun throughParcel(config: AbtConfigParcelable): AbtConfigParcelable {
        val parcel = Parcel.obtain()
        config.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so it must be reset to 0 before
        // CREATOR reads, or reading would start past everything written.
        parcel.setDataPosition(0)
        return AbtConfigParcelable.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun experimentsCrossAParcel() {
        val config = AbtConfigParcelable().apply {
            experimentName = "exp"
            params = arrayListOf(Pair("a", "1"), Pair("b", null))
        }
        val read = throughParcel(config)
        assertEquals("exp", read.experimentName)
        assertEquals(listOf(Pair("a", "1"), Pair<String, String>("b", null)), read.params)
        assertNull(read.config)
    }

    @Test
    fun missingParamsComeBackEmpty() {
        val read = throughParcel(AbtConfigParcelable())
        assertNull(read.experimentName)
        assertEquals(0, read.params.size)
    }
}
