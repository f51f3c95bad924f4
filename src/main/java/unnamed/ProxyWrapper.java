/*
 * Holds a network error as the final delegate of a DelegateContract.
 */
package unnamed;

public final class ProxyWrapper implements DelegateContract {
    public final NetworkError delegate;

    public ProxyWrapper(NetworkError networkError) {
        this.delegate = networkError;
    }
}
