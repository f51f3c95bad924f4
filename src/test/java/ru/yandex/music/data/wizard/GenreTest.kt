/*
 * Checks that a Genre written to a Parcel and read back through its CREATOR equals the original,
 * including its title map and its null fields.
 */
package ru.yandex.music.data.wizard

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenreTest {
    @Test
    fun aGenreComesBackFromItsParcelWithItsTitleMapsAndNulls() {
        val genre = Genre("rock", linkedMapOf("ru" to "\u0420\u043e\u043a", "en" to "Rock"), null, "cover/%%", null)
        val parcel = Parcel.obtain()
        try {
            genre.writeToParcel(parcel, 0)
            // Reading starts where writing ended, so the position is reset to 0 first.
            parcel.setDataPosition(0)
            assertEquals(genre, Genre.CREATOR.createFromParcel(parcel))
        } finally {
            // Recycling in finally returns the parcel to its pool even when the assertion fails.
            parcel.recycle()
        }
    }
}
