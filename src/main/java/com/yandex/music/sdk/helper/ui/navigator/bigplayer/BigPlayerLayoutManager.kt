package com.yandex.music.sdk.helper.ui.navigator.bigplayer

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class BigPlayerLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Only supportsPredictiveItemAnimations differs from LinearLayoutManager here, and it always returns false.
     */
    override fun supportsPredictiveItemAnimations() = false

}
