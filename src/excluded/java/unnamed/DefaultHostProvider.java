/*
 * Supplies the host as the base URL, without using the continuation.
 */
package unnamed;

public final class DefaultHostProvider implements HostSource {
    @Override
    public final Object getHost(kotlin.coroutines.Continuation continuation2) {
        return IntentHelper.getBaseUrl();
    }
}
