/*
 * A payment state for success in which every instance equals every other; hashCode and toString
 * both use the same fixed int, labelled messageRes.
 */
package unnamed;

public final class SuccessPayState extends PaymentState {
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof SuccessPayState)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(2132091864);
    }

    @Override
    public final String toString() {
        return TextUtils2.formatInt(2132091864, "SuccessPay(messageRes=", ")");
    }
}
