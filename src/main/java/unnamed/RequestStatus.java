/*
 * Mutable pair of a RequestState and a message string, both starting as null.
 */
package unnamed;

public final class RequestStatus {
    public RequestState state;
    public String message;

    static {
        RequestState canceled = RequestState.CANCELED;
        RequestState canceled1 = RequestState.CANCELED;
        RequestState canceled2 = RequestState.CANCELED;
    }
}
