/*
 * Collects SIM slot states from TelephonyManager and SIM elementary file rows from
 * SimPhonebookContract, and packages them as an InventoryResult. load hands a TaskRunnable to a
 * newly created background executor. execute does the blocking reads, turns security and other
 * runtime errors into InventoryFailure values and rethrows cancellation. queryRows is the cursor
 * reader: it maps each row through a caller-supplied function. context must be set before any of
 * these run.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.SimPhonebookContract
import android.telephony.TelephonyManager
import java.util.concurrent.CancellationException

/**
 * Reads SIM state and SIM elementary file information from the telephony service and content providers.
 */
class SimInventoryLoader : BackgroundLoader {
    lateinit var context: Context

    /**
     * Creates a new executor on every call and gives the TaskRunnable this loader, the callback
     * and the executor before submitting it.
     */
    override fun load(callback: LoadCallback) {
        val executor = ExecutorFactory.createBackgroundExecutor("EmojiCompatInitializer")
        val task = TaskRunnable(17.toByte())
        task.owner = this
        task.argument = callback
        task.executor = executor
        Checkpoint.mark()
        executor.execute(task)
    }

    /**
     * A missing TelephonyManager makes checkNotNull throw IllegalStateException, which the
     * RuntimeException handler turns into a failure named IllegalStateException.
     */
    fun execute(): InventoryResult {
        return try {
            val manager = checkNotNull(context.getSystemService(TelephonyManager::class.java))
            // Maps each slot index from 0 to activeModemCount minus 1 to its SIM state; with two
            // modems, the keys are 0 and 1.
            val activeSimReadiness = (0 until manager.activeModemCount).associateWith { slot ->
                manager.getSimState(slot)
            }
            val rowMapper = RowMapper(2.toByte())
            rowMapper.owner = this
            Checkpoint.mark()
            // If queryRows returns null, the !! throws NullPointerException, and the result is a
            // failure named NullPointerException.
            val elementaryFiles = queryRows(
                uri = SimPhonebookContract.ElementaryFiles.CONTENT_URI,
                projection = ELEMENTARY_FILE_PROJECTION,
                mapRow = rowMapper,
            )!!
            // Keeps only rows whose efType is 1. Rows of another type fail the cast with
            // ClassCastException, which is reported as a failure.
            val adnCapabilities = elementaryFiles
                .filter { (it as ElementaryFileRecord).file.efType == 1 }
            // Keyed by subscription id; when two rows share an id, the later row's maxRecords
            // wins.
            val maxRecordsBySubscription = elementaryFiles.associateBy(
                { (it as ElementaryFileRecord).file.subscriptionId },
                { (it as ElementaryFileRecord).file.maxRecords },
            )
            InventorySuccess(
                SimInventory(
                    adnCapabilities,
                    activeSimReadiness,
                    maxRecordsBySubscription,
                ),
            )
        } catch (cause: CancellationException) {
            // Rethrown first because CancellationException is a RuntimeException and the last
            // handler would otherwise absorb it.
            throw cause
        } catch (cause: SecurityException) {
            // Notifies SecurityReporter before returning a fixed failure reason.
            SecurityReporter.onSecurityException(context)
            InventoryFailure(FailureReason("sim.inventory", "SecurityException"))
        } catch (cause: RuntimeException) {
            InventoryFailure(FailureReason("sim.inventory", cause.javaClass.simpleName))
        }
    }

    /**
     * Returns null when the resolver gives no cursor. Otherwise it returns one mapped entry per
     * row, in cursor order, and use closes the cursor even if mapRow throws.
     */
    fun queryRows(
        uri: Uri,
        projection: Array<String>,
        mapRow: (Cursor) -> Any?,
    ): List<Any?>? {
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        if (cursor == null) {
            ErrorReporter3.report("Null cursor")
            return null
        }
        cursor.use { rows ->
            return buildList { while (rows.moveToNext()) add(mapRow(rows)) }
        }
    }

    /**
     * Runs [BitmapBlock] for [bitmap] on the background context.
     */
    suspend fun processBitmap(bitmap: Bitmap): Any? =
        CoroutineRunner.runIn(WorkContexts.background, BitmapBlock(this, bitmap, null, 14.toByte()))

    companion object {
        @JvmField
        val ELEMENTARY_FILE_PROJECTION = arrayOf(
            "subscription_id",
            "ef_type",
            "slot_index",
            "max_records",
            "record_count",
        )

        @JvmField
        val PHONEBOOK_PROJECTION = arrayOf(
            "record_number",
            "name",
            "phone_number",
        )

        // An absent column throws IllegalArgumentException, but a null value is only reported and
        // reads as 0.
        @JvmStatic
        fun Cursor.getRequiredInt(column: String): Int {
            val index = getColumnIndexOrThrow(column)
            if (!isNull(index)) {
                return getInt(index)
            }
            ErrorReporter3.report("Null required column")
            return 0
        }
    }
}
