package unnamed;

/** What ResolverInfoLoader found: the handlers of the two intents and which of them are this app. */
public final class PopupRequest {
    public PackagePair first;
    public PackagePair second;
    public boolean isFirstSelf;
    public boolean isSecondSelf;
    public boolean isFirstFallbackSelf;
    public boolean isSecondFallbackSelf;
}
