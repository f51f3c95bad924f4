/*
 * A content state carrying one error; its equality, hash and text all come from that error.
 */
package unnamed;

public final class NetworkState3 implements ContentState2 {

    public ErrorInfo error;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NetworkState3) {
                NetworkState3 state = (NetworkState3)other;
                // error must be non-null here and in hashCode, since both call methods on it.
                if (this.error.equals(state.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Network(error=" + this.error + ")";
    }
}
