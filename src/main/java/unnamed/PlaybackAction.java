/*
 * Function whose actionType picks an action on its owner: 0 starts the controller, 1 stops it, and
 * any other value reports whether the host is inactive or paused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackAction implements Function0 {

    public OpenDelegate owner;
    public final byte actionType;

    public PlaybackAction(byte actionType) {
        this.actionType = actionType;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0: {
                StartController startController = this.owner.controller;
                // A null controller is skipped, but Unit is still returned.
                if (startController != null) {
                    startController.start();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                StartController startController2 = this.owner.controller;
                if (startController2 != null) {
                    startController2.stop();
                }
                return Unit.INSTANCE;
            }
            default: {
                TransactionHost transactionHost = this.owner.host;
                // True unless the host is both active and not paused.
                return Boolean.valueOf(!transactionHost.isActive() || transactionHost.isPaused());
            }
        }
    }
}
