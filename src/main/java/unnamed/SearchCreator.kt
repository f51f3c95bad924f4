/*
 * Rebuilds a SearchHistoryResult from a parcel; every mode takes the same branch. It reads a
 * count, then that many parcelables through SearchHistoryResult's class loader, and wraps them in
 * a new result.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.search.SearchHistoryResult

/**
 * Parcelable creator shared by several classes; mode picks the class that it reads.
 * 6: SearchHistoryResult.
 */
@Suppress("UNCHECKED_CAST")
class SearchCreator(private val mode: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (mode) {
        else -> {
            val size = parcel.readInt()
            val items = ArrayList<Parcelable>(size)
            repeat(size) {
                // A null element read from the parcel throws at the !! check instead of entering
                // the list.
                items.add(parcel.readParcelable(SearchHistoryResult::class.java.classLoader)!!)
            }
            SearchHistoryResult(items)
        }
    }

    override fun newArray(size: Int): Array<Any> = when (mode) {
        else -> arrayOfNulls<SearchHistoryResult>(size)
    } as Array<Any>
}
