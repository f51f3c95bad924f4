package unnamed

/**
 * A response that records when it arrived (NetworkError2).
 */
interface TimedResponse {
    var receivedAtUptime: TimeValue
}
