/*
 * Checks media type matching against patterns: the ANY type, wildcard subtypes, wildcard parameter
 * names and values, a type name in a different case, and parameters that differ or are missing.
 */
package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MediaType3Test {
    @Test
    fun matchesWildcardsAndParameters() {
        val json = MediaType3("application", "json").withParameter("charset", "UTF-8")
        // Setting charset again with the name and value in another case returns the same instance,
        // so the name and value here compare without regard to case.
        assertSame(json, json.withParameter("CHARSET", "utf-8"))
        assertTrue(json.matches(MediaType3.ANY))
        assertTrue(json.matches(MediaType3("Application", "*").withParameter("charset", "*")))
        assertTrue(json.matches(MediaType3("*", "*").withParameter("*", "utf-8")))
        assertFalse(json.matches(MediaType3("application", "json").withParameter("charset", "latin1")))
        assertFalse(json.matches(MediaType3("text", "*")))
        // A pattern that names a parameter absent from json fails, even when its value is "*".
        assertFalse(json.matches(MediaType3("*", "*").withParameter("boundary", "*")))
    }
}
