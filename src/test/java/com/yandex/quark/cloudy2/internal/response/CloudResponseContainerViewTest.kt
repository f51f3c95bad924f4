/*
 * Checks, under Robolectric, that the cloud response container shows its open-chat and voice
 * buttons only while a click listener is set, and passes the tapped button itself to the listener.
 * It also checks that muting swaps the voice icon and that the title text and content container
 * can be reached by their ids.
 */
package com.yandex.quark.cloudy2.internal.response

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yandex.quark.cloudy2.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloudResponseContainerViewTest {
    @Test
    fun buttonsShowOnlyWithAListenerAndTheVoiceIconShowsWhatATapDoes() {
        val view = CloudResponseContainerView(RuntimeEnvironment.getApplication())
        val openChat = view.requireViewById<ImageView>(R.id.open_chat_button)
        val voice = view.requireViewById<ImageView>(R.id.voice_button)
        val clicks = mutableListOf<View>()

        view.setOnOpenChatClickListener { clicks.add(it) }
        // Passing null hides the voice button, so one view shows both button states side by side.
        view.setOnVoiceClickListener(null)
        assertEquals(View.VISIBLE, openChat.visibility)
        assertEquals(View.GONE, voice.visibility)
        openChat.performClick()
        assertEquals(listOf<View>(openChat), clicks)

        // A muted voice button shows the unmute drawable, so the icon names the action a tap would
        // take rather than the current state.
        view.setVoiceButtonMuted(true)
        assertEquals(R.drawable.ic_unmute, shadowOf(voice.drawable).createdFromResId)
        view.setTitleText("Weather")
        assertEquals("Weather", view.requireViewById<TextView>(R.id.title_text).text.toString())
        assert(view.getContainerView().id == R.id.content_container)
    }
}
