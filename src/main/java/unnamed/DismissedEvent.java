/*
 * Value object for a load that ended in dismissal, recording reason, loading time and load type;
 * equality, hashing and text form all use all three fields.
 */
package unnamed;

public final class DismissedEvent
        implements LoadOutcome {

    public DismissReason reason;
    public long loadingTime;
    public LoadType type;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DismissedEvent) {
                DismissedEvent that = (DismissedEvent) other;
                // reason is compared with ==, while type is compared with equals and must not be
                // null.
                return reason == that.reason && loadingTime == that.loadingTime && type.equals(that.type);
            } else return false;
        } else return true;
    }

    @Override
    public final int hashCode() {
        // The reason hash times 31 is combined with loadingTime by HashCodes.addLong, and the type
        // hash is added on without a further multiplier.
        int result = HashCodes.addLong(reason.hashCode() * 31, 31, loadingTime);
        return type.hashCode() + result;
    }

    @Override
    public final String toString() {
        DismissReason currentReason = reason;
        long currentLoadingTime = loadingTime;
        LoadType currentType = type;
        return "Dismissed(reason=" + currentReason + ", loadingTime=" + currentLoadingTime + ", type=" + currentType + ")";
    }
}
