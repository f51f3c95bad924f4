/*
 * A Kotlin Function0 whose kind byte picks one of two actions on a shared QueueState for a request
 * key. Kind 0 validates the key, registers it, stores the returned id in the state and logs it.
 * Any other kind records an event against the stored id, which only a kind-0 task sets. queueState
 * and request must be assigned before invoke is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QueueTask implements Function0 {
    public QueueState queueState;
    public QueueRequest request;
    public final byte kind;

    public QueueTask(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                QueueState queueState = this.queueState;
                QueueRequest queueRequest = this.request;
                QueueHelper helper = queueState.helper;
                String key = queueRequest.key;
                // getClass on the helper only forces a null check; validate and register are
                // static.
                helper.getClass();
                QueueHelper.validate(key);
                int queueId = QueueHelper.register(key);
                queueState.queueId = queueId;
                queueState.logger.log(queueId, key, "queue");
                return Unit.INSTANCE;
            default:
                QueueState queueState2 = this.queueState;
                QueueRequest queueRequest2 = this.request;
                TaskLogger logger = queueState2.logger;
                String key2 = queueRequest2.key;
                String action = NameFormatter.format(4);
                int taskId = queueState2.queueId;
                // As with the helper above, getClass here only null-checks the logger before the
                // static record call.
                logger.getClass();
                TaskLogger.record(taskId, key2, action, "queue");
                return Unit.INSTANCE;
        }
    }
}
