/*
 * Checks that constructing AliceBannerView inflates its layout, so the card can be found by id. It
 * also checks that the binding's container, icon, sparkle and title properties hold the views with
 * the image, texts, title and subtitle ids, in that order.
 */
package ru.yandex.androidkeyboard.alice.banner

import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.R

@RunWith(RobolectricTestRunner::class)
class AliceBannerViewTest {

    @Test
    fun bannerInflatesItsCardAndBindsImageAndTexts() {
        val view = AliceBannerView(RuntimeEnvironment.getApplication())
        val binding = view.binding
        assertTrue(view.findViewById<MaterialCardView>(R.id.alice_banner_card) != null)
        assertEquals(R.id.alice_banner_image, binding.container.id)
        assertEquals(R.id.alice_banner_texts, binding.icon.id)
        assertEquals(R.id.alice_banner_title, binding.sparkle.id)
        assertEquals(R.id.alice_banner_subtitle, binding.title.id)
    }
}
