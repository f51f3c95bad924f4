/*
 * Filters auth URLs through the TextNormalizer. The kind byte, fixed at construction, chooses the
 * mapping: kind 0 turns an AuthUrlState into an AuthUrlResult, and any other kind turns an
 * AuthUrlResponse into an AuthLoadRequest. localizer must be set before invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AuthStateMapper implements Function1
{
    public TextNormalizer localizer;
    public final byte kind;
    
    public AuthStateMapper(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final AuthUrlResponse response = (AuthUrlResponse)o;
                Object request = null;
                // A response that carries its own source keeps it, while a bare URL response gets
                // a fixed source tag. Both requests pass true as the second argument.
                if (response instanceof AuthUrlWithSource) {
                    final AuthUrlWithSource withSource = (AuthUrlWithSource)response;
                    request = new AuthLoadRequest(this.localizer.filterText(withSource.url), true, withSource.source);
                }
                else if (response instanceof AuthUrlOnly) {
                    request = new AuthLoadRequest(this.localizer.filterText(((AuthUrlOnly)response).url), true, "SynchronizeAuthWithWebUseCase::getAuthUrlUseCase");
                }
                else {
                    // Any other response subtype goes to WhenErrors.noBranch; if that returns,
                    // null is returned.
                    WhenErrors.noBranch();
                }
                return request;
            }
            case 0: {
                final AuthUrlState state = (AuthUrlState)o;
                AuthUrlState mapped = AuthUrlNone.INSTANCE;
                // AuthUrlNone passes through unchanged; only an AuthUrlValue has its URL filtered
                // and is wrapped anew.
                if (!state.equals(mapped)) {
                    if (!(state instanceof AuthUrlValue)) {
                        WhenErrors.noBranch();
                        return null;
                    }
                    mapped = new AuthUrlValue(this.localizer.filterText(((AuthUrlValue)state).url));
                }
                final AuthUrlResult result = new AuthUrlResult();
                result.state = mapped;
                Logger6.publish();
                return result;
            }
        }
    }
}
