/*
 * Two sharing start strategies picked by kind, with toString naming them: kind 0, Eagerly, returns
 * a flow built from the START command, while any other kind, Lazily, returns a flow from a block
 * that receives the subscription count.
 */
package unnamed;

public final class SharingStartedType implements SharingStrategy {
    public final byte kind;

    public SharingStartedType(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Flow2 start(SubscriptionCount scope) {
        switch (kind) {
            case 0 -> {
                return AppUtils3.createSharedValue(StartCommand.START);
            }
            default -> {
                return AppUtils3.createStateFlow(new SharingFlowBlock(scope, null, (byte) 15));
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0 -> {
                return "SharingStarted.Eagerly";
            }
            default -> {
                return "SharingStarted.Lazily";
            }
        }
    }
}
