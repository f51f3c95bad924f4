/*
 * Clears stored data for the book whose id is bookPosition: kind 0 deletes its statistics, and any
 * other kind deletes its reading progress. Each branch sends a BookUpdate tagged with its own code
 * to notifyChanged on the repository's io dispatcher. It then loads the database and runs the
 * delete query through ContinuationChecks.perform. Finally it empties both position options for
 * that book.
 */
package unnamed

import kotlinx.coroutines.withContext

import org.fbreader.config.ConfigInterface

class BookStatisticsUpdater(
    private val kind: Byte,
    private val bookRepo: BitmapLoader,
    private val bookPosition: Long
) {

    suspend operator fun invoke() {
        if (kind.toInt() == 0) {
            val update = BookUpdate(4.toByte())
            update.bookId = bookPosition
            Logger6.log()
            // The change notice goes out before the delete runs, so observers hear of it first.
            withContext(bookRepo.dispatchers.io()) { bookRepo.notifyChanged(update) }
            val book = bookRepo.bookDatabase.loadBook()

            ContinuationChecks.perform(book.bookRepository, false, true) {
                BookQueries.deleteStatistics(it, bookPosition)
            }
            // Only this kind also drops the cached statistics and announces the change
            bookRepo.statisticsCache.remove(bookPosition)
            val positions = bookRepo.positionStore
            (positions.config.value as ConfigInterface).stringOption("book-position", bookPosition.toString(), "")
                .setValue("")
            positions.positionOption(bookPosition).setValue("")
            EffectUtils.send(bookRepo.broadcaster.context, "book_statistics_updated", false)
        } else {
            val update = BookUpdate(5.toByte())
            update.bookId = bookPosition
            Logger6.log()
            withContext(bookRepo.dispatchers.io()) { bookRepo.notifyChanged(update) }
            val book = bookRepo.bookDatabase.loadBook()
            ContinuationChecks.perform(book.bookRepository, false, true) {
                BookQueries.deleteProgress(it, bookPosition)
            }
            val positions = bookRepo.positionStore
            (positions.config.value as ConfigInterface).stringOption("book-position", bookPosition.toString(), "")
                .setValue("")
            positions.positionOption(bookPosition).setValue("")
        }
    }
}
