/*
 * Request event that carries only its request type; equality, hash and text all come from that one
 * field.
 */
package unnamed;

public final class ResponseReceived
        implements RequestEventBase {

    public RequestType requestType;

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResponseReceived) {
                ResponseReceived res = (ResponseReceived) other;
                // Request types are compared with ==, that is, by reference.
                return requestType == res.requestType;
            }
            return false;
        }
        return true;
    }

    /**
     * A null requestType throws NullPointerException here.
     */
    public final int hashCode() {
        return requestType.hashCode();
    }

    public final String toString() {
        return "ResponseReceived(requestType=" + requestType + ")";
    }
}
