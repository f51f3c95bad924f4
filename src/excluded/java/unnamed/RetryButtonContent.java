/*
 * Compose content lambda whose behavior depends on kind. Kind 0 renders the retry button, wired to
 * the controller's handleRetryButtonClick. Any other kind shows a ContentContainer whose content
 * is a kind-0 instance for the same controller, passed through rememberKeyed with a fixed key.
 * Both branches skip when Compose reports nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryButtonContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final byte kind;
    public final CardScreen controller;

    public RetryButtonContent(CardScreen controller, byte kind) {
        super(2);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ComposerImpl z;
                // Skips only when the changed flags masked with 0xB equal 2 and the composer is
                // skipping. For example, p2 = 2 gives 2 & 11 = 2, which may skip, while p2 = 3
                // gives 3 and always renders.
                if ((((Number) p2).intValue() & 0xB) == 2 && (z = (ComposerImpl) composer).getSkipping()) {
                    z.skipToGroupEnd();
                } else {
                    // The callback is bound to the controller instance, so clicks reach this
                    // screen's handleRetryButtonClick.
                    HttpUrlFactory.render(new ReceiverCallbackFunction2(0, this.controller, CardScreen.class, "handleRetryButtonClick", "handleRetryButtonClick()V", 0, (byte) 0), composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ComposerImpl z;
                if ((((Number) p2).intValue() & 0xB) == 2 && (z = (ComposerImpl) composer).getSkipping()) {
                    z.skipToGroupEnd();
                } else {
                    ContentContainer.show(QuarkUtils.rememberKeyed(1164682093, new RetryButtonContent(this.controller, (byte) 0), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
