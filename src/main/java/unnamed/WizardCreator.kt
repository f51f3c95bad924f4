/*
 * Rebuilds wizard results from a parcel. Mode 5 reads an artist result and every other mode reads
 * a genre result. Both read a count, then that many items, then a string list. newArray makes a
 * null-filled array of the same class that mode picks for reading.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.engine.frontend.data.HostGenre
import com.yandex.music.sdk.wizard.WizardArtistResult
import com.yandex.music.sdk.wizard.WizardGenreResult

/**
 * Parcelable creator shared by several classes; mode picks the class that it reads.
 * 5: WizardArtistResult, 7: WizardGenreResult.
 */
@Suppress("UNCHECKED_CAST")
class WizardCreator(private val mode: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (mode) {
        5 -> {
            // The count comes first and sizes the list; a negative count makes the ArrayList
            // constructor throw.
            val size = parcel.readInt()
            val artists = ArrayList<Parcelable>(size)
            repeat(size) {
                // The !! throws NullPointerException when a null entry was written in the parcel.
                artists.add(parcel.readParcelable(WizardArtistResult::class.java.classLoader)!!)
            }
            WizardArtistResult(artists, parcel.createStringArrayList()!!)
        }
        else -> {
            val size = parcel.readInt()
            val genres = ArrayList<HostGenre>(size)
            repeat(size) {
                // Genres are read inline through HostGenre's creator, with no class name in the
                // stream, whereas readParcelable expects one before each artist.
                genres.add(HostGenre.CREATOR.createFromParcel(parcel))
            }
            WizardGenreResult(genres, parcel.createStringArrayList()!!)
        }
    }

    override fun newArray(size: Int): Array<Any> = when (mode) {
        5 -> arrayOfNulls<WizardArtistResult>(size)
        else -> arrayOfNulls<WizardGenreResult>(size)
    } as Array<Any>
}
