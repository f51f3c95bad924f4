/*
 * Computes the superclass's experiment-active check once, stores it in a volatile field, and
 * returns the stored value afterwards.
 */
package unnamed;

public final class CachingFlag extends ExperimentException {

    public volatile Boolean cachedValue;

    @Override
    public final boolean isExperimentActive() {
        if (cachedValue == null) {
            cachedValue = super.isExperimentActive();
        }
        return cachedValue;
    }

    public CachingFlag(byte kind, String name) {
        super(kind, name);
    }
}
