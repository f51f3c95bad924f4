/*
 * Runs topic subscribe and unsubscribe on the background dispatcher. Each builds a TopicCall with
 * this repository and the topic id, and its last argument picks the operation: 0 subscribes, 1
 * unsubscribes. The value is then unwrapped from the returned OutcomeBox. The logger is created
 * once, from the root logger and tagged "TopicRepo".
 */
package unnamed

import com.vk.push.common.Logger

class TopicRepository(
    @JvmField val api: ActionHandler10,
    @JvmField val storage: TopicStorage,
) {
    @JvmField
    val logger: Logger

    init {
        val rootLogger = LoggerProvider.root
        // The default context holders are read here without being used.
        val defaultContext = DefaultContext.INSTANCE
        val backgroundDispatcher = BackgroundDispatcher.INSTANCE
        logger = rootLogger.createLogger("TopicRepo")
    }

    suspend fun subscribe(topicId: String): Any? {
        val result = IoDispatcher.runIn(BackgroundDispatcher.INSTANCE, TopicCall(this, topicId, null, 0))
        return (result as OutcomeBox).value
    }

    suspend fun unsubscribe(topicId: String): Any? {
        val result = IoDispatcher.runIn(BackgroundDispatcher.INSTANCE, TopicCall(this, topicId, null, 1))
        return (result as OutcomeBox).value
    }
}
