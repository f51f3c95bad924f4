/*
 * Pairs a NetworkSource with a DelegateHolder3 in final fields set by the constructor.
 */
package unnamed;

public final class Pair2 {
    public final NetworkSource source;
    public final DelegateHolder3 interceptor;

    public Pair2(NetworkSource networkSource, DelegateHolder3 interceptor) {
        this.source = networkSource;
        this.interceptor = interceptor;
    }
}
