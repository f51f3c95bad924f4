/*
 * Value object recording an exceeded byte limit: the limit, the available bytes and the trigger.
 * equals and hashCode both use all three fields.
 */
package unnamed;

public final class ExceededInfo implements TagInterface {

    public long availableBytes;
    public long limitBytes;
    public TriggerType trigger;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ExceededInfo)) {
            return false;
        } else {
            ExceededInfo exceededInfo = (ExceededInfo) other;

            if(limitBytes != exceededInfo.limitBytes) {
                return false;
            } else if(availableBytes != exceededInfo.availableBytes) {
                return false;
            } else {
                // Triggers are compared by identity, not by equals.
                return trigger == exceededInfo.trigger;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The limit hash times 31 is mixed with availableBytes, then the trigger's hash is added.
        // trigger must be non-null at this point.
        int mixed = HashUtils.mix(Long.hashCode(this.limitBytes) * 31, 31, this.availableBytes);
        return this.trigger.hashCode() + mixed;

    }

    @Override
    public final String toString() {
        long limitBytes = this.limitBytes;
        long availableBytes = this.availableBytes;
        TriggerType triggerType = this.trigger;

        // After the helper starts the text, availableBytes, the trigger and a closing parenthesis
        // are appended.
        return HashUtils.startString(limitBytes, "Exceeded(limitBytes=", ", availableBytes=").append(availableBytes).append(", trigger=").append(triggerType).append(")").toString();


    }
}
