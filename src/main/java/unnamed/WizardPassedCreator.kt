package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.wizard.IsWizardPassedResult

/**
 * Parcelable creator shared by several classes; mode picks the class that it reads.
 * 22: IsWizardPassedResult (a 0 flag reads as null).
 */
@Suppress("UNCHECKED_CAST")
class WizardPassedCreator(private val mode: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (mode) {
        else -> IsWizardPassedResult(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<Any> = when (mode) {
        else -> arrayOfNulls<IsWizardPassedResult>(size)
    } as Array<Any>
}
