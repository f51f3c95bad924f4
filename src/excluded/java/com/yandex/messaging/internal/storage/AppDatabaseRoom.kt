/*
 * A Room database base that maps string ids to numeric internal ids, keeps a chain of nested
 * transactions and notifies observers when one completes. newTransaction builds a Transaction
 * whose parent is the current one and makes it current. When the listener reports completion, the
 * chain steps back to the parent, a shared generation counter is bumped and each observer gets a
 * ModificationCounter with the new generation. close takes the write lock and readIfOpen holds the
 * read lock, so a block started through readIfOpen finishes before closing proceeds.
 */
package com.yandex.messaging.internal.storage

import android.content.Context
import android.database.Cursor
import android.os.CancellationSignal
import android.os.Looper
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write
import unnamed.DebugConfig
import unnamed.ErrorReporter
import unnamed.IdSequence
import unnamed.InternalIdDao
import unnamed.LazyFactory
import unnamed.ModificationCounter
import unnamed.ObserverMap
import unnamed.Transaction

internal abstract class AppDatabaseRoom: RoomDatabase() {
    private val idSequence = LazyFactory.create {
        IdSequence()
    }
    private val observers = ObserverMap()
    private val transactionListener = TransactionListener()
    private val generation = AtomicInteger()
    private val lock = ReentrantReadWriteLock()
    lateinit var appContext: Context

    @Volatile
    var ready = false
    @Volatile
    private var closed = false
    var debugConfig: DebugConfig? = null
    var looper: Looper? = null
    var currentTransaction: Transaction? = null

    /**
     * A positive value from the dao counts as an existing mapping; zero or a negative value leads
     * to an insert with the next sequence number, and the insert result is returned.
     */
    open fun getInternalId(id: String): Long {
        val res = getDao().get(id)
        if (res > 0) {
            return res
        } else {
            return getDao().insert(id, nextId())
        }
    }

    /**
     * The transaction is marked successful only if block returns without throwing; use closes it
     * in both cases.
     */
    fun runInTransaction(block: (db: AppDatabaseRoom) -> Unit) {
        newTransaction().use {
            block(this)
            it.setSuccessful()
        }
    }

    abstract fun getDao(): InternalIdDao

    fun isOpenAndActive() = isOpen && !closed

    /**
     * The open check and the block run under one read lock, so close cannot slip in between them;
     * once closed, null is returned and block is skipped.
     */
    fun <T> readIfOpen(block: (AppDatabaseRoom) -> T): T? {
        val readLock = lock.readLock()
        readLock.lock()
        try {
            return if (isOpenAndActive()) {
                block(this)
            } else {
                null
            }
        } finally {
            readLock.unlock()
        }
    }

    /**
     * Captures the current generation alongside the shared counter, so the holder can later
     * compare it with newer generations.
     */
    fun createModificationCounter(): ModificationCounter =
        ModificationCounter(generation, generation.get())

    /**
     * Room's own transaction calls are routed into the same nested Transaction chain that
     * newTransaction keeps in currentTransaction.
     */
    public final override fun beginTransaction() {
        newTransaction()
    }

    public final override fun setTransactionSuccessful() {
        if (looper != null) {
            Looper.myLooper()
            ErrorReporter.isAssertsDisabled()
        }
        ErrorReporter.isAssertsDisabled()
        currentTransaction?.setSuccessful()
    }

    public final override fun endTransaction() {
        if (looper != null) {
            Looper.myLooper()
            ErrorReporter.isAssertsDisabled()
        }
        ErrorReporter.isAssertsDisabled()
        currentTransaction?.close()
    }

    /**
     * The isOpen guard makes a repeated close do nothing; closed is set inside the write lock, so
     * readers waiting on the read lock see it afterwards.
     */
    public final override fun close() {
        if (isOpen) {
            lock.write {
                super.close()
                closed = true
            }
        }
    }

    final override fun query(query: String, bindArgs: Array<Any?>): Cursor {
        val cursor = super.query(query, bindArgs)
        // The debugging flag is read but the cursor is returned unchanged
        debugConfig?.prefs?.getBoolean("CURSOR_DEBUGGING_ENABLED_KEY", false)
        return cursor
    }

    final override fun query(query: SupportSQLiteQuery, signal: CancellationSignal?): Cursor {
        val cursor = super.query(query, signal)
        debugConfig?.prefs?.getBoolean("CURSOR_DEBUGGING_ENABLED_KEY", false)
        return cursor
    }

    public final override fun init(configuration: DatabaseConfiguration) {
        super.init(configuration)
        appContext = configuration.context
    }

    public final override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
        // no op
    }

    /**
     * Synchronizing on the shared sequence gives concurrent callers distinct values; the
     * post-increment returns the old value, e.g. counter 5 yields 5 and leaves 6.
     */
    private fun nextId(): Long {
        val sequence = idSequence.value
        synchronized(sequence) {
            return sequence.counter++
        }
    }

    fun newTransaction(): Transaction {
        // Looper check: only the looper and the assertion state are queried
        if (looper != null) {
            Looper.myLooper()
            ErrorReporter.isAssertsDisabled()
        }
        // Linking to currentTransaction as parent builds the nesting chain that
        // onTransactionComplete unwinds one step at a time.
        return Transaction(openHelper.writableDatabase, transactionListener, currentTransaction)
            .also { currentTransaction = it }
    }

    private inner class TransactionListener : Transaction.Listener {
        override fun onTransactionComplete(tr: Transaction, traverser: DbTableTraverser) {
            if (looper != null) {
                check(looper === Looper.myLooper())
            } else {
                ErrorReporter.isAssertsDisabled()
            }
            // Only the innermost transaction may complete, so completions must come in reverse
            // order of creation.
            check(tr === currentTransaction)
            currentTransaction = tr.parent
            // One generation number per completed transaction; every observer visited for this
            // completion receives the same genId.
            val genId = generation.incrementAndGet()
            observers.visitObservers(traverser) {
                it.onDatabaseChanged(
                    traverser,
                    ModificationCounter(
                        generation,
                        genId
                    )
                )
            }
        }
    }
}
