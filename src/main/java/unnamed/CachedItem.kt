/*
 * Mutable cache entry that pairs params and an item with an expiry time in milliseconds; it
 * defaults to nulls and 0.
 */
package unnamed

data class CachedItem(
  var params: Any? = null,
  var item: Any? = null,
  var expiresAtTimestampMillis: Long = 0L,
)
