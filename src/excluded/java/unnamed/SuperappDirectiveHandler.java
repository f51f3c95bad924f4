/*
 * Directive handler that reports a fixed name and exposes whatever directive set is assigned to
 * its public field.
 */
package unnamed;

import java.util.Set;

public final class SuperappDirectiveHandler implements DirectiveHandlerContract {
    public DirectiveSet supportedDirectives;

    @Override
    public final String getName_xuIL8F0() {
        return "SuperappCloudDirectiveHandler";
    }

    @Override
    public final void handle(Directive2 directive) {
    }

    @Override
    public final Set getSupportedDirectives() {
        return supportedDirectives;
    }
}
