/*
 * Fetches video clips for a list of tracks and maps the API result to a success, HTTP error,
 * failure or unknown outcome.
 */
package unnamed

import com.yandex.music.shared.network.repositories.retrofit.VideoClipApi
import ru.yandex.music.data.audio.VideoClip

class VideoClipRepository {
   lateinit var api: VideoClipApi

   suspend fun fetchVideoClips(tracks: List<*>): Any? {
      val videoClips = this.api.getVideoClips(TrackIdsBody(tracks))
      val result = ApiCalls.await(videoClips)
      return when (result) {
         is ApiSuccess -> {
            val clips = ArrayList<VideoClip>()
            // Entries the mapper turns into null are skipped, so the clip list can be shorter than
            // the response.
            for (dto in result.data as List<*>) {
               val clip = VideoClipMapper.toVideoClip(dto as VideoClipDto)
               if (clip != null) {
                  clips.add(clip)
               }
            }
            SuccessOutcome(clips)
         }

         is ApiHttpError -> {
            val error = result.error
            val code = result.code
            // A null message or description becomes an empty string, while the details pass
            // through unchanged.
            val message = error.message() ?: ""
            val description = error.description() ?: ""
            val body = result.body
            val details = error.details()
            HttpErrorOutcome(code, message, description, body, details)
         }

         is ApiFailure -> FailureOutcome(result.code, result.message, result.body)

         is ApiUnknown -> ResultMapping.fromUnknown(result)

         else -> throw NoWhenBranchMatchedException()
      }
   }
}
