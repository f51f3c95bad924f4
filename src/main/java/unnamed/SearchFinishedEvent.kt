/*
 * A smart-camera search event that holds the searched image, its result and the request time;
 * toString prints it as SearchFinished.
 */
package unnamed

data class SearchFinishedEvent(
    val image: SmartCameraImageSource,
    val searchResult: Result<Any?>,
    val requestTimeNanos: Long
) : SmartCameraSearchEvent {

    override fun toString(): String {
        return "SearchFinished(image=$image, searchResult=$searchResult, requestTimeNanos=$requestTimeNanos)"
    }
}
