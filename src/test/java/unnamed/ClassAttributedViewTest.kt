/*
 * Builds destinations through a private Navigator subclass and checks that inflation reads
 * android:name into className. A later inflation without the attribute must keep that name.
 * equals, hashCode and toString must all follow className.
 */
package unnamed

import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClassAttributedViewTest {
    @Navigator.Name("classAttributed")
    private class ClassNavigator : Navigator<ClassAttributedView>() {
        override fun createDestination() = ClassAttributedView(this)
    }

    /**
     * Robolectric's application is the Context that onInflate reads the attribute set through.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflationReadsTheClassNameThatEqualityAndTextInclude() {
        val navigator = ClassNavigator()
        val destination = navigator.createDestination()
        destination.onInflate(
            context,
            Robolectric.buildAttributeSet().addAttribute(android.R.attr.name, "unnamed.SettingsFragment").build(),
        )
        // The attribute set carries only android:name, which becomes the destination's className.
        assertEquals("unnamed.SettingsFragment", destination.className)

        // A later inflation without the attribute keeps the class name.
        destination.onInflate(context, Robolectric.buildAttributeSet().build())
        assertEquals("unnamed.SettingsFragment", destination.className)

        val other = navigator.createDestination()
        assertNotEquals(destination, other)
        // A fresh destination has no class name, and toString ends by printing it as null.
        assertTrue(other.toString().endsWith(" class=null"))
        // Giving the second destination the same class name is enough to make both equal with
        // equal hashes.
        other.className = "unnamed.SettingsFragment"
        assertEquals(destination, other)
        assertEquals(destination.hashCode(), other.hashCode())
        assertTrue(destination.toString().endsWith(" class=unnamed.SettingsFragment"))
    }
}
