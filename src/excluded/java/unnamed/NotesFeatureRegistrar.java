/*
 * Registers primaryModule through QuarkImpl.install and turns the TokenSubscription it returns
 * into a future that is already complete. On TokenSuccess it calls onRegistered, then completes
 * with HandlerUtils.success(). On TokenFailure it completes with a new TokenFailure holding a
 * RegistrationError. secondaryModule is only exposed by its getter and takes no part in
 * registration.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class NotesFeatureRegistrar implements ModuleInterface {

    public FeatureModule primaryModule;
    public FeatureModule secondaryModule;

    @Override
    public final CompletableFuture register(QuarkImpl quark) {
        FeatureModule module = this.primaryModule;
        TokenSubscription result = quark.install(module);
        if (result instanceof TokenSuccess) {
            // onRegistered runs only after install reports success, and before the future is
            // built.
            module.onRegistered();
            return CompletableFuture.completedFuture(HandlerUtils.success());
        }
        if (result instanceof TokenFailure) {
            // The failure's error must be an ErrorInfo, or this cast throws ClassCastException.
            ErrorInfo errorInfo = (ErrorInfo) ((TokenFailure) result).error;
            // The message is the fixed prefix followed by the text of errorInfo.describe().
            RegistrationError error = new RegistrationError(
                    StringConcat.join("Failed to register notes feature: ", errorInfo.describe()));
            return CompletableFuture.completedFuture(
                    new TokenFailure(error));
        }
        // Any other result type is treated as impossible; should this call return, the caller gets
        // null rather than a future.
        ErrorReporter3.unreachable();
        return null;
    }

    public final FeatureModule getSecondaryModule() {
        return this.secondaryModule;
    }

    @Override
    public final String getName() {
        return "NotesModule";
    }
}
