/*
 * Mutable data holder implementing SummarizationResult and KeypointSource, carrying video
 * identity, title, keypoints, sharing URL, timing, on-screen rect and cache origin.
 */
package unnamed

import android.graphics.Rect
import org.chromium.url.GURL

data class Valid(
    var videoId: GURL,
    var videoTitle: String,
    var summarizationType: Int,
    var isMainFrame: Boolean,
    var keypoints: LinkedHashMap<*, *>,
    var sharingUrl: GURL,
    var summarizationTimeMs: Long,
    var videoRectPx: Rect?,
    var activeKeypointId: String?,
    var isFromLocalCache: Boolean,
) : SummarizationResult, KeypointSource
