/*
 * Loads a value for a key through loader.getAuthUrl and mirrors it into cacheHolder.entries,
 * locking on the holder. A null value removes the key, and a non-null value replaces it. A failure
 * leaves the cache untouched. The loader's result is returned unchanged.
 */
package unnamed

class SynchronizedStringStore {
    lateinit var cacheHolder: StringCache
    lateinit var loader: CallbackAdapter

    suspend fun cacheValue(key: String): Result<String?> {
        val result = loader.getAuthUrl(key)
        if (result.isFailure) {
            return result
        } else {
            val value = result.getOrNull()
            val holder = cacheHolder
            synchronized(holder) {
                if (value == null) {
                    holder.entries.remove(key)
                } else {
                    holder.entries.put(key, value)
                }
            }

            return result
        }
    }
}
