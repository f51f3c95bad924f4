package com.yandex.music.sdk.helper.ui.searchapp.bigplayer.radio

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager that always returns false from [B1].
 */
internal class SearchRadioLayoutManager(
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(orientation, reverseLayout) {
    /**
     * Only this override differs from LinearLayoutManager; orientation and reverseLayout pass
     * straight through.
     */
    override fun B1(): Boolean = false
}
