package unnamed;

public final class DefaultHostProvider implements HostSource {
    @Override
    public final Object getHost(Continuation2 continuation2) {
        return IntentHelper.getBaseUrl();
    }
}
