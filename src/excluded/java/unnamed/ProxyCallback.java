/*
 * Forwards each onResult call to the ResultHandler unchanged, with the same size, keys and values.
 */
package unnamed;

public final class ProxyCallback implements ResultCallback
{
    public final ResultHandler delegate;

    public ProxyCallback(ResultHandler delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(int size, String[] keys, int[] values) {
        this.delegate.handleResult(size, keys, values);
    }
}
