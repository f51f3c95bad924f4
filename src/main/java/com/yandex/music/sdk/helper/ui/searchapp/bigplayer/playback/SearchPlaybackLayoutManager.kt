package com.yandex.music.sdk.helper.ui.searchapp.bigplayer.playback

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager that always returns false from [supportsPredictiveItemAnimations].
 */
internal class SearchPlaybackLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * Only this override differs from LinearLayoutManager; context, orientation and reverseLayout pass
     * straight through.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
