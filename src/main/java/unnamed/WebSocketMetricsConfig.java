/*
 * A stateless value with fixed settings send=true and verbose=false. All instances are equal,
 * share one hash and print the same text.
 */
package unnamed;

public final class WebSocketMetricsConfig {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSocketMetricsConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the hash is 1231*31 + 1237 =
        // 39,398.
        return (Boolean.hashCode(true) * 31) + Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "WebSocketMetricsConfig(send=true, verbose=false)";
    }
}
