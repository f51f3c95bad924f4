/*
 * Maps a one-byte action code to a handler on its CashbackStore owner, so that one class can serve
 * as several no-argument callbacks, each returning Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback3 implements Function0 {
    /**
     * Chooses the branch in invoke. Codes 0, 3 and 6 run the primary action, 1 and 5 the
     * secondary, and 4 and every code outside 0–6 the tertiary.
     */
    public final byte id;
    /**
     * Must be set before invoke, since every branch dereferences it.
     */
    public CashbackStore owner;

    public ActionCallback3(byte b) {
        this.id = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.owner.onPrimaryAction();
                return Unit.INSTANCE;
            case 1:
                this.owner.onSecondaryAction();
                return Unit.INSTANCE;
            // Code 2 logs a withdrawal event to the main logger, then opens the withdraw URL read
            // from remote config, passing an empty string as the default.
            case 2:
                LoggerFactory.getLogger("main").reportEvent("wallet page action", MapUtils.mapOf(new Pair("a_event", "pay_card_withdrawal")));
                this.owner.navigator.openUrl(ConfigUtils.getString(RemoteConfig.instance, "wallet_cashback_withdraw_url", ""));
                return Unit.INSTANCE;
            case 3:
                this.owner.onPrimaryAction();
                return Unit.INSTANCE;
            case 4:
                this.owner.onTertiaryAction();
                return Unit.INSTANCE;
            case 5:
                this.owner.onSecondaryAction();
                return Unit.INSTANCE;
            case 6:
                this.owner.onPrimaryAction();
                return Unit.INSTANCE;
            default:
                this.owner.onTertiaryAction();
                return Unit.INSTANCE;
        }
    }
}
