/*
 * Module under a fixed name whose execute requests an outcome from the quark for the session
 * store. If that outcome is a ValueOutcome with a non-null value, the value is cast to ErrorInfo.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import kotlin.Unit;

public final class SaeCookieModule implements ModuleInterface {
    public SaeSessionStore sessionStore;

    @Override
    public CompletableFuture execute(QuarkImpl quark) {
        Outcome spec = quark.request(this.sessionStore);
        ValueOutcome outcome;
        if (spec instanceof ValueOutcome) {
            outcome = (ValueOutcome) spec;
        } else {
            outcome = null;
        }
        if (outcome != null) {
            Object value = outcome.value;
            if (value != null) {
                ErrorInfo err = (ErrorInfo) value;
            }
        }
        // Success is returned whatever outcome the request produced, as an already completed
        // future; executeAsync returns the same.
        return CompletableFuture.completedFuture(new TokenSuccess(Unit.INSTANCE));
    }

    @Override
    public CompletableFuture executeAsync(QuarkImpl quark) {
        return CompletableFuture.completedFuture(new TokenSuccess(Unit.INSTANCE));
    }

    @Override
    public String getName() {
        return "AliceQuarkSaeCookieModule";
    }
}
