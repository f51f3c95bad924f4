/*
 * Holds one of two deferred operations, picked by a discriminator byte: mode 0 forwards three
 * Documents, two lists, a coroutine context and an ActionState to CoroutineHelpers.process, and
 * mode 1 writes three byte blobs into one row of the tab table. Each public constructor fixes the
 * mode and packs its arguments into untyped positional fields. invoke casts those fields back by
 * position, so the field order in the constructors and in invoke must stay in step.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.CoroutineContext

class TabDataWriter private constructor(
    private val discriminator: Byte,
    private val field1: Any?,
    private val field2: Any?,
    private val field3: Any?,
    private val field4: Any?,
    private val field5: Any?,
    private val field6: Any?,
    private val field7: Any?
) {
    constructor(
        first: Document,
        second: Document,
        third: Document,
        firstList: List<*>,
        secondList: List<*>,
        context: CoroutineContext,
        state: ActionState
    ) : this(0, first, second, third, firstList, secondList, context, state)

    constructor(
        data: ByteArray?,
        secondaryData: ByteArray?,
        nativeData: ByteArray?,
        factory: DatabaseFactory,
        id: UUID
    ) : this(1, null, null, data, secondaryData, nativeData, factory, id)

    /**
     * Any discriminator other than 0 takes the update branch; connection is read only there.
     */
    suspend operator fun invoke(connection: Any?): Any? = when (discriminator.toInt()) {
        0 -> CoroutineHelpers.process(
            field1 as Document, field2 as Document, field3 as Document,
            field4 as List<*>, field5 as List<*>, field6 as CoroutineContext,
            field7 as ActionState, null
        )
        else -> {
            val db = connection as DbConnection
            val stmt = db.prepare(
                "UPDATE tab SET data = ?, secondary_data = ?, native_data = ? WHERE id = ?"
            )
            // The finally block closes the statement even when a bind or execute throws.
            try {
                val data = field3 as ByteArray?
                if (data == null) stmt.bindNull(1) else stmt.bindBytes(1, data)
                val secondaryData = field4 as ByteArray?
                if (secondaryData == null) stmt.bindNull(2) else stmt.bindBytes(2, secondaryData)
                val nativeData = field5 as ByteArray?
                if (nativeData == null) stmt.bindNull(3) else stmt.bindBytes(3, nativeData)
                val codec = (field6 as DatabaseFactory).get()
                val uuidBytes = codec.toBytes(field7 as UUID)
                // A null id binds SQL NULL, and since NULL never compares equal, the update then
                // matches no row and the result is 0.
                if (uuidBytes == null) stmt.bindNull(4) else stmt.bindBytes(4, uuidBytes)
                // The row count from Checks arrives as a generic Number and is narrowed to Int as
                // the result.
                stmt.execute()
                (Checks.changedRowCount(db) as Number).toInt()
            } finally {
                stmt.close()
            }
        }
    }
}
