/*
 * Builds parcelables back from a Parcel by the kind number fixed at construction: createFromParcel
 * reads the fields for that kind and newArray makes an array of nulls of the matching class. Both
 * throw IllegalStateException for any other kind.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.yandex.attachments.chooser.camera.CaptureConfig
import com.yandex.messaging.internal.LocalMessageRef

/**
 * One creator for several parcelables; kind picks the class that it reads back.
 */
class IndexedCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    /**
     * The cast to T is unchecked because T is erased, so each creator must be built with the kind
     * whose class matches its T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // timestamp, messageId, originalChatId, then serverTimestamp behind a 1 flag
        6 -> LocalMessageRef(
            timestamp = source.readLong(),
            messageId = source.readString(),
            originalChatId = source.readString(),
            serverTimestamp = if (source.readInt() == 0) null else source.readLong(),
        )
        // The whole parcel goes to CaptureConfig's own constructor.
        23 -> CaptureConfig(source)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        6 -> arrayOfNulls<LocalMessageRef>(size)
        23 -> arrayOfNulls<CaptureConfig>(size)
        else -> throw IllegalStateException("Unknown parcelable kind $kind")
    } as Array<T?>
}
