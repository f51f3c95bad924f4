/*
 * Checks the appending rules for notification lists. A singleton replaces any earlier notification
 * of its class, stale entries are dropped, and only the newest ten are kept.
 */
package com.yandex.auth.authenticator.notifications

import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationsTest {

    private class Copied : Notification(singleton = true)
    private class Failed(val id: Int, createdAt: Long = System.currentTimeMillis()) : Notification(false, createdAt)

    @Test
    fun singletonsReplaceTheirClassAndStaleOnesDrop() {
        val old = Copied()
        /**
         * A createdAt of zero makes this entry stale when the list is appended to, so it is
         * removed while the fresh one stays.
         */
        val stale = Failed(0, createdAt = 0L)
        val list = listOf(old, stale, Failed(1)).appending(Copied())
        assertEquals(listOf(Failed::class.java, Copied::class.java), list.map { it.javaClass })
        assertEquals(false, list.contains(old))
    }

    @Test
    fun onlyTheNewestTenAreKept() {
        var list = emptyList<Notification>()
        // Appending ids 1 to 12 leaves 3 to 12, so the two oldest are dropped.
        for (id in 1..12) list = list.appending(Failed(id))
        assertEquals((3..12).toList(), list.map { (it as Failed).id })
    }
}
