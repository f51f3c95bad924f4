/*
 * Routes each named command to the processor registered under its name. Unordered commands run at
 * once through runProcessor. Ordered commands run only when the queue's current order has reached
 * theirs. Otherwise a deferred command is parked in the queue's pending list for its order, and a
 * non-deferred one is dropped.
 */
package unnamed

import com.yandex.android.common.logger.Log
import java.util.Objects

class CommandDispatcher (
    val processors: HashMap<String, CommandProcessor>,
    val queue: CommandQueue
) {
    // Dispatch appropriate command to respective handlers
    suspend fun dispatch(command: Named) {
        val processor = processors[command.getName()]
        // An unknown command name is passed to ParcelReadFailure.raise instead of being processed.
        if (processor == null) {
            ParcelReadFailure.raise(command, "No processor found for command ")
        } else if (command is OrderedCommand) {
            val order: CommandOrder = (command as OrderedCommand).order()
            val deferred: Boolean = (command as OrderedCommand).isDeferred()
            val action = SuspendActionContinuation(this, processor, command, null, 5)
            val current = queue.currentOrder
            // A deferred command whose order is still ahead is added to the pending list stored
            // under that order.
            if (deferred) {
                // Deferred commands wait in the queue until their order is reached
                if (current.compareTo(order) >= 0) {
                    action.invoke()
                } else {
                    (queue.pending.get(order) as ArrayList<Any>).add(action)
                }
            } else if (current.compareTo(order) >= 0) {
                action.invoke()
            } else if (Log.a()) {
                val latest = queue.currentOrder
                Objects.toString(order)
                Objects.toString(latest)
                Objects.toString(command)
            }
        } else {
            runProcessor(processor, command)
        }
    }

    suspend fun dispatchAll(commands: Array<Named>){
        // Commands are dispatched one after another, and an exception from any of them stops the
        // rest.
        for(command in commands){
            dispatch(command)
        }
    }

    suspend fun runProcessor(processor: CommandProcessor, command: Named){
        if (Log.a()) {
            Objects.toString(command)
        }
        // The finally block lets the trailing log check run even when process throws; the
        // exception still propagates.
        try {
            processor.process(command)
        } finally {
            if (Log.a()) {
                Objects.toString(command)
            }
        }
    }
}
