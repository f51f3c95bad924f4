/*
 * Feedback record for a started track, carrying a timestamp, source, track id and batch id;
 * getFrom exposes the private source.
 */
package unnamed

import java.util.Date

import com.yandex.music.sdk.mediadata.content.CompositeTrackId

data class TrackStartedFeedback(
   override val timestamp: Date,
   private val from: String,
   val trackId: CompositeTrackId,
   val batchId: String
): Feedback {


    override fun getFrom(): String {
        return from
    }
}
