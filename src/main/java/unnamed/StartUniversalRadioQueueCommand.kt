/*
 * Mutable radio command holding a start request, a play-when-ready flag, a queue processor and an
 * optional substitution function. equals compares the request by identity and the other three
 * fields with equals, and hashCode combines the same four, so equal commands hash alike.
 */
package unnamed

import com.yandex.music.sdk.requestdata.UniversalRadioRequest

class StartUniversalRadioQueueCommand : RadioCommand {

    lateinit var startRequest: UniversalRadioRequest

    var playWhenReady: Boolean = false

    lateinit var queueState: Processor

    var substitutor: ((Any?) -> Any?)? = null

    /**
     * Reading either lateinit field before it is set throws, so only fully initialized commands
     * can be compared or hashed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartUniversalRadioQueueCommand) return false

        if (startRequest !== other.startRequest) return false
        if (playWhenReady != other.playWhenReady) return false
        if (queueState != other.queueState) return false
        return if (substitutor != other.substitutor) false else true
    }

    override fun hashCode(): Int {
        var result = HashCodes.combine(startRequest.hashCode() * 31, 31, playWhenReady)
        result = (queueState.hashCode() + result) * 31
        result += substitutor?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "StartUniversalRadioQueueSubstitutingCommand(startRequest=$startRequest, playWhenReady=$playWhenReady)"
    }
}
